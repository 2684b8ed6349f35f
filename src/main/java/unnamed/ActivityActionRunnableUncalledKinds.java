package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.ui.settings.CloudSyncActivity;

import java.io.File;

/** ActivityActionRunnable's kind that nothing constructs (only kind 1 is built). Out of the build. */
public final class ActivityActionRunnableUncalledKinds {
    public static void kind0(BaseAppActivity host, Object payload) {
                CloudSyncActivity activity = (CloudSyncActivity) host;
                File file = (File) payload;
                PreferencesSerializer filter = CloudSyncActivity.defaultFilter;
                activity.getClass();
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new FileTaskSuspend(file, null, (byte) 0), 3);
                return;
    }
}
