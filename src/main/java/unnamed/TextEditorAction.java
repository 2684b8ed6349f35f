package unnamed;

import app.welrizo.v1.ui.clips.edit.TextEditorActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The text editor's deferred actions: 0 reads the id of the text to edit ("extra_id", null for a
 * new text), 1 closes the editor once the user chose to discard the changes.
 */
public final class TextEditorAction implements Action {
    public final TextEditorActivity activity;
    public final byte kind;

    public TextEditorAction(TextEditorActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 0) {
            return activity.getIntent().getStringExtra("extra_id");
        }
        activity.finish();
        return Unit.INSTANCE;
    }
}
