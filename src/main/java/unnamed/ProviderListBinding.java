package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class ProviderListBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View actionButton;
    public final View headerView;
    public final RecyclerView recyclerView;
    public final View loadingOverlay;
    public final CircularProgressIndicator loadingIndicator;

    public ProviderListBinding(ConstraintLayout view, ImageView view1, View view2, CircularProgressIndicator view3, RecyclerView view4, TextView view5) {
        this.root = view;
        this.headerView = view1;
        this.loadingOverlay = view2;
        this.loadingIndicator = view3;
        this.recyclerView = view4;
        this.actionButton = view5;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
