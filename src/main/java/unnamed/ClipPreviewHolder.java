/*
 * Shows a one-line text preview of a clipboard entry in a text-and-icon row. Both callbacks reduce
 * their input to a single string and pass it to TextWithIconView.bindText. onClipHistoryItem gets
 * that string from the entry's first preview, while onClipPreviewItem picks it from the preview's
 * concrete kind.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;

public final class ClipPreviewHolder extends TextWithIconView {
    public ClipPreviewHolder(TextView textView, ImageView iconView) {
        super(textView, iconView);
    }

    @Override
    public void onClipHistoryItem(Context context, ClipHistoryItem clipHistoryItem) {
        String previewText;
        // getClass() is called only so that a null context throws NullPointerException at once.
        context.getClass();
        ClipPreviewItem preview = ClipUtilsKt.firstPreview(clipHistoryItem);
        // With no preview the method returns without binding, so the view keeps the text it
        // already showed.
        if (preview == null) {
            return;
        }
        previewText = ClipPreviewExtKt.getPreviewText(preview);
        // A preview with no text binds an empty string rather than null.
        TextWithIconView.bindText(this, previewText != null ? previewText : "");
    }

    @Override
    public void onClipPreviewItem(Context context, ClipPreviewItem preview) {
        String contentHex;
        String text;
        context.getClass();
        preview.getClass();

        // Each kind supplies its own inner field: the value for plain, rich and code text, the URL
        // for links and the content hex for colours. Any other kind binds an empty string.
        if (preview instanceof ClipPreviewItem.PlainText) {
            contentHex = ((ClipPreviewItem.PlainText) preview).getInner().getValue();
        } else if (preview instanceof ClipPreviewItem.RichText) {
            contentHex = ((ClipPreviewItem.RichText) preview).getInner().getValue();
        } else if (preview instanceof ClipPreviewItem.Url) {
            contentHex = ((ClipPreviewItem.Url) preview).getInner().getUrl();
        } else if (preview instanceof ClipPreviewItem.Color) {
            contentHex = ((ClipPreviewItem.Color) preview).getInner().getContentHex();
        } else if (preview instanceof ClipPreviewItem.Code) {
            contentHex = ((ClipPreviewItem.Code) preview).getInner().getValue();
        } else {
            contentHex = "";
        }
        text = contentHex;
        TextWithIconView.bindText(this, text);
    }

}
