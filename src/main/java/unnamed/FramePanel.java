/*
 * List item holder whose item view is a new FrameLayout that matches its parent in both width and
 * height; the layout is kept in frameLayout.
 */
package unnamed;

import android.view.ViewGroup;
import android.widget.FrameLayout;

public final class FramePanel extends ItemViewHolder implements FrameContainer {
    public final FrameLayout frameLayout;

    public FramePanel(ViewGroup viewGroup) {
        FrameLayout layout = new FrameLayout(viewGroup.getContext());
        layout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
        layout.removeAllViews();
        super(layout);
        this.frameLayout = layout;
    }
}
