package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PluginDetailBinding implements RootProvider {
    public final ConstraintLayout root;
    public final LinearLayout actionsContainer;
    public final View btnManageSeats;
    public final View btnPrimaryAction;
    public final View btnRenew;
    public final Button btnSecondaryAction;
    public final View featureSection;
    public final View heroDivider;
    public final View licenseRows;
    public final View licenseSection;
    public final View menuButton;
    public final View planRow1;
    public final View planRow2;
    public final View planRow3;
    public final View planSection;
    public final ImageView primaryButton;
    public final Button secondaryButton;
    public final TextView tvAccessBadge;
    public final TextView tvFooterLink;
    public final TextView tvHeroDescription;
    public final TextView tvHeroSubtitle;
    public final TextView tvHeroTitle;
    public final TextView tvInfoLink;
    public final TextView tvPlanRow1;
    public final TextView tvPlanRow2;
    public final TextView tvPlanRow3;

    public PluginDetailBinding(ConstraintLayout view, Button view1, FrameLayout view2, ImageView view3, ImageView view4, LinearLayout view5, LinearLayout view6, LinearLayout view7, LinearLayout view8, LinearLayout view9, LinearLayout view10, ProgressBar view11, TextView view12, TextView view13, TextView view14, TextView view15, TextView view16, TextView view17, TextView view18, TextView view19, TextView view20, TextView view21, TextView view22) {
        this.root = view;
        this.actionsContainer = view5;
        this.btnManageSeats = null;
        this.btnPrimaryAction = null;
        this.btnRenew = null;
        this.btnSecondaryAction = view1;
        this.featureSection = null;
        this.heroDivider = null;
        this.licenseRows = null;
        this.licenseSection = null;
        this.menuButton = null;
        this.planRow1 = null;
        this.planRow2 = null;
        this.planRow3 = null;
        this.planSection = null;
        this.primaryButton = view3;
        this.secondaryButton = view1;
        this.tvAccessBadge = view15;
        this.tvFooterLink = view16;
        this.tvHeroDescription = view14;
        this.tvHeroSubtitle = view17;
        this.tvHeroTitle = view18;
        this.tvInfoLink = view19;
        this.tvPlanRow1 = view20;
        this.tvPlanRow2 = view21;
        this.tvPlanRow3 = view22;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
