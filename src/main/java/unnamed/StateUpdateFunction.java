package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Puts the progress of the running backup (kind 0) or restore (kind 1) into the backup and
 * restore screen's state. Progress may arrive on any thread, so the state is posted.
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
        BackupRestoreUiState current = state.getValue();
        if (current == null) {
            current = new BackupRestoreUiState();
        }
        long done = (Long) processed;
        long all = (Long) total;
        if (this.kind == 0) {
            state.postValue(BackupRestoreUiState.copy$default(current, false, done, all, null, false, false, 0L, 0L, null, null, 1017));
        } else {
            state.postValue(BackupRestoreUiState.copy$default(current, false, 0L, 0L, null, false, false, done, all, null, null, 831));
        }
        return Unit.INSTANCE;
    }
}
