package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class DevicesBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView btnAdd;
    public final View btnManageSeats;
    public final View btnPrimaryAction;
    public final View btnRenew;
    public final View btnSecondaryAction;
    public final View featureSection;
    public final View headerView;
    public final View heroDivider;
    public final View licenseRows;
    public final View licenseSection;
    public final View planRow1;
    public final View planRow2;
    public final View planRow3;
    public final View planSection;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;
    public final ImageView toolbar;
    public final View tvAccessBadge;
    public final View tvFooterLink;
    public final View tvHeroDescription;
    public final View tvHeroSubtitle;
    public final View tvHeroTitle;
    public final View tvInfoLink;
    public final View tvPlanRow1;
    public final View tvPlanRow2;
    public final View tvPlanRow3;

    public DevicesBinding(ConstraintLayout view, ImageView view1, ImageView view2, RecyclerView view3, SwipeRefreshLayout view4) {
        this.root = view;
        this.btnAdd = view1;
        this.btnManageSeats = null;
        this.btnPrimaryAction = null;
        this.btnRenew = null;
        this.btnSecondaryAction = null;
        this.featureSection = null;
        // The back arrow (iv_back) is also the header the devices screen closes on.
        this.headerView = view2;
        this.heroDivider = null;
        this.licenseRows = null;
        this.licenseSection = null;
        this.planRow1 = null;
        this.planRow2 = null;
        this.planRow3 = null;
        this.planSection = null;
        this.recyclerView = view3;
        this.refreshLayout = view4;
        this.toolbar = view2;
        this.tvAccessBadge = null;
        this.tvFooterLink = null;
        this.tvHeroDescription = null;
        this.tvHeroSubtitle = null;
        this.tvHeroTitle = null;
        this.tvInfoLink = null;
        this.tvPlanRow1 = null;
        this.tvPlanRow2 = null;
        this.tvPlanRow3 = null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
