package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class DeviceConfigBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View btnAction;
    public final View btnManageSeats;
    public final View btnPrimaryAction;
    public final View btnRenew;
    public final ImageView btnSecondaryAction;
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
    public final ImageView toolbar;
    public final View tvAccessBadge;
    public final TextView tvDeviceName;
    public final View tvFooterLink;
    public final View tvHeroDescription;
    public final View tvHeroSubtitle;
    public final View tvHeroTitle;
    public final View tvInfoLink;
    public final View tvPlanRow1;
    public final View tvPlanRow2;
    public final TextView tvPlanRow3;

    public DeviceConfigBinding(ConstraintLayout view, ImageView view1, ImageView view2, RecyclerView view3, TextView view4) {
        this.root = view;
        // iv_delete removes the device, iv_back closes the page, tvTitle shows the device's name.
        this.btnAction = view2;
        this.btnManageSeats = null;
        this.btnPrimaryAction = null;
        this.btnRenew = null;
        this.btnSecondaryAction = view2;
        this.featureSection = null;
        this.headerView = view1;
        this.heroDivider = null;
        this.licenseRows = null;
        this.licenseSection = null;
        this.planRow1 = null;
        this.planRow2 = null;
        this.planRow3 = null;
        this.planSection = null;
        this.recyclerView = view3;
        this.toolbar = view1;
        this.tvAccessBadge = null;
        this.tvDeviceName = view4;
        this.tvFooterLink = null;
        this.tvHeroDescription = null;
        this.tvHeroSubtitle = null;
        this.tvHeroTitle = null;
        this.tvInfoLink = null;
        this.tvPlanRow1 = null;
        this.tvPlanRow2 = null;
        this.tvPlanRow3 = view4;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
