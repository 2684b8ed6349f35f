package unnamed;

import android.content.Context;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;

/** The type label shown for a clip preview (e.g. "Image"; rich text shows its file extension). */
public final class ClipPreviewLabels {
    private ClipPreviewLabels() {
    }

    public static final String getPreviewLabel(Context context, ClipPreviewItem preview) {

        preview.getClass();
        if (preview instanceof ClipPreviewItem.PlainText) {
            String label = context.getString(R.string.plain_text);
            label.getClass();
            return label;
        } else if (preview instanceof ClipPreviewItem.RichText) {
            return ClipUtils.uppercaseExtension(((ClipPreviewItem.RichText)
                    preview).getInner().getData().getDescriptor());
        } else if (preview instanceof ClipPreviewItem.Image) {
            String label = context.getString(R.string.image);
            label.getClass();
            return label;
        } else if (preview instanceof ClipPreviewItem.Video) {
            String label = context.getString(R.string.video);
            label.getClass();
            return label;
        } else if (preview instanceof ClipPreviewItem.Files) {
            String label = context.getString(R.string.files);
            label.getClass();
            return label;
        } else if (preview instanceof ClipPreviewItem.Color) {
            String label = context.getString(R.string.color);
            label.getClass();
            return label;
        } else if (preview instanceof ClipPreviewItem.Url) {
            String label = context.getString(R.string.url);
            label.getClass();
            return label;
        } else if (preview instanceof ClipPreviewItem.Code) {
            String label = context.getString(R.string.code);
            label.getClass();
            return label;
        }
        Unreachable.fail();

        return null;
    }
}
