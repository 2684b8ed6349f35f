package unnamed;

import app.welrizo.sdk.Approval;

/**
 * The approval dialog's state on the plugin screens: the reviewed package, the SDK approval to
 * confirm, the registry install id (null for a local package), whether it is an update, the
 * imported package payload to release, whether the downgrade is allowed (the dialog's checkbox,
 * showErrors), whether the approval finished, whether the confirm is running and the last failure.
 */
public final class ApprovalState {
    public final PluginDetails plugin;
    public final Approval approval;
    public final String installId;
    public final boolean update;
    public final Object payload;
    public final boolean showErrors;
    public final boolean finished;
    public final boolean busy;
    public final ErrorResult3 error;

    public ApprovalState(PluginDetails plugin, Approval approval, String installId, boolean update, Object payload, boolean showErrors, boolean finished, boolean busy, ErrorResult3 error) {
        this.plugin = plugin;
        this.approval = approval;
        this.installId = installId;
        this.update = update;
        this.payload = payload;
        this.showErrors = showErrors;
        this.finished = finished;
        this.busy = busy;
        this.error = error;
    }

    /** Neither running nor finished: a confirm may start. */
    public final boolean isActive() {
        return !this.busy && !this.finished;
    }

    /**
     * A copy in which showErrors (mask bit 5), busy (bit 7) and error (bit 8) take the arguments
     * where their bit is clear; every other field is kept.
     */
    public static ApprovalState copy$default(ApprovalState state, boolean showErrors, boolean busy, ErrorResult3 error, int mask) {
        return new ApprovalState(state.plugin, state.approval, state.installId, state.update, state.payload,
                (mask & 32) != 0 ? state.showErrors : showErrors,
                state.finished,
                (mask & 128) != 0 ? state.busy : busy,
                (mask & 256) != 0 ? state.error : error);
    }
}
