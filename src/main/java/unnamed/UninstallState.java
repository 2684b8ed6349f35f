/*
 * Immutable state of an uninstall prompt: the plugin row, an optional summary and whether usage
 * data is purged too; changes are made by copying.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UninstallState {
    public final PluginRowUi row;
    public final UninstallPrompt summary;
    public final boolean purgeUsage;

    public UninstallState(PluginRowUi row, UninstallPrompt summary, boolean purgeUsage) {
        this.row = row;
        this.summary = summary;
        this.purgeUsage = purgeUsage;
    }

    /**
     * Copies row and summary and replaces only purgeUsage; the row is checked non-null first,
     * while summary may be null.
     */
    public static UninstallState withPurgeUsage(UninstallState uninstallState, boolean z) {
        PluginRowUi row = uninstallState.row;
        UninstallPrompt summary = uninstallState.summary;
        row.getClass();
        return new UninstallState(row, summary, z);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UninstallState)) {
            return false;
        }
        UninstallState uninstallState = (UninstallState) obj;
        // areEqual tolerates null on both sides, which matters for summary.
        return Intrinsics.areEqual(this.row, uninstallState.row) && Intrinsics.areEqual(this.summary, uninstallState.summary) && this.purgeUsage == uninstallState.purgeUsage;
    }

    @Override
    public int hashCode() {
        // Combines as (row×31 + summary hash or 0)×31 + Boolean.hashCode(purgeUsage), which gives
        // 1231 for true and 1237 for false; row hash 1, null summary, false gives (31+0)×31+1237 =
        // 2198.
        int rowHash = this.row.hashCode() * 31;
        UninstallPrompt uninstallPrompt = this.summary;
        return Boolean.hashCode(this.purgeUsage) + ((rowHash + (uninstallPrompt == null ? 0 : uninstallPrompt.hashCode())) * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UninstallState(row=");
        sb.append(this.row);
        sb.append(", summary=");
        sb.append(this.summary);
        sb.append(", purgeUsage=");
        return Logger2.appendBoolean(sb, this.purgeUsage, ")");
    }
}
