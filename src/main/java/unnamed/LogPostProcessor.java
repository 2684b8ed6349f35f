/*
 * Log handler that chooses a logger name for each record and dispatches the record at Level.ALL
 * with the default tags and sink. The name comes from the record's TAG metadata, or else the
 * stored value, or else the log site's class name with any nested-class part removed.
 */
package unnamed;

import java.util.Set;
import java.util.logging.Level;

public final class LogPostProcessor extends BaseInjector {
    public final Set tags;
    public final LogSink sink;

    public LogPostProcessor(String str) {
        super(str, (byte) 9);
        Level level = Level.ALL;
        this.tags = LogBackend.defaultTags;
        this.sink = LogBackend.defaultSink;
    }

    @Override // unnamed.BaseInjector
    public final void writeLog(SecondItem secondItem) {
        String obj = (String) secondItem.getMetadata().findValue(MetadataKeys.TAG);
        if (obj == null) {
            obj = (String) this.store;
        }
        if (obj == null) {
            LogSiteInfo logSite = secondItem.logSite;
            if (logSite == null) {
                // With no tag, no stored name and no log site there is nothing to name the logger
                // by, so this is treated as an illegal state.
                WindowHelper.throwIllegalState("cannot request log site information prior to postProcess()");
                return;
            }
            obj = logSite.getClassName();
            // Strip any nested class suffix ('$' after the last '.').
            int indexOf = obj.indexOf(36, obj.lastIndexOf(46));
            // Example: a.b.Outer$Inner becomes a.b.Outer, while a '$' that occurs only before the
            // last dot is left alone.
            if (indexOf >= 0) {
                obj = obj.substring(0, indexOf);
            }
        }
        Level level = Level.ALL;
        LogBackend.dispatch(secondItem, LoggerNames.forName(obj), level, this.tags, this.sink);
    }
}
