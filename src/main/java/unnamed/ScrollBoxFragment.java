/*
 * A base activity page that places a vertical content box inside a nested scroll view and mounts
 * that in the page binding's content container. Subclasses fill getContentBox after calling
 * super.onCreate5, since both views exist only from that point on.
 */
package unnamed;

import android.os.Bundle;

public abstract class ScrollBoxFragment<VM extends BaseViewModel> extends BlockPageActivity<VM> {
    public androidx.core.widget.NestedScrollView scrollView;
    public android.widget.LinearLayout contentBox;

    @Override
    public void onCreate5(Bundle savedInstanceState) {
        super.onCreate5(savedInstanceState);

        androidx.core.widget.NestedScrollView scrollView = new androidx.core.widget.NestedScrollView(this, null);
        // fillViewport stretches the box to the viewport height when its content is shorter; the
        // box fills the width and wraps its content in height.
        scrollView.setFillViewport(true);
        this.scrollView = scrollView;

        android.widget.LinearLayout layout = new android.widget.LinearLayout(this);
        layout.setOrientation(android.widget.LinearLayout.VERTICAL);
        this.contentBox = layout;

        getScrollView().addView(getContentBox(), new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        ActivityBlockPageBinding binding = getBinding();
        binding.content.addView(getScrollView(), new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT, android.view.ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public final android.widget.LinearLayout getContentBox() {
        android.widget.LinearLayout result = contentBox;
        // Before onCreate5 the field is null and throwUninitialized is called; the trailing throw
        // null means this getter never returns null.
        if (result == null) {
            ViewDragCallback.throwUninitialized("box");
            throw null;
        }
        return result;
    }

    public final androidx.core.widget.NestedScrollView getScrollView() {
        androidx.core.widget.NestedScrollView result = scrollView;
        if (result == null) {
            ViewDragCallback.throwUninitialized("scroll");
            throw null;
        }
        return result;
    }
}
