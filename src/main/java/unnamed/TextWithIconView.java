package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The base of ClipPreviewHolder, the quick panel header's text renderer: shows a clip as text in
 * its text view, with the icon view beside it hidden.
 */
public abstract class TextWithIconView implements ClipActionListener {
    public final TextView textView;
    public final ImageView iconView;

    public TextWithIconView(TextView textView, ImageView iconView) {
        this.textView = textView;
        this.iconView = iconView;
    }

    /** Shows the text and hides the icon. */
    public static void bindText(TextWithIconView holder, String text) {
        holder.textView.setText(text);
        holder.textView.setVisibility(View.VISIBLE);
        Views.hideImage(holder.iconView);
    }

    @Override
    public void clear() {
        textView.setText(null);
        textView.setVisibility(View.INVISIBLE);
    }
}
