/*
 * Builds a holder for one color entry. It inflates the collections color item layout, finds its
 * border and color child views, and keeps them together in a LayoutHolder exposed as binding. The
 * public constructor delegates through two private ones so the views are found before the root
 * FrameLayout reaches the superclass. The color view's corners are then rounded to 10 dp converted
 * to pixels.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.welrizo.v1.R;

public final class ColorItemViewHolder extends ItemHolder {
    public final LayoutHolder binding;

    public ColorItemViewHolder(ViewGroup parent) {
        this(Formats.inflate(parent, R.layout.item_collections_color, parent, false));
    }

    private ColorItemViewHolder(View root) {
        this(root, requireView(root, R.id.view_border), requireView(root, R.id.view_color));
    }

    private ColorItemViewHolder(View root, View borderView, View colorView) {
        super((FrameLayout) root);
        LayoutHolder holder = new LayoutHolder((FrameLayout) root, borderView, colorView, (byte) 2);
        this.binding = holder;
        Views.setCornerRadius(colorView, DensityUtil.toPx(10));
    }

    // Looks up a required child view; a missing one fails with its resource name
    private static View requireView(View root, int viewId) {
        View view = ViewFinder.findView(root, viewId);
        if (view == null) {
            ThrowHelper.throwNullPointer("Missing required view with ID: "
                    .concat(root.getResources().getResourceName(viewId)));
            // Ends this path even if the helper returns normally, so a missing view never reaches
            // the caller.
            throw null;
        }
        return view;
    }
}
