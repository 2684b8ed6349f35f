package unnamed;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class CollectionsBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout rootLayout;
    public final View actionButton;
    public final View actionView;
    public final View diagnosticsText;
    public final View headerView;
    public final View hintView;
    public final View menuButton;
    public final View progressBar;
    public final RecyclerView recyclerView;
    public final ImageView refreshButton;
    public final View searchBar;
    public final View statusMessage;
    public final View statusTitle;
    public final View titleText;
    public final ImageView toolbar;

    public CollectionsBinding(ConstraintLayout view, ImageView view1, ImageView view2, RecyclerView view3) {
        this.root = view;
        this.rootLayout = this.root;
        this.actionButton = null;
        this.actionView = view1;
        this.diagnosticsText = null;
        this.headerView = view2;
        this.hintView = null;
        this.menuButton = null;
        this.progressBar = null;
        this.recyclerView = view3;
        this.refreshButton = view1;
        this.searchBar = null;
        this.statusMessage = null;
        this.statusTitle = null;
        this.titleText = null;
        this.toolbar = view2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
