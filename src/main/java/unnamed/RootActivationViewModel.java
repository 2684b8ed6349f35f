package unnamed;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.SavedStateHandle;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * State of the root activation screen: whether the activation was tried (kept in the saved
 * state, so a recreated screen does not try again) and the save status it reached.
 */
public final class RootActivationViewModel extends AndroidViewModel {
    public final SavedStateHandle store;
    public final MutableStateFlow<SaveStatus> stateFlow = StateFlowKt.MutableStateFlow(SaveStatus.Pending);
    public boolean attempted;

    public RootActivationViewModel(Application application, SavedStateHandle store) {
        super(application);
        this.store = store;
        this.attempted = Boolean.TRUE.equals(store.get("root_setup_attempted"));
    }
}
