/*
 * Runs one of two QuickInputActivity actions chosen by classId. The value 0 opens the security
 * auth choice screen with a transition, and any other value runs the background access check on
 * the activity.
 */
package unnamed;

import android.content.Intent;

import app.welrizo.v1.ui.settings.QuickInputActivity;
import app.welrizo.v1.ui.settings.SecuritySettingAuthChoseActivity;
import kotlin.Unit;

public final class QuickInputAction implements Action {
    public final byte classId;
    public final QuickInputActivity activity;

    public QuickInputAction(QuickInputActivity quickInputActivity, byte b) {
        this.classId = b;
        this.activity = quickInputActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                QuickInputActivity quickInputActivity = this.activity;
                // isPermissionRequested is set on the activity before the new screen starts, which
                // records that this path was taken.
                quickInputActivity.isPermissionRequested = true;
                TransitionAnimations.startActivityWithTransition(quickInputActivity, new Intent(quickInputActivity, (Class<?>) SecuritySettingAuthChoseActivity.class));
                return Unit.INSTANCE;
            default:
                int i = QuickInputActivity.DEFAULT_MODE;
                BackgroundAccessChecker.check(this.activity);
                return Unit.INSTANCE;
        }
    }
}
