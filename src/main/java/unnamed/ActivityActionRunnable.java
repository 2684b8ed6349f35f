/*
 * Runnable that carries out a deferred action on a host activity, with the action picked by a byte
 * mode. The switch has only a default branch, so every mode value runs the same code. That branch
 * treats the host as the collections settings screen and the payload as a dialog, runs the view
 * helper on the screen's root, and then dismisses the dialog.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;

import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;

import java.io.File;

public final class ActivityActionRunnable implements Runnable {
    public final byte mode;
    public final BaseAppActivity host;
    public final Object payload;

    public ActivityActionRunnable(BaseAppActivity host, Object payload, byte mode) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        Object payload = this.payload;
        BaseAppActivity host = this.host;
        switch (mode) {
            default:
                // If the host or payload has any other type, this cast throws ClassCastException,
                // so callers must pass matching objects.
                CollectionsSettingActivity activity2 = (CollectionsSettingActivity) host;
                Dialog dialog = (AppDialog) payload;
                TypedAdapter companion = CollectionsSettingActivity.companion;
                ViewUtils.runWhenLaidOut(activity2.getBinding().root);
                dialog.dismiss();
        }
    }
}
