package unnamed;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.welrizo.v1.ui.settings.AiSetupActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The AI setup screen's buttons: kind 0 is the back button (one step back), kind 1 the retry after
 * a load failure, kind 2 the primary button (the connection test at step 2, saving at step 3).
 */
public final class SetupClickAction implements Function1<View, Unit> {
    public final AiSetupActivity activity;
    public final byte kind;

    public SetupClickAction(AiSetupActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(View view) {
        AiSetupViewModel viewModel = activity.getViewModel();
        switch (kind) {
            case 0:
                activity.goBack();
                break;
            case 1: {
                kotlinx.coroutines.flow.MutableStateFlow flow = viewModel.stateFlow;
                Object value;
                // Loading again from the start: the failure goes and the spinner shows.
                do {
                    value = flow.getValue();
                } while (!flow.compareAndSet(value, new AiSetupState()));
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new AiSetupLoader(viewModel, null), 3);
                break;
            }
            default: {
                AiSetupState state = (AiSetupState) viewModel.stateFlow.getValue();
                if (state.step == 2) {
                    viewModel.validateSetup();
                } else if (state.step == 3 && !state.saving) {
                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SaveSetupTask(viewModel, null), 3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
