/*
 * View model that runs one integration command and exposes its progress as ActionRunState values
 * in stateFlow. startSync moves a ready, idle, unfinished state to running and launches
 * runClipCommand in the view model scope. reportFailure replaces the state with a finished one
 * carrying a localized failure message.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import app.welrizo.sdk.AppCommand;
import app.welrizo.sdk.HistoryCleanupPlan;
import app.welrizo.v1.R;

public final class IntegrationViewModel extends BaseViewModel {

    public final LiveValue stateFlow = new LiveValue(new ActionRunState(
            15,
            null,
            false,
            false));

    public AppCommand command;

    public QuickCopyDispatcher workState;

    public HistoryCleanupPlan cleanupPlan;

    public IntegrationViewModel() {

    }

    public final void startSync(Context context) {
        LiveValue liveValue = this.stateFlow;
        ActionRunState actionRunState = (ActionRunState) liveValue.getValue();
        // Nothing happens when no state has been published yet or the state is not ready.
        if (actionRunState == null || !actionRunState.ready) {
            return;
        }
        // A call made while a command is already running, or after it has finished, does nothing.
        if (!actionRunState.running) {
            if (actionRunState.finished) {
                return;
            }
            String string = actionRunState.statusText;
            string.getClass();
            // The state is set to running before the launch, so a repeated call in the meantime
            // sees running and returns without starting a second command.
            liveValue.setValue(new ActionRunState(string, false, true, actionRunState.finished));
            CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, (scope, continuation) -> ClipCommandCoroutineKt.runClipCommand(this, context, continuation), 3);
            return;
        }
    }

    public final void reportFailure(Context context, Exception exception) {
        String localizedMessage = exception.getLocalizedMessage();
        if (localizedMessage == null) {
            // A null message becomes "", so the formatted failure text still builds.
            localizedMessage = "";
        }
        String string = context.getString(R.string.integration_failed, localizedMessage);
        string.getClass();
        ActionRunState actionRunState = new ActionRunState(3, string, false, true);
        this.stateFlow.setValue(actionRunState);
    }
}
