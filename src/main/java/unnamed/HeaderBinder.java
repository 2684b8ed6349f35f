package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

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
            text = new ClipPreviewHolder(titleView, thumbnail);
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
}
