/*
 * Builds a thumbnail view with a small circular badge over its top-end corner, with every size
 * converted from dp through the given ClipDetailView. The constructor builds the
 * ClipFileThumbnailView and the badge. It then adds the thumbnail first and the badge last, so the
 * badge is drawn on top of the image.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.Objects;

/** Square thumbnail with a round icon badge in the top-end corner. */
public final class SelectableThumbnailView extends FrameLayout {
  public final FrameLayout badgeLayout;
  public final ImageView checkIcon;
  public final ClipFileThumbnailView imageContainer;

  public SelectableThumbnailView(ClipDetailView clipDetailView) {
    super(clipDetailView.getContext());
    ClipFileThumbnailView containerView = new ClipFileThumbnailView(Objects.requireNonNull(getContext()));
    // Ratio 1.0 and a zero corner radius give a square with sharp corners.
    containerView.setAspectRatio(1.0f);
    containerView.setCornerRadiusDp(0.0f);
    imageContainer = containerView;

    // Round badge holding an icon over the thumbnail
    badgeLayout = new FrameLayout(getContext());
    GradientDrawable circleBackground = new GradientDrawable();
    circleBackground.setShape(GradientDrawable.OVAL);
    // Alpha 0x73 makes the black circle about 45% opaque behind the icon, which is tinted white.
    circleBackground.setColor(0x73000000);
    badgeLayout.setBackground(circleBackground);
    checkIcon = new ImageView(getContext());
    checkIcon.setImageTintList(ColorStateList.valueOf(0xFFFFFFFF));
    int badgeIconPadding = clipDetailView.dpToPx(1.0f);
    // The 1dp padding sits on this outer view, and the badge margins below add the same amount.
    setPadding(badgeIconPadding, badgeIconPadding, badgeIconPadding, badgeIconPadding);
    setLayoutParams(new ItemLayoutParams(ItemLayoutParams.MATCH_PARENT, ItemLayoutParams.WRAP_CONTENT));
    addView(imageContainer, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
    badgeLayout.addView(checkIcon, new FrameLayout.LayoutParams(clipDetailView.dpToPx(16.0f), clipDetailView.dpToPx(16.0f), Gravity.CENTER));
    // 8388661 equals Gravity.TOP | Gravity.END, so the 28dp badge stays in the top-end corner in
    // either layout direction.
    FrameLayout.LayoutParams badgeParams = new FrameLayout.LayoutParams(clipDetailView.dpToPx(28.0f), clipDetailView.dpToPx(28.0f), 8388661);
    // The chained assignment sets topMargin first, then passes the same value to setMarginEnd; at
    // density 1 both margins are 5+1 = 6px.
    badgeParams.setMarginEnd(badgeParams.topMargin = clipDetailView.dpToPx(5.0f) + badgeIconPadding);
    addView(badgeLayout, badgeParams);
  }
}
