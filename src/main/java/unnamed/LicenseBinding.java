package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of activity_pro under the names ProActivity and its state collector read: the action
 * buttons by the click each gets (purchase = primary action, restore purchase = manage seats,
 * licence = deactivate, promo = renew), the plan rows = the highlight rows, the secondary action
 * = the expired callout, the hero divider = the activated icon, the feature section = the
 * feature list, the default option (the menu's anchor) = the menu button.
 */
public final class LicenseBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View btnLicense;
    public final TextView btnManageSeats;
    public final Button btnPrimaryAction;
    public final View btnPromo;
    public final View btnPurchase;
    public final Button btnRenew;
    public final View btnRestorePurchase;
    public final View btnSecondaryAction;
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
        this.btnLicense = view1;
        this.btnManageSeats = view2;
        this.btnPrimaryAction = view3;
        this.btnPromo = view4;
        this.btnPurchase = view3;
        this.btnRenew = view4;
        this.btnRestorePurchase = view2;
        this.btnSecondaryAction = view5;
        this.defaultOption = view8;
        this.featureSection = view15;
        this.heroDivider = view6;
        this.ivBack = view7;
        this.licenseRows = view13;
        this.licenseSection = view14;
        this.planRow1 = view9;
        this.planRow2 = view10;
        this.planRow3 = view11;
        this.planSection = view12;
        this.restoreButton = view8;
        this.rvFeatures = view15;
        this.tvAccessBadge = view24;
        this.tvFooterLink = view21;
        this.tvHeroDescription = view23;
        this.tvHeroSubtitle = view16;
        this.tvHeroTitle = view17;
        this.tvInfoLink = view22;
        this.tvPlanRow1 = view18;
        this.tvPlanRow2 = view19;
        this.tvPlanRow3 = view20;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
