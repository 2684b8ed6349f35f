package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class LicenseBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View btnLicense;
    public final TextView btnManageSeats;
    public final Button btnPrimaryAction;
    public final View btnPromo;
    public final View btnPurchase;
    public final Button btnRenew;
    public final ImageView btnRestorePurchase;
    public final TextView btnSecondaryAction;
    public final View defaultOption;
    public final View featureSection;
    public final View heroDivider;
    public final ImageView ivBack;
    public final LinearLayout licenseRows;
    public final LinearLayout licenseSection;
    public final View planRow1;
    public final View planRow2;
    public final View planRow3;
    public final View planSection;
    public final ImageView restoreButton;
    public final RecyclerView rvFeatures;
    public final TextView tvAccessBadge;
    public final TextView tvFooterLink;
    public final TextView tvHeroDescription;
    public final TextView tvHeroSubtitle;
    public final TextView tvHeroTitle;
    public final TextView tvInfoLink;
    public final TextView tvPlanRow1;
    public final TextView tvPlanRow2;
    public final TextView tvPlanRow3;

    public LicenseBinding(ConstraintLayout view, TextView view1, TextView view2, Button view3, Button view4, CardView view5, ImageView view6, ImageView view7, ImageView view8, LinearLayout view9, LinearLayout view10, LinearLayout view11, LinearLayout view12, LinearLayout view13, LinearLayout view14, RecyclerView view15, TextView view16, TextView view17, TextView view18, TextView view19, TextView view20, TextView view21, TextView view22, TextView view23, TextView view24) {
        this.root = view;
        this.btnLicense = null;
        this.btnManageSeats = view2;
        this.btnPrimaryAction = view3;
        this.btnPromo = null;
        this.btnPurchase = null;
        this.btnRenew = view4;
        this.btnRestorePurchase = view8;
        this.btnSecondaryAction = view1;
        this.defaultOption = null;
        this.featureSection = null;
        this.heroDivider = null;
        this.ivBack = view7;
        this.licenseRows = view13;
        this.licenseSection = view14;
        this.planRow1 = null;
        this.planRow2 = null;
        this.planRow3 = null;
        this.planSection = null;
        this.restoreButton = view6;
        this.rvFeatures = view15;
        this.tvAccessBadge = view24;
        this.tvFooterLink = view21;
        this.tvHeroDescription = view18;
        this.tvHeroSubtitle = view16;
        this.tvHeroTitle = view17;
        this.tvInfoLink = view22;
        this.tvPlanRow1 = view19;
        this.tvPlanRow2 = view20;
        this.tvPlanRow3 = view23;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
