/*
 * Handles two clip-detail callbacks, chosen by the kind byte fixed at construction. Kind 0
 * receives a clicked View and opens TextEditorActivity for the item through the activity's edit
 * launcher, passing the item id as extra_id. Any other kind receives a String and launches a
 * ClipRunCoroutine for the item and that text in the activity's lifecycle scope. Both branches
 * return Unit.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.view.View;

import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.clips.edit.TextEditorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipDetailClickHandler implements Function1 {
    public final byte kind;
    public final app.welrizo.v1.ui.clips.ClipDetailActivity activity;
    public final app.welrizo.v1.bean.UnifiedHistoryItem item;

    public ClipDetailClickHandler(app.welrizo.v1.ui.clips.ClipDetailActivity clipDetailActivity, app.welrizo.v1.bean.UnifiedHistoryItem unifiedHistoryItem, byte b) {
        this.kind = b;
        this.activity = clipDetailActivity;
        this.item = unifiedHistoryItem;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                View it = (View) obj;
                TypedAdapter companion = ClipDetailActivity.companion;
                // The getClass() calls do nothing but throw NullPointerException when the value is
                // null, so they act as null checks.
                it.getClass();
                TextEditorCompanion companion2 = TextEditorActivity.companion;
                app.welrizo.v1.ui.clips.ClipDetailActivity clipDetailActivity = this.activity;
                ActivityResultLauncher editLauncher = clipDetailActivity.editLauncher;
                String id = this.item.getId();
                companion2.getClass();
                editLauncher.getClass();
                id.getClass();
                Intent putExtra = new Intent(clipDetailActivity, (Class<?>) TextEditorActivity.class).putExtra("extra_id", id);
                putExtra.getClass();
                // Launching through the registered launcher instead of startActivity lets the
                // editor's result come back to that launcher's callback.
                editLauncher.launch(putExtra, null);
                return unit;
            default:
                String text = (String) obj;
                TypedAdapter companion3 = ClipDetailActivity.companion;
                text.getClass();
                app.welrizo.v1.ui.clips.ClipDetailActivity clipDetailActivity2 = this.activity;
                // The lifecycle scope ties the coroutine to the activity's lifecycle instead of a
                // global scope.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(clipDetailActivity2), null, null, new ClipRunCoroutine(clipDetailActivity2, this.item, text, null, (byte) 1), 3);
                return unit;
        }
    }
}
