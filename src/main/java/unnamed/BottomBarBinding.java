package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;

public final class BottomBarBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ConstraintLayout rootLayout;
    public final View actions;
    public final View backButton;
    public final BottomNavigationView bottomNavigation;
    public final View btnManageSeats;
    public final View btnPrimaryAction;
    public final View btnRenew;
    public final View btnSecondaryAction;
    public final View emptyView;
    public final View featureSection;
    public final View heroDivider;
    public final View licenseRows;
    public final View licenseSection;
    public final View metaRow;
    public final View navIndicator;
    public final View navigationView;
    public final View planRow1;
    public final View planRow2;
    public final View planRow3;
    public final View planSection;
    public final TextView primaryButton;
    public final MaterialCardView promptCard;
    public final TextView secondaryButton;
    public final ConstraintLayout selectionBar;
    public final View statusView;
    public final View titleView;
    public final View tvAccessBadge;
    public final View tvFooterLink;
    public final View tvHeroDescription;
    public final View tvHeroSubtitle;
    public final View tvHeroTitle;
    public final View tvInfoLink;
    public final View tvPlanRow1;
    public final View tvPlanRow2;
    public final View tvPlanRow3;
    public final ViewPager2 viewPager;

    public BottomBarBinding(ConstraintLayout view, BottomNavigationView view1, ConstraintLayout view2, MaterialCardView view3, View view4, TextView view5, TextView view6, ViewPager2 view7) {
        this.root = view;
        this.rootView = this.root;
        this.rootLayout = this.root;
        this.actions = view;
        this.backButton = null;
        this.bottomNavigation = view1;
        this.btnManageSeats = null;
        this.btnPrimaryAction = null;
        this.btnRenew = null;
        this.btnSecondaryAction = null;
        this.emptyView = null;
        this.featureSection = null;
        this.heroDivider = null;
        this.licenseRows = null;
        this.licenseSection = null;
        this.metaRow = null;
        this.navIndicator = view4;
        this.navigationView = null;
        this.planRow1 = null;
        this.planRow2 = null;
        this.planRow3 = null;
        this.planSection = null;
        this.primaryButton = view6;
        this.promptCard = view3;
        this.secondaryButton = view5;
        this.selectionBar = view2;
        this.statusView = null;
        this.titleView = null;
        this.tvAccessBadge = null;
        this.tvFooterLink = null;
        this.tvHeroDescription = null;
        this.tvHeroSubtitle = null;
        this.tvHeroTitle = null;
        this.tvInfoLink = null;
        this.tvPlanRow1 = null;
        this.tvPlanRow2 = null;
        this.tvPlanRow3 = null;
        this.viewPager = view7;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
