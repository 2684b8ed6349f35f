/*
 * Runs one of two navigations from the AI service screen, picked by the byte code fixed at
 * construction, and returns Kotlin's Unit so it can serve as a no-result callback. Code 0 and
 * every value other than 1 and 2 open the setup screen through the activity's result launcher.
 * Codes 1 and 2 open the tiers screen with a transition.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import android.content.Intent;

import app.welrizo.v1.ui.settings.AiServiceActivity;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.AiTiersActivity;
import kotlin.Unit;

public final class AiServiceActionHandler implements Action {
    public final byte action;
    public final AiServiceActivity activity;

    public AiServiceActionHandler(AiServiceActivity aiServiceActivity, byte b) {
        this.action = b;
        this.activity = aiServiceActivity;
    }

    @Override
    public final Object invoke() {
        AiServiceActivity activity = this.activity;
        // Bytes compare as signed values, so a code such as (byte) 200, which is -56, falls to the
        // default branch and opens setup.
        switch (this.action) {
            case 0: {
                int requestCode = AiServiceActivity.STABILITY;
                // Launching through the activity's launcher rather than plain startActivity sends
                // the setup screen's result to the callback that launcher was registered with.
                ActivityResultLauncher launcher = activity.resultLauncher;
                launcher.launch(new Intent(activity, AiSetupActivity.class));
                return Unit.INSTANCE;
            }
            case 1: {
                int requestCode = AiServiceActivity.STABILITY;
                Intent intent = new Intent(activity, AiTiersActivity.class).putExtra("tier", 0);
                TransitionAnimations.startActivityWithTransition(activity, intent);
                return Unit.INSTANCE;
            }
            case 2: {
                int requestCode = AiServiceActivity.STABILITY;
                Intent intent = new Intent(activity, AiTiersActivity.class).putExtra("tier", 0);
                TransitionAnimations.startActivityWithTransition(activity, intent);
                return Unit.INSTANCE;
            }
            default: {
                int requestCode = AiServiceActivity.STABILITY;
                ActivityResultLauncher launcher = activity.resultLauncher;
                launcher.launch(new Intent(activity, AiSetupActivity.class));
                return Unit.INSTANCE;
            }
        }
    }
}
