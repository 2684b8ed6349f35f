package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.ui.settings.CloudSyncActivity;

import java.io.File;

/**
 * ExportClickListener's type 1, moved here line for line from its switch. No code builds it (the
 * screen builds type 0 only), and it names CloudSyncActivity.defaultFilter and ClipActionCoroutine2
 * kind 27, which exist nowhere. Kept out of the build (listed in build/excluded-sources.txt).
 */
final class ExportClickListenerUncalledKinds {
    // Type 1
    static void type1(ExportClickListener listener) {
            {
                TagKey logTag = CloudSyncActivity.defaultFilter;
                CloudSyncActivity activity = listener.activity;
                File file = listener.file;

                CoroutineLauncher.launch(
                        LifecycleOwnerKt.getLifecycleScope(activity),
                        null,
                        null,
                        new ClipActionCoroutine2(activity, file, listener.dialog, null, (byte) 27),
                        3
                );
                return;
            }
    }
}
