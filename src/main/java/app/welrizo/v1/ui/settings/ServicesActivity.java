/*
 * Builds a services settings screen. onCreateContent sets the title and starts a coroutine in the
 * activity's lifecycle scope through a collector lambda. addServiceRow turns one service card into
 * a setting row, deriving a status string and a severity from the card's standing. A result
 * launcher is registered when the activity is constructed.
 */
package app.welrizo.v1.ui.settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.widget.LinearLayout;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.PluginFormViews;

import unnamed.Action;
import unnamed.ArrayUtils;
import unnamed.BaseFormActivity;
import unnamed.CoroutineLauncher;
import unnamed.FieldLabel;
import unnamed.MultiActionHandler;
import unnamed.LabelItem;
import unnamed.ResultParser;
import unnamed.RowTone;
import unnamed.ServiceCardUi;
import unnamed.ServicesActivityCollectLambda;
import unnamed.StateViewModel2;
import unnamed.Severity;
import unnamed.Unreachable;

public final class ServicesActivity extends BaseFormActivity<StateViewModel2> {
    public static final int STABLE;
    public final ActivityResultLauncher launcher;

    static {
        STABLE = 0;
    }

    public ServicesActivity() {
        ResultParser resultContract = new ResultParser((byte) 5);
        // The launcher is registered in the constructor, so it exists before any lifecycle
        // callback runs.
        this.launcher = registerForResult(new MultiActionHandler(this, (byte) 19), resultContract);
    }

    /**
     * Builds one row from the card's summary and standing. Standing ordinal 0 maps to the ready
     * string, 1 to needs-setup and 2 to off. Any other ordinal calls Unreachable.fail and returns
     * null.
     */
    public final LinearLayout addServiceRow(String title, ServiceCardUi serviceCardUi, String actionText, Action action) {
        int statusRes;
        FieldLabel fieldLabel = serviceCardUi.summary;
        RowTone rowTone = serviceCardUi.standing;
        int statusIndex = rowTone.ordinal();
        if (statusIndex != 0) {
            if (statusIndex != 1) {
                if (statusIndex != 2) {
                    Unreachable.fail();
                    return null;
                }
                statusRes = R.string.services_off;
            } else {
                statusRes = R.string.plugin_needs_setup;
            }
        } else {
            statusRes = R.string.service_standing_ready;
        }
        // The status string takes no format arguments, so it gets an empty list.
        Object[] formatArgs = new Object[0];
        LabelItem resourceWithArgs = new LabelItem(statusRes, ArrayUtils.listOfValues(formatArgs));
        int toneIndex = rowTone.ordinal();
        // The severity follows the same ordinals: 0 gives GOOD, 1 gives ATTENTION and 2 gives
        // QUIET. For example, a needs-setup card (ordinal 1) is shown with ATTENTION.
        Severity severity = toneIndex != 0 ? toneIndex != 1 ? toneIndex != 2 ? null : Severity.QUIET : Severity.ATTENTION : Severity.GOOD;
        if (severity == null) {
            Unreachable.fail();
            return null;
        }
        return PluginFormViews.createSettingRow(this, title, fieldLabel, resourceWithArgs, severity, actionText, action);
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        getBinding().title.setText(R.string.services_title);
        // lifecycleScope is cancelled when the activity is destroyed, so the collection stops with
        // the screen.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ServicesActivityCollectLambda(this, (byte) 1), 3);
    }
}
