/*
 * Holds one immutable snapshot of a plugin detail screen's state in ten fields, with value-based
 * equals, hashCode and toString. Changes go through copy, which takes a bitmask choosing which
 * fields keep their current value and which take the arguments. Callers therefore build a new
 * state instead of mutating one.
 */
package unnamed;

public final class PluginDetailState {
    public final boolean loading;
    public final LabelItem failure;
    public final PluginMeta page;
    public final String sheet;
    public final LabelItem working;
    public final ApprovalState approval;
    public final UninstallState uninstall;
    public final ErrorResult3 opFailure;
    public final boolean gone;
    public final LoadState3 packageRead;

    public PluginDetailState(
            boolean loading,
            LabelItem failure,
            PluginMeta page,
            String sheet,
            LabelItem working,
            ApprovalState approval,
            UninstallState uninstall,
            ErrorResult3 opFailure,
            boolean gone,
            LoadState3 packageRead) {
        this.loading = loading;
        this.failure = failure;
        this.page = page;
        this.sheet = sheet;
        this.working = working;
        this.approval = approval;
        this.uninstall = uninstall;
        this.opFailure = opFailure;
        this.gone = gone;
        this.packageRead = packageRead;
    }

    /**
     * Each set mask bit keeps the current field and each clear bit takes the matching argument: 1
     * loading, 2 failure, 4 page, 8 sheet, 16 working, 32 approval, 64 uninstall, 128 opFailure,
     * 256 gone, 512 packageRead. Example: mask 1021 (1023 without 2) keeps everything except
     * failure, which becomes newFailure.
     */
    public static PluginDetailState copy(
            PluginDetailState currentState,
            boolean newLoading,
            LabelItem newFailure,
            PluginMeta newPage,
            String newSheet,
            LabelItem newWorking,
            ApprovalState newApproval,
            UninstallState newUninstall,
            ErrorResult3 newOpFailure,
            LoadState3 newPackageRead,
            int mask) {
        // The parameters are reassigned in place, so the mask settles each field before the single
        // constructor call.
        if ((mask & 1) != 0) {
            newLoading = currentState.loading;
        }
        if ((mask & 2) != 0) {
            newFailure = currentState.failure;
        }
        if ((mask & 4) != 0) {
            newPage = currentState.page;
        }
        if ((mask & 8) != 0) {
            newSheet = currentState.sheet;
        }
        if ((mask & 16) != 0) {
            newWorking = currentState.working;
        }
        if ((mask & 32) != 0) {
            newApproval = currentState.approval;
        }
        if ((mask & 64) != 0) {
            newUninstall = currentState.uninstall;
        }
        if ((mask & 128) != 0) {
            newOpFailure = currentState.opFailure;
        }
        // Without the 256 bit the copy is marked as gone
        boolean newGone = true;
        // No argument carries gone, so callers that want to keep it must set 256. Mask 0 builds
        // the state entirely from the arguments, with gone true.
        if ((mask & 256) != 0) {
            newGone = currentState.gone;
        }
        if ((mask & 512) != 0) {
            newPackageRead = currentState.packageRead;
        }
        return new PluginDetailState(
                newLoading,
                newFailure,
                newPage,
                newSheet,
                newWorking,
                newApproval,
                newUninstall,
                newOpFailure,
                newGone,
                newPackageRead);
    }

    /**
     * Compares fields in declaration order and stops at the first difference. Booleans are
     * compared directly and object fields through ViewDragCallback.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PluginDetailState)) {
            return false;
        }
        PluginDetailState that = (PluginDetailState) other;
        if (this.loading != that.loading) {
            return false;
        }
        if (!ViewDragCallback.areEqual(
                this.failure, that.failure)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(
                this.page, that.page)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(
                this.sheet, that.sheet)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(
                this.working, that.working)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(
                this.approval, that.approval)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(
                this.uninstall, that.uninstall)) {
            return false;
        }
        if (!ViewDragCallback.areEqual(
                this.opFailure, that.opFailure)) {
            return false;
        }
        if (this.gone != that.gone) {
            return false;
        }
        // packageRead alone is compared by reference, so states holding different packageRead
        // objects are unequal whatever those objects contain.
        return this.packageRead == that.packageRead;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the same order, multiplying by 31 before each one. Null object
        // fields add 0, and Boolean.hashCode adds 1231 for true or 1237 for false, so a false
        // loading starts the hash at 1237.
        int hash = Boolean.hashCode(this.loading);
        hash *= 31;
        int failureHash = this.failure == null ? 0 : this.failure.hashCode();
        hash += failureHash;
        hash *= 31;
        int pageHash = this.page == null ? 0 : this.page.hashCode();
        hash += pageHash;
        hash *= 31;
        int sheetHash = this.sheet == null ? 0 : this.sheet.hashCode();
        hash += sheetHash;
        hash *= 31;
        int workingHash = this.working == null ? 0 : this.working.hashCode();
        hash += workingHash;
        hash *= 31;
        int approvalHash = this.approval == null ? 0 : this.approval.hashCode();
        hash += approvalHash;
        hash *= 31;
        int uninstallHash = this.uninstall == null ? 0 : this.uninstall.hashCode();
        hash += uninstallHash;
        hash *= 31;
        int opFailureHash = this.opFailure == null ? 0 : this.opFailure.hashCode();
        hash += opFailureHash;
        hash *= 31;
        int goneHash = Boolean.hashCode(this.gone);
        hash += goneHash;
        hash *= 31;
        // Unlike the fields above, packageRead is called directly, so hashCode needs it to be
        // non-null.
        hash += this.packageRead.hashCode();
        return hash;
    }

    /**
     * Lists every field as name=value in declaration order inside PluginDetailState(...).
     * StringBuilder.append(Object) prints null for null fields.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PluginDetailState(loading=");
        sb.append(this.loading);
        sb.append(", failure=");
        sb.append(this.failure);
        sb.append(", page=");
        sb.append(this.page);
        sb.append(", sheet=");
        sb.append(this.sheet);
        sb.append(", working=");
        sb.append(this.working);
        sb.append(", approval=");
        sb.append(this.approval);
        sb.append(", uninstall=");
        sb.append(this.uninstall);
        sb.append(", opFailure=");
        sb.append(this.opFailure);
        sb.append(", gone=");
        sb.append(this.gone);
        sb.append(", packageRead=");
        sb.append(this.packageRead);
        sb.append(")");
        return sb.toString();
    }
}
