package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.List;

/** The quick panel's row of quick actions: one icon button per action, hidden when there are none. */
public final class QuickActionsBinder {
    public LinearLayout containerView;
    public boolean hideAnimation;

    public void showQuickActions(List<IconBinder> actions) {
        LinearLayout layout = containerView;
        layout.removeAllViews();
        int size = DensityUtil.dpToPx(36);
        int padding = DensityUtil.dpToPx(8);
        for (IconBinder action : actions) {
            ImageView button = new ImageView(layout.getContext());
            button.setImageResource(action.icon);
            button.setPadding(padding, padding, padding, padding);
            button.setContentDescription(action.id);
            button.setOnClickListener(action.click);
            layout.addView(button, new LinearLayout.LayoutParams(size, size));
        }
        layout.setVisibility(actions.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
