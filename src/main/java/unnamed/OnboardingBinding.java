package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

public final class OnboardingBinding implements RootProvider {
    public final ConstraintLayout rootView;
    public final TextView backButton;
    public final LinearLayout contentLayout;
    public final TextView descriptionText;
    public final LinearLayout dotsContainer;
    public final FrameLayout fragmentContainer;
    public final TextView nextButton;
    public final TextView skipButton;
    public final TextView subtitleText;
    public final TextView titleText;
    public final ViewPager2 viewPager;

    public OnboardingBinding(ConstraintLayout view, TextView view1, TextView view2, TextView view3, LinearLayout view4, FrameLayout view5, LinearLayout view6, TextView view7, TextView view8, TextView view9, ViewPager2 view10) {
        this.rootView = view;
        this.backButton = view1;
        this.contentLayout = view6;
        this.descriptionText = view7;
        this.dotsContainer = view4;
        this.fragmentContainer = view5;
        this.nextButton = view2;
        this.skipButton = view3;
        this.subtitleText = view8;
        this.titleText = view9;
        this.viewPager = view10;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
