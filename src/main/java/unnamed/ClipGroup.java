/*
 * Pairs an int status with a list of entries; toString shows only the status, through
 * SurfaceKey.statusLabel, and never the entries.
 */
package unnamed;

import java.util.ArrayList;

public final class ClipGroup {

    public final int status;

    public final ArrayList entries;

    public ClipGroup(int status, ArrayList entries) {
        this.status = status;
        this.entries = entries;
    }

    @Override
    public final String toString() {
        return SurfaceKey.statusLabel(this.status);
    }
}
