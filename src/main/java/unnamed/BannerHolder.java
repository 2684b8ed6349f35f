package unnamed;

import android.widget.TextView;

/** A banner's views: the text view its message goes into. */
public final class BannerHolder {
    public final TextView messageView;

    public BannerHolder(TextView messageView) {
        this.messageView = messageView;
    }
}
