/*
 * Editor state for a clip filter rule, with action starting as KEEP and the query empty. apply
 * launches SmsFilterSettingsLoader in the view-model scope, so that work is cancelled when the
 * view model is cleared.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.ClipFilterRule;

public final class ClipFilterEditorViewModel extends BaseViewModel {
    public ClipFilterAction action = ClipFilterAction.KEEP;
    public String query = "";
    public final LiveValue events = new LiveValue();

    public ClipFilterRule rule;

    public void apply(Context context) {
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new SmsFilterSettingsLoader(this, context, null), 3);
    }
}
