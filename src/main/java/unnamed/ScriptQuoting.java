package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Merges one capture outcome into the stored provider observations: each provider key keeps its
 * latest observation.
 */
public final class ScriptQuoting {
    /** One provider key's latest capture outcome and when it was seen. */
    public static final class Entry {
        public final String key;
        public final CaptureStage stage;
        public final FailureReason reason;
        public final ImportResult result;
        public final long time;

        public Entry(String key, CaptureStage stage, FailureReason reason, ImportResult result, long time) {
            this.key = key;
            this.stage = stage;
            this.reason = reason;
            this.result = result;
            this.time = time;
        }
    }

    /** Quotes a script as one shell word for ScriptRunner (ActionDispatcher case 27). */
    public static final Quoter quoter = new Quoter();

    public static final class Quoter {
        /** Wraps s in single quotes; each quote inside becomes '\'' (close, escaped quote, reopen). */
        public final String quote(String s) {
            return "'" + s.replace("'", "'\\''") + "'";
        }
    }

    public final ArrayList<Entry> merged;

    public ScriptQuoting(List stored) {
        this.merged = new ArrayList<>(stored);
    }

    /** Replaces the observation of each key in keys with this outcome, seen at time. */
    public final void merge(Collection keys, CaptureStage stage, FailureReason reason, ImportResult result, long time) {
        for (Object key : keys) {
            this.merged.removeIf(entry -> entry.key.equals(key));
            this.merged.add(new Entry((String) key, stage, reason, result, time));
        }
    }
}
