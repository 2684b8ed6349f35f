package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.ui.widget.StorageSegmentBarView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.tabs.TabLayout;

public final class StorageBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View actionView;
    public final View dimensionTabs;
    public final TextView emptyView;
    public final View headerView;
    public final TextView itemCountText;
    public final View loadingContainer;
    public final View loadingView;
    public final RecyclerView recyclerView;
    public final View secondaryActionView;
    public final StorageSegmentBarView segmentBar;
    public final TabLayout tabLayout;
    public final ImageView toolbar;
    public final TextView totalSizeText;
    public final TextView viewAllButton;

    public StorageBinding(ConstraintLayout view, ImageView view1, ImageView view2, View view3, CircularProgressIndicator view4, RecyclerView view5, StorageSegmentBarView view6, TabLayout view7, TextView view8, TextView view9, TextView view10, TextView view11) {
        this.root = view;
        this.actionView = view2;
        this.dimensionTabs = view7;
        this.emptyView = view8;
        this.headerView = view1;
        this.itemCountText = view10;
        this.loadingContainer = view4;
        this.loadingView = view3;
        this.recyclerView = view5;
        this.secondaryActionView = view11;
        this.segmentBar = view6;
        this.tabLayout = view7;
        this.toolbar = view1;
        this.totalSizeText = view9;
        this.viewAllButton = view11;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
