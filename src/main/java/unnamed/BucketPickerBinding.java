package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class BucketPickerBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final View dimensionTabs;
    public final TextView emptyView;
    public final View itemCountText;
    public final View loadingContainer;
    public final View loadingView;
    public final RecyclerView recyclerView;
    public final View segmentBar;
    public final TextView title;
    public final View totalSizeText;
    public final View viewAllButton;

    public BucketPickerBinding(ConstraintLayout view, ImageView view1, View view2, CircularProgressIndicator view3, RecyclerView view4, TextView view5, TextView view6) {
        this.root = view;
        this.backButton = view1;
        this.dimensionTabs = null;
        this.emptyView = view5;
        this.itemCountText = null;
        this.loadingContainer = view2;
        this.loadingView = view3;
        this.recyclerView = view4;
        this.segmentBar = null;
        this.title = view6;
        this.totalSizeText = null;
        this.viewAllButton = null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
