package unnamed;

import android.view.View;
import app.welrizo.v1.R;

public final class ClipListBinding implements RootProvider {
    public final View root;
    public final View emptyView;
    public final View recyclerView;
    public final View retryButton;

    public ClipListBinding(View root, View emptyView, View recyclerView, View retryButton) {
        this.root = root;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.retryButton = retryButton;
    }

    public static ClipListBinding bind(View view) {
        int id;
        id = R.id.emptyView;
        View emptyView = view.findViewById(id);
        if (emptyView != null) {
            id = R.id.recyclerView;
            View recyclerView = view.findViewById(id);
            if (recyclerView != null) {
                id = R.id.retryButton;
                View retryButton = view.findViewById(id);
                if (retryButton != null) {
                    return new ClipListBinding(view, emptyView, recyclerView, retryButton);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
