/*
 * Declares the recorder operations clear, recordEvent and recentEvents_WZ4Q5Ns, which
 * ActivityRecorder carries out through native calls; the companion is empty.
 */
package app.welrizo.sdk;

import java.util.List;

public interface ActivityRecorderInterface {
    Companion Companion_2 = Companion.$$INSTANCE;

    void clear();

    List<ActivityEvent> recentEvents_WZ4Q5Ns(int tail);

    void recordEvent(ActivityEvent event);

    public static final class Companion {
        static final /* synthetic */ Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
