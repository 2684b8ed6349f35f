package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PluginUsageBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View actionButton;
    public final View btnManageSeats;
    public final View btnPrimaryAction;
    public final View btnRenew;
    public final View btnSecondaryAction;
    public final View defaultOption;
    public final View featureSection;
    public final View heroDivider;
    public final View licenseRows;
    public final View licenseSection;
    public final View list;
    public final ImageView menuButton;
    public final View planRow1;
    public final View planRow2;
    public final View planRow3;
    public final View planSection;
    public final View tvAccessBadge;
    public final View tvFooterLink;
    public final View tvHeroDescription;
    public final View tvHeroSubtitle;
    public final View tvHeroTitle;
    public final TextView tvInfoLink;
    public final TextView tvPlanRow1;
    public final TextView tvPlanRow2;
    public final TextView tvPlanRow3;
    /** The plugin data screen's own views: the plugin rows, the usage rows and their texts. */
    public final LinearLayout llPlugins;
    public final LinearLayout llUsage;
    public final TextView tvEmpty;
    public final TextView tvState;
    public final TextView tvTotal;

    public PluginUsageBinding(ConstraintLayout view, ImageView view1, LinearLayout view2, LinearLayout view3, TextView view4, TextView view5, TextView view6, TextView view7) {
        this.root = view;
        // ivBack: the screen closes on its click.
        this.actionButton = view1;
        this.btnManageSeats = null;
        this.btnPrimaryAction = null;
        this.btnRenew = null;
        this.btnSecondaryAction = null;
        this.defaultOption = null;
        this.featureSection = null;
        this.heroDivider = null;
        this.licenseRows = null;
        this.licenseSection = null;
        this.list = null;
        this.menuButton = view1;
        this.planRow1 = null;
        this.planRow2 = null;
        this.planRow3 = null;
        this.planSection = null;
        this.tvAccessBadge = null;
        this.tvFooterLink = null;
        this.tvHeroDescription = null;
        this.tvHeroSubtitle = null;
        this.tvHeroTitle = null;
        this.tvInfoLink = view4;
        this.tvPlanRow1 = view5;
        this.tvPlanRow2 = view6;
        this.tvPlanRow3 = view7;
        this.llPlugins = view2;
        this.llUsage = view3;
        this.tvEmpty = view4;
        this.tvState = view5;
        this.tvTotal = view6;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
