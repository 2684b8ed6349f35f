/*
 * Wraps a layout whose root is a ConstraintLayout, giving typed references to its four required
 * children: the overlay layer, the strip, the list and the title. bind looks up each child by ID
 * and only builds the binding when all four are found. The root is cast from the passed view, not
 * searched for. getRoot hands that root back for the RootProvider contract.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.widget.BannerOverlayLayer;
import app.welrizo.v1.ui.widget.BannerStripView;

public final class ClipBannerBinding implements RootProvider {
    public final BannerOverlayLayer bannerOverlay;
    public final BannerStripView bannerStrip;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final TextView titleView;

    public ClipBannerBinding(ConstraintLayout constraintLayout, BannerOverlayLayer bannerOverlayLayer, BannerStripView bannerStripView, RecyclerView recyclerView2, TextView textView) {
        this.rootLayout = constraintLayout;
        this.bannerOverlay = bannerOverlayLayer;
        this.bannerStrip = bannerStripView;
        this.recyclerView = recyclerView2;
        this.titleView = textView;
    }

    /**
     * Lookups run in the order overlay, strip, recycler, title. i holds the ID being looked up, so
     * the failure message names the first one missing; a missing strip reports the bannerStrip
     * resource name. The passed view must itself be a ConstraintLayout, or the cast in the return
     * statement throws.
     */
    public static ClipBannerBinding bind(View view) {
        int i = R.id.bannerOverlay;
        BannerOverlayLayer bannerOverlayLayer = (BannerOverlayLayer) ViewFinder.findChildViewById(view, R.id.bannerOverlay);
        if (bannerOverlayLayer != null) {
            i = R.id.bannerStrip;
            BannerStripView bannerStripView = (BannerStripView) ViewFinder.findChildViewById(view, R.id.bannerStrip);
            if (bannerStripView != null) {
                i = R.id.recyclerView;
                RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
                if (recyclerView2 != null) {
                    i = R.id.title;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.title);
                    if (textView != null) {
                        return new ClipBannerBinding((ConstraintLayout) view, bannerOverlayLayer, bannerStripView, recyclerView2, textView);
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The null return below it is reached only if
        // fail returns normally.
        ErrorUtils.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final View getRoot() {
        return this.rootLayout;
    }
}
