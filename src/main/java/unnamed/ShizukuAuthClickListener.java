/*
 * Button listener shared by several dialogs of the authorization activity. The variant byte, fixed
 * at construction, selects which coroutine to start. Every branch first dismisses the dialog, then
 * launches a ShizukuAuthFinisher or ShizukuAuthCoroutine in the activity's lifecycle scope, so the
 * work is cancelled along with that lifecycle. The which argument is never read, so the same
 * action runs for whichever button triggers the listener.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.DialogInterface;

import app.welrizo.v1.ui.settings.ShizukuAuthActivity;

public final class ShizukuAuthClickListener implements DialogInterface.OnClickListener {
    public final byte variant;
    public final ShizukuAuthActivity activity;

    public ShizukuAuthClickListener(ShizukuAuthActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        byte variant = this.variant;
        ShizukuAuthActivity activity = this.activity;
        // Variant mapping: 0 runs Finisher 1, 1 runs Finisher 5, 2 runs Coroutine 2, 3 runs
        // Finisher 2, 4 runs Coroutine 0, 5 runs Finisher 3, 6 runs Coroutine 1, and any other
        // value runs Finisher 4. Keep this table in step when adding a variant.
        switch (variant) {
            case 0: {
                Object lock = ShizukuAuthActivity.activityListLock;
                // Dismissing before launching closes the dialog regardless of how the started
                // coroutine turns out.
                dialog.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShizukuAuthFinisher(activity, null, (byte) 1), 3);
                break;
            }
            case 1: {
                Object lock = ShizukuAuthActivity.activityListLock;
                dialog.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShizukuAuthFinisher(activity, null, (byte) 5), 3);
                break;
            }
            case 2: {
                Object lock = ShizukuAuthActivity.activityListLock;
                dialog.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShizukuAuthCoroutine(activity, null, (byte) 2), 3);
                break;
            }
            case 3: {
                Object lock = ShizukuAuthActivity.activityListLock;
                dialog.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShizukuAuthFinisher(activity, null, (byte) 2), 3);
                break;
            }
            case 4: {
                Object lock = ShizukuAuthActivity.activityListLock;
                dialog.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShizukuAuthCoroutine(activity, null, (byte) 0), 3);
                break;
            }
            case 5: {
                Object lock = ShizukuAuthActivity.activityListLock;
                dialog.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShizukuAuthFinisher(activity, null, (byte) 3), 3);
                break;
            }
            case 6: {
                Object lock = ShizukuAuthActivity.activityListLock;
                dialog.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShizukuAuthCoroutine(activity, null, (byte) 1), 3);
                break;
            }
            // A variant outside 0 to 6 does not fail. It still dismisses the dialog and launches
            // Finisher variant 4.
            default: {
                Object lock = ShizukuAuthActivity.activityListLock;
                dialog.dismiss();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new ShizukuAuthFinisher(activity, null, (byte) 4), 3);
                break;
            }
        }
    }
}
