package app.welrizo.sdk;

import unnamed.hr1;
import unnamed.j19;
import unnamed.x52;

public enum PulseReleaseChannel {
    STABLE,
    BETA,
    INTERNAL;

    /**
     * Built once from values(), so getEntries() always returns this same object, never a new one.
     */
    private static final x52 entries = j19.a(values());
    public static final Companion Companion = new Companion(null);

    public static x52 getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(hr1 marker) {
            this();
        }
    }
}
