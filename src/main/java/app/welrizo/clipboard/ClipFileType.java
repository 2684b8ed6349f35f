package app.welrizo.clipboard;

import unnamed.hr1;
import unnamed.j19;
import unnamed.x52;

/**
 * Constants are listed in declaration order; getEntries returns them in that same order.
 */
public enum ClipFileType {
    UNKNOWN,
    FILE,
    DIRECTORY,
    SYMLINK;

    public static final class Companion {
        private Companion() {
        }

        public Companion(hr1 marker) {
            this();
        }
    }

    private static final x52 $ENTRIES = j19.a(values());
    public static final Companion Companion = new Companion((hr1) null);

    public static x52 getEntries() {
        return $ENTRIES;
    }
}
