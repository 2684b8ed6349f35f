package unnamed;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;

/** The type icon of a clip row, by its preview (ClipItemFactory keeps it as the row's iconRes). */
public abstract class ClipTypeCodes {
    /** The icon of the preview's type; no preview shows as plain text, as the placeholder does. */
    public static int codeOf(ClipPreviewItem preview) {
        if (preview instanceof ClipPreviewItem.RichText) {
            return R.drawable.ic_clip_type_rich_text;
        } else if (preview instanceof ClipPreviewItem.Image) {
            return R.drawable.ic_clip_type_image;
        } else if (preview instanceof ClipPreviewItem.Video) {
            return R.drawable.ic_clip_type_video;
        } else if (preview instanceof ClipPreviewItem.Files) {
            return R.drawable.ic_clip_type_files;
        } else if (preview instanceof ClipPreviewItem.Color) {
            return R.drawable.ic_clip_type_color;
        } else if (preview instanceof ClipPreviewItem.Url) {
            return R.drawable.ic_clip_type_url;
        } else if (preview instanceof ClipPreviewItem.Code) {
            return R.drawable.ic_clip_type_code;
        }
        return R.drawable.ic_clip_type_plain_text;
    }
}
