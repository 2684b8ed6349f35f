/*
 * View model holding a filter rule, its action (initially KEEP), a built-in match kind (initially
 * CAPTCHA) and a LiveValue named lock. applyFilters passes a BuiltinRuleSettingsBuilder, created
 * with this model and the given context, to CoroutineLauncher along with the view model's scope.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.welrizo.sdk.ClipBuiltinMatchKind;
import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.ClipFilterRule;

public final class FilterViewModel extends BaseViewModel {

    /**
     * Null until assigned.
     */
    public ClipFilterRule rule;
    public final LiveValue lock = new LiveValue();
    public ClipFilterAction action = ClipFilterAction.KEEP;
    public ClipBuiltinMatchKind matchKind = ClipBuiltinMatchKind.CAPTCHA;

    public final void applyFilters(Context context) {
        // Hands BuiltinRuleSettingsBuilder for this model to CoroutineLauncher.launch with eq7's scope for this
        // model.
        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null,
                new BuiltinRuleSettingsBuilder(this, context, null),
                3);
    }
}
