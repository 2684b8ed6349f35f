package app.welrizo.v1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.R;

public final class ActivityCloudSyncBinding {
    public final LinearLayout root;
    public final View importButton;
    public final RecyclerView list;
    public final LayoutLogoutButtonBinding logout;
    public final View toolbar;

    public ActivityCloudSyncBinding(LinearLayout root, View importButton, RecyclerView list, LayoutLogoutButtonBinding logout, View toolbar) {
        this.root = root;
        this.importButton = importButton;
        this.list = list;
        this.logout = logout;
        this.toolbar = toolbar;
    }

    public static ActivityCloudSyncBinding bind(View view) {
        int id;
        id = R.id.importButton;
        View importButton = view.findViewById(id);
        if (importButton != null) {
            id = R.id.list;
            RecyclerView list = (RecyclerView) view.findViewById(id);
            if (list != null) {
                id = R.id.logout;
                View logoutView = view.findViewById(id);
                if (logoutView != null) {
                    LayoutLogoutButtonBinding logout = LayoutLogoutButtonBinding.bind(logoutView);
                    id = R.id.toolbar;
                    View toolbar = view.findViewById(id);
                    if (toolbar != null) {
                        return new ActivityCloudSyncBinding((LinearLayout) view, importButton, list, logout, toolbar);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return root;
    }
}
