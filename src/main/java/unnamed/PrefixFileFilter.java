/*
 * Accepts a file name by its prefix, chosen by mode: 0 takes "aqs.", 1 takes ".ae", 2 takes
 * "event", and any other mode takes "event" names not ending in an underscore. The directory is
 * ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFileFilter implements FilenameFilter {
    public final byte mode;

    public PrefixFileFilter(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean accept(File dir, String name) {
        switch(this.mode) {
            case 0:
                return name.startsWith("aqs.");
            case 1:
                return name.startsWith(".ae");
            case 2:
                return name.startsWith("event");
            default:
                // For example, "event_" is rejected and "event1" accepted.
                return name.startsWith("event") && !name.endsWith("_");
        }
    }
}
