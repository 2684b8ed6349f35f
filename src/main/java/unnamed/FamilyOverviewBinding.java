package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;

public final class FamilyOverviewBinding implements RootProvider {
    public final CardView root;
    public final TextView bannerTitle;
    public final View card;
    public final View helpText;
    public final ImageView icon;
    public final FrameLayout iconContainer;
    public final View linkText;
    public final View optionsCard;
    public final FrameLayout optionsContainer;
    public final TextView optionsLabel;
    public final TextView status;
    public final View summary;
    public final TextView title;

    public FamilyOverviewBinding(CardView view, FrameLayout view1, ImageView view2, TextView view3, TextView view4, TextView view5) {
        this.root = view;
        this.bannerTitle = view3;
        this.card = view;
        this.helpText = null;
        this.icon = view2;
        this.iconContainer = view1;
        this.linkText = null;
        this.optionsCard = null;
        this.optionsContainer = view1;
        this.optionsLabel = view4;
        this.status = view3;
        this.summary = view4;
        this.title = view5;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
