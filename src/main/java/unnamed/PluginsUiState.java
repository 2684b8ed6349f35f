/*
 * Value holder for the Plugins screen. It has a required host result and rows list, a slow-start
 * flag, and optional limit, work label, approval, notice, uninstall and failure states.
 * copy$default builds an updated copy in which each mask bit keeps the old field, and equals,
 * hashCode and toString cover all nine fields in declaration order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable UI state for the Plugins screen.
 */
public final class PluginsUiState {
    public final Result3 host;
    public final boolean slowStart;
    public final List rows;
    /**
     * This field and those after it may be null, and hashCode counts a null as 0.
     */
    public final Integer limit;
    public final LabelItem working;
    public final ApprovalState approval;
    public final RegistryNotice notice;
    public final UninstallState uninstall;
    public final ErrorResult3 failure;

    public PluginsUiState(Result3 host, boolean slowStart, List rows, Integer limit, LabelItem working, ApprovalState approval, RegistryNotice notice, UninstallState uninstall, ErrorResult3 failure) {
        this.host = host;
        this.slowStart = slowStart;
        this.rows = rows;
        this.limit = limit;
        this.working = working;
        this.approval = approval;
        this.notice = notice;
        this.uninstall = uninstall;
        this.failure = failure;
    }

    /**
     * Bit n of the mask, from 1 for host up to 256 for failure, keeps the current value of the nth
     * field instead of the argument. Example: mask 0x1FB (every bit but 4) keeps all fields except
     * rows, which takes arrayList.
     */
    public static PluginsUiState copy$default(PluginsUiState pluginsUiState, Result3 result3, boolean z, ArrayList arrayList, Integer num, LabelItem resourceWithArgs, ApprovalState approvalState, RegistryNotice registryNotice, UninstallState uninstallState, ErrorResult3 errorResult3, int i) {
        Result3 result32 = (i & 1) != 0 ? pluginsUiState.host : result3;
        boolean z2 = (i & 2) != 0 ? pluginsUiState.slowStart : z;
        List arrayList2 = (i & 4) != 0 ? pluginsUiState.rows : arrayList;
        Integer num2 = (i & 8) != 0 ? pluginsUiState.limit : num;
        LabelItem resourceWithArgs2 = (i & 16) != 0 ? pluginsUiState.working : resourceWithArgs;
        ApprovalState approvalState2 = (i & 32) != 0 ? pluginsUiState.approval : approvalState;
        RegistryNotice registryNotice2 = (i & 64) != 0 ? pluginsUiState.notice : registryNotice;
        UninstallState uninstallState2 = (i & 128) != 0 ? pluginsUiState.uninstall : uninstallState;
        ErrorResult3 errorResult32 = (i & 256) != 0 ? pluginsUiState.failure : errorResult3;
        // A null source state, host or rows throws NullPointerException here, so every copy has a
        // non-null host and rows.
        pluginsUiState.getClass();
        result32.getClass();
        arrayList2.getClass();
        return new PluginsUiState(result32, z2, arrayList2, num2, resourceWithArgs2, approvalState2, registryNotice2, uninstallState2, errorResult32);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PluginsUiState) {
                PluginsUiState pluginsUiState = (PluginsUiState) obj;
                // Host and rows are compared with equals directly because copies always keep them
                // non-null; the slow-start flag is compared by value.
                if (this.host.equals(pluginsUiState.host) && this.slowStart == pluginsUiState.slowStart && this.rows.equals(pluginsUiState.rows) && ViewDragCallback.areEqual(this.limit, pluginsUiState.limit) && ViewDragCallback.areEqual(this.working, pluginsUiState.working) && ViewDragCallback.areEqual(this.approval, pluginsUiState.approval) && ViewDragCallback.areEqual(this.notice, pluginsUiState.notice) && ViewDragCallback.areEqual(this.uninstall, pluginsUiState.uninstall) && ViewDragCallback.areEqual(this.failure, pluginsUiState.failure)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCombineBoolean = SharedHelpers.hashCombineBoolean(this.host.hashCode() * 31, 31, this.slowStart);
        List list = this.rows;
        int c = Logger2.combineHash(list, hashCombineBoolean, 31);
        Integer num = this.limit;
        // From limit on, each step adds the field's hash, or 0 when it is null, and multiplies by
        // 31; failure is added last without a multiply.
        int c2 = (c + (num == null ? 0 : num.hashCode())) * 31;
        LabelItem resourceWithArgs = this.working;
        int c3 = (c2 + (resourceWithArgs == null ? 0 : resourceWithArgs.hashCode())) * 31;
        ApprovalState approvalState = this.approval;
        int c4 = (c3 + (approvalState == null ? 0 : approvalState.hashCode())) * 31;
        RegistryNotice registryNotice = this.notice;
        int c5 = (c4 + (registryNotice == null ? 0 : registryNotice.hashCode())) * 31;
        UninstallState uninstallState = this.uninstall;
        int c6 = (c5 + (uninstallState == null ? 0 : uninstallState.hashCode())) * 31;
        ErrorResult3 errorResult3 = this.failure;
        return c6 + (errorResult3 != null ? errorResult3.hashCode() : 0);
    }

    public final String toString() {
        return "PluginsUiState(host=" + this.host + ", slowStart=" + this.slowStart + ", rows=" + this.rows + ", limit=" + this.limit + ", working=" + this.working + ", approval=" + this.approval + ", notice=" + this.notice + ", uninstall=" + this.uninstall + ", failure=" + this.failure + ")";
    }
}
