/*
 * Combines RequestHandler and MetadataProvider with accessors for enabled state, duration, source
 * and extras.
 */
package unnamed;

import java.util.Map;

public interface StatsSource extends RequestHandler, MetadataProvider {
    boolean isEnabled();

    long getDurationMillis();

    SourceDescriptor getSource();

    Map getExtras();
}
