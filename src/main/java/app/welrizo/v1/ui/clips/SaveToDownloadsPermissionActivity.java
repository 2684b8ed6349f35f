package app.welrizo.v1.ui.clips;

import android.os.Bundle;

import unnamed.ActivityLauncher;
import unnamed.BindingHost;
import unnamed.ClipSaver;
import unnamed.CoroutineLauncher;
import unnamed.MultiActionHandler;
import unnamed.MultiTaskContinuation;
import unnamed.ResultParser;
import unnamed.SharedScopeProvider;

/**
 * Asks for WRITE_EXTERNAL_STORAGE only when ClipSaver says it is needed, and otherwise saves
 * straight away.
 */
public final class SaveToDownloadsPermissionActivity extends unnamed.BindingHost {
    public final unnamed.ActivityLauncher permissionLauncher;

    public SaveToDownloadsPermissionActivity() {
        unnamed.ResultParser parser = new unnamed.ResultParser((byte) 4);
        this.permissionLauncher = (ActivityLauncher) registerForResult(new unnamed.MultiActionHandler(this, (byte) 18), parser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the prompt or save already ran, so neither is started again.
        if (savedInstanceState != null) return;
        ClipSaver saver = ClipSaver.INSTANCE;
        if (ClipSaver.needsLegacyStoragePermission(this)) {
            this.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE", null);
        } else {
            saveFromIntent();
        }
    }

    public final void saveFromIntent() {
        String stringExtra = getIntent().getStringExtra("extra_id");
        // A missing "extra_id" is passed on as an empty string, not null.
        String id = stringExtra == null ? "" : stringExtra;
        CoroutineLauncher.launch(SharedScopeProvider.resolveSharedScope(this), null, null, new MultiTaskContinuation(this, id, null, (byte) 6), 3);
    }
}
