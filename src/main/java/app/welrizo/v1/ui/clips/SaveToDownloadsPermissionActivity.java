/*
 * Saves the clip named by the "extra_id" extra to downloads. When ClipSaver reports that this
 * device needs the legacy write-storage permission, it asks for that first. The permission result
 * goes to the handler registered in the constructor.
 */
package app.welrizo.v1.ui.clips;

import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.LifecycleOwnerKt;

import unnamed.BindingHost;
import unnamed.ClipSaver;
import unnamed.CoroutineLauncher;
import unnamed.MultiActionHandler;
import unnamed.MultiTaskContinuationKt;

public final class SaveToDownloadsPermissionActivity extends unnamed.BindingHost {
    public static final int noResultCode = 0;
    public final ActivityResultLauncher permissionLauncher;

    public SaveToDownloadsPermissionActivity() {
        unnamed.ResultParser parser = new unnamed.ResultParser((byte) 4);
        this.permissionLauncher = registerForResult(new MultiActionHandler(this, (byte) 18), parser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the request or the save already ran during the first creation, so it is
        // not repeated.
        if (savedInstanceState != null) return;
        ClipSaver saver = ClipSaver.INSTANCE;
        if (ClipSaver.needsLegacyStoragePermission(this)) {
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
        } else {
            saveFromIntent();
        }
    }

    public final void saveFromIntent() {
        String stringExtra = getIntent().getStringExtra("extra_id");
        // A missing id is passed on as an empty string, not null.
        String id = stringExtra == null ? "" : stringExtra;
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, (scope, continuation) -> MultiTaskContinuationKt.openSaveToDownloads(this, id, continuation), 3);
    }
}
