package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * The document preview's "open with" (kind 0 the button, kind 1 the text link): hands the document
 * to the preview's onOpenWith handler, when one is set.
 */
public final class OpenWithClickListener implements View.OnClickListener {
    public final ClipDocumentPreview preview;
    public final byte kind;

    public OpenWithClickListener(ClipDocumentPreview preview, byte kind) {
        this.preview = preview;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Function0 handler = this.preview.onOpenWith;
        if (handler != null) {
            handler.invoke();
        }
    }
}
