package unnamed;

import android.app.Activity;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import app.welrizo.v1.ui.clips.ClipDetailActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * What ClipDetailActivity's renderer reports back: kind 0 a generated title (a file list's summary
 * for a clip without a title) for the title line, kind 1 the preview's markdown mode (null when a
 * new preview starts) for the meta row's toggle. Kind 2 takes the text editor's result: a saved
 * edit (RESULT_OK) loads the clip again and marks the clips page for reload.
 */
public final class ClipDetailCallback implements Function1, ActivityResultCallback<Object> {
    public final ClipDetailActivity activity;
    public final byte kind;

    public ClipDetailCallback(ClipDetailActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0:
                this.activity.getBinding2().titleText.setText((String) value);
                break;
            default:
                this.activity.getBinding2().markdownView.setMarkdownMode((MarkdownMode) value);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final void onActivityResult(Object result) {
        if (result instanceof ActivityResult && ((ActivityResult) result).getResultCode() == Activity.RESULT_OK) {
            this.activity.loadClip(this.activity.currentId);
            // The clips page reloads too (case 0 marks its data for reload).
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), null, null, new ClipDetailCoroutine(this.activity, null, (byte) 0), 3);
        }
    }
}
