package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** A page's empty state: an icon, a message under it and one action button, centred. */
public final class EmptyStateView extends LinearLayout {
    public final ImageView iconView;
    public final TextView messageView;
    public final Button actionButton;

    public EmptyStateView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        int padding = DensityUtil.dpToPx(24);
        setPadding(padding, DensityUtil.dpToPx(48), padding, padding);
        iconView = new ImageView(context);
        int iconSize = DensityUtil.dpToPx(56);
        addView(iconView, new LayoutParams(iconSize, iconSize));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        LayoutParams messageParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        messageParams.topMargin = DensityUtil.dpToPx(16);
        addView(messageView, messageParams);
        actionButton = new Button(context);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        buttonParams.topMargin = DensityUtil.dpToPx(16);
        addView(actionButton, buttonParams);
    }
}
