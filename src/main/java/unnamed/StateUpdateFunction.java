package unnamed;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Puts the progress of the running backup (kind 0) or restore (kind 1) into the backup and
 * restore screen's state, on the main thread (progress may arrive on any thread) while that run is
 * still going.
 */
public final class StateUpdateFunction implements Function2 {
    public final RestoreDialogView viewModel;
    public final byte kind;

    public StateUpdateFunction(RestoreDialogView viewModel, byte kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object processed, Object total) {
        PasswordSource<BackupRestoreUiState> state = this.viewModel.restoreState;
        long done = (Long) processed;
        long all = (Long) total;
        new Handler(Looper.getMainLooper()).post(() -> {
            // Read when it lands: a progress landing after the run's end would bring its running state back.
            BackupRestoreUiState current = state.getValue();
            if (current == null || !(this.kind == 0 ? current.backingUp : current.restoring)) {
                return;
            }
            if (this.kind == 0) {
                state.setValue(BackupRestoreUiState.copy$default(current, false, done, all, null, false, false, 0L, 0L, null, null, 1017));
            } else {
                state.setValue(BackupRestoreUiState.copy$default(current, false, 0L, 0L, null, false, false, done, all, null, null, 831));
            }
        });
        return Unit.INSTANCE;
    }
}
