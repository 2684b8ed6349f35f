/*
 * Renders clip previews into a text view and an image view, with behaviour chosen by mode. Both
 * listener callbacks and clear branch on mode. In mode 0, image and video previews are drawn into
 * the image view and the text view is hidden. Any other mode hides both views and logs a verbose
 * message under the "ContentRenderer" tag.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;

public final class ClipPreviewRenderer implements ClipActionListener {
    // 0 shows image and video previews; any other value shows the unsupported-type state
    public final byte mode;
    public final TextView textView;
    public final ImageView imageView;

    public ClipPreviewRenderer(TextView textView, ImageView imageView, byte mode) {
        this.mode = mode;
        this.textView = textView;
        this.imageView = imageView;
    }

    @Override
    public final void onClipHistoryItem(Context context, ClipHistoryItem history) {
        switch (mode) {
            case 0: {
                // Only the first preview of the history item is shown; when there is none, both
                // views are left exactly as they were.
                ClipPreviewItem preview = ClipUtilsKt.firstPreview(history);
                if (preview != null) {
                    displayPreview(preview);
                }
                return;
            }
            default:
                textView.setVisibility(View.INVISIBLE);
                Views.hideImage(imageView);
                LogUtil.logVerbose("未知的预览类型", "ContentRenderer");
                return;
        }
    }

    @Override
    public final void onClipPreviewItem(Context context, ClipPreviewItem preview) {
        switch (mode) {
            case 0:
                // A preview that is neither Image nor Video clears the image view instead of being
                // drawn.
                if (!(preview instanceof ClipPreviewItem.Image) && !(preview instanceof ClipPreviewItem.Video)) {
                    clear();
                } else {
                    displayPreview(preview);
                }
                return;
            default:
                textView.setVisibility(View.INVISIBLE);
                Views.hideImage(imageView);
                LogUtil.logVerbose("未知的预览类型", "ContentRenderer");
                return;
        }
    }

    /**
     * Draws the preview into the image view. The text view is then hidden with GONE, so it takes
     * no layout space (unlike the INVISIBLE used in the other branches), and the image is made
     * visible.
     */
    private void displayPreview(ClipPreviewItem preview) {
        ClipPreviewExtKt.showPreview(imageView, preview, false);
        textView.setVisibility(View.GONE);
        imageView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void clear() {
        switch (mode) {
            case 0:
                // Drops the drawable reference as well as hiding the view, so mode 0 leaves no
                // image content behind.
                this.imageView.setImageDrawable(null);
                Views.hideImage(this.imageView);
                return;
            default:
                this.textView.setVisibility(View.INVISIBLE);
                Views.hideImage(this.imageView);
                return;
        }
    }
}
