/*
 * Handles clicks on a screen of ActionRunActivity. One action kind asks the activity's view model
 * to start a sync, and every other kind closes the activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import app.welrizo.v1.ui.settings.ActionRunActivity;

public final class ActionRunClickListener implements View.OnClickListener {
    public final byte actionType;
    public final ActionRunActivity activity;

    public ActionRunClickListener(ActionRunActivity activity, byte actionType) {
        this.actionType = actionType;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        byte type = actionType;
        ActionRunActivity activity = this.activity;
        // Kind 1 passes the application context to startSync; getClass() throws
        // NullPointerException first if that context is null. Kind 0 and any unknown kind both
        // call finish(), so an out-of-range byte closes the screen.
        switch (type) {
            case 0:
                CameraUtils companion = ActionRunActivity.companion;
                activity.finish();
                break;
            case 1:
                CameraUtils companion2 = ActionRunActivity.companion;
                IntegrationViewModel viewModel = activity.getViewModel();
                Context context = activity.getApplicationContext();
                context.getClass();
                viewModel.startSync(context);
                break;
            default:
                CameraUtils companion3 = ActionRunActivity.companion;
                activity.finish();
                break;
        }
    }
}
