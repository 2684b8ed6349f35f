package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class DeleteSelectionBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView backButton;
    public final MaterialButton deleteButton;
    public final View dimensionTabs;
    public final TextView emptyView;
    public final TextView itemCountText;
    public final LinearLayout loadingContainer;
    public final View loadingView;
    public final View menuButton;
    public final RecyclerView recyclerView;
    public final View segmentBar;
    public final View selectButton;
    public final TextView title;
    public final TextView totalSizeText;
    public final TextView viewAllButton;

    public DeleteSelectionBinding(ConstraintLayout view, MaterialButton view1, LinearLayout view2, ImageView view3, View view4, CircularProgressIndicator view5, RecyclerView view6, TextView view7, TextView view8, TextView view9, TextView view10, TextView view11) {
        this.root = view;
        this.backButton = view3;
        this.deleteButton = view1;
        this.dimensionTabs = null;
        this.emptyView = view9;
        this.itemCountText = view7;
        this.loadingContainer = view2;
        this.loadingView = view5;
        this.menuButton = view7;
        this.recyclerView = view6;
        this.segmentBar = null;
        this.selectButton = view10;
        this.title = view11;
        this.totalSizeText = view8;
        this.viewAllButton = view10;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
