/*
 * Immutable holder for a logging level, a set of categories and the sink that receives the output.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LoggerSpec {
    public final Set categories;
    public final Level level;
    public final LogSink sink;

    public LoggerSpec(Level level, Set set, LogSink logSink) {
        this.level = level;
        this.categories = set;
        this.sink = logSink;
    }
}
