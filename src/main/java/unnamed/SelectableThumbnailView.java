package unnamed;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A square tile of a clip's media grid: the file's thumbnail, with a small round badge in the
 * bottom corner that tells a video or a file that is not on this device.
 */
public final class SelectableThumbnailView extends FrameLayout {
    public final ClipFileThumbnailView imageContainer;
    public final FrameLayout stateBadge;
    public final ImageView stateIcon;

    public SelectableThumbnailView(ClipDetailView host) {
        super(host.getContext());
        int spacing = host.dpToPx(1.0f);
        setPadding(spacing, spacing, spacing, spacing);
        setLayoutParams(new RecyclerView.LayoutParams(-1, -2));
        this.imageContainer = new ClipFileThumbnailView(host.getContext());
        addView(this.imageContainer, new FrameLayout.LayoutParams(-1, -1));
        this.stateBadge = new FrameLayout(host.getContext());
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        circle.setColor(Color.argb(0x99, 0, 0, 0));
        this.stateBadge.setBackground(circle);
        int badgeSize = host.dpToPx(24.0f);
        FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(badgeSize, badgeSize, Gravity.BOTTOM | Gravity.END);
        int margin = host.dpToPx(6.0f);
        badgeParams.setMargins(margin, margin, margin, margin);
        addView(this.stateBadge, badgeParams);
        this.stateIcon = new ImageView(host.getContext());
        this.stateIcon.setColorFilter(Color.WHITE);
        int iconSize = host.dpToPx(14.0f);
        this.stateBadge.addView(this.stateIcon, new FrameLayout.LayoutParams(iconSize, iconSize, Gravity.CENTER));
    }

    /**
     * Tiles are as tall as they are wide.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
