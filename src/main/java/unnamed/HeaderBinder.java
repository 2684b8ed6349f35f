package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.bean.ClipPreviewType;

/** The quick panel card's header: the clip's text or image, drawn by the renderer of its preview type. */
public final class HeaderBinder {
    public final TextView titleView;
    public final ImageView thumbnail;
    public final Renderers renderers;

    public HeaderBinder(TextView titleView, ImageView thumbnail) {
        this.titleView = titleView;
        this.thumbnail = thumbnail;
        this.renderers = new Renderers(titleView, thumbnail);
    }

    public void clear() {
        renderers.media.clear();
        renderers.text.clear();
    }

    /** The renderer for each preview type. */
    public static final class Renderers {
        final ClipActionListener media;
        final ClipActionListener files;
        final ClipActionListener text;
        final ClipActionListener unsupported;

        Renderers(TextView titleView, ImageView thumbnail) {
            media = new ClipPreviewRenderer(titleView, thumbnail, (byte) 0);
            files = new ClipFilesPreviewBinder(titleView, thumbnail);
            text = new TextRenderer(titleView, thumbnail);
            unsupported = new ClipPreviewRenderer(titleView, thumbnail, (byte) 1);
        }

        public ClipActionListener rendererFor(ClipPreviewType type) {
            switch (type) {
                case Image:
                case Video:
                    return media;
                case Files:
                    return files;
                case PlainText:
                case Url:
                    return text;
                default:
                    return unsupported;
            }
        }
    }

    /** Shows a plain-text or URL preview as text, with no image. */
    static final class TextRenderer implements ClipActionListener {
        final TextView textView;
        final ImageView imageView;

        TextRenderer(TextView textView, ImageView imageView) {
            this.textView = textView;
            this.imageView = imageView;
        }

        @Override
        public void onClipHistoryItem(Context context, ClipHistoryItem item) {
            ClipPreviewItem preview = ClipUtilsKt.firstPreview(item);
            if (preview != null) {
                onClipPreviewItem(context, preview);
            }
        }

        @Override
        public void onClipPreviewItem(Context context, ClipPreviewItem preview) {
            String text = null;
            if (preview instanceof ClipPreviewItem.PlainText) {
                text = ((ClipPreviewItem.PlainText) preview).getInner().getValue();
            } else if (preview instanceof ClipPreviewItem.Url) {
                text = ((ClipPreviewItem.Url) preview).getInner().getUrl();
            }
            if (text == null) {
                clear();
                return;
            }
            textView.setText(text);
            textView.setVisibility(View.VISIBLE);
            Views.hideImage(imageView);
        }

        @Override
        public void clear() {
            textView.setText(null);
            textView.setVisibility(View.INVISIBLE);
        }
    }
}
