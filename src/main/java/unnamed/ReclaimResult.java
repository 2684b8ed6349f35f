/*
 * Immutable result bundling GcReport, VacuumReport and IconGcReport values, compared and hashed by
 * all three.
 */
package unnamed;

import app.welrizo.sdk.GcReport;
import app.welrizo.sdk.IconGcReport;
import app.welrizo.sdk.VacuumReport;

public final class ReclaimResult {
    public final GcReport gc;
    public final VacuumReport vacuum;
    public final IconGcReport icons;

    public ReclaimResult(GcReport gc, VacuumReport vacuum, IconGcReport icons) {
        // getClass() on each argument throws NullPointerException for a null report before any
        // field is set.
        gc.getClass();
        vacuum.getClass();
        icons.getClass();
        this.gc = gc;
        this.vacuum = vacuum;
        this.icons = icons;
    }

    @Override
    public boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ReclaimResult)) {
            return false;
        }
        ReclaimResult c = (ReclaimResult)other;
        if(!ViewDragCallback.areEqual(this.gc, c.gc)) {
            return false;
        }
        if(!ViewDragCallback.areEqual(this.vacuum, c.vacuum)) {
            return false;
        }
        if(!ViewDragCallback.areEqual(this.icons, c.icons)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as (gc * 31 + vacuum) * 31 + icons, so hashes 1, 2 and 3 give 1026.
        return this.icons.hashCode() + (this.vacuum.hashCode() + this.gc.hashCode() * 0x1F) * 0x1F;
    }

    @Override
    public String toString() {
        return "ReclaimResult(gc=" + this.gc + ", vacuum=" + this.vacuum + ", icons=" + this.icons + ')';
    }
}
