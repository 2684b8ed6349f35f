package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.welrizo.v1.R;

public final class ActivityShizukuAuthBinding implements RootProvider {
    public final LinearLayout root;
    public final View btnClose;
    public final Button btnGrant;
    public final Button btnVerify;
    public final View mToolbar;
    public final RecyclerView recyclerView;

    public ActivityShizukuAuthBinding(LinearLayout root, View btnClose, Button btnGrant, Button btnVerify, View mToolbar, RecyclerView recyclerView) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnGrant = btnGrant;
        this.btnVerify = btnVerify;
        this.mToolbar = mToolbar;
        this.recyclerView = recyclerView;
    }

    public static ActivityShizukuAuthBinding bind(View view) {
        int id;
        id = R.id.btnClose;
        View btnClose = view.findViewById(id);
        if (btnClose != null) {
            id = R.id.btnGrant;
            Button btnGrant = (Button) view.findViewById(id);
            if (btnGrant != null) {
                id = R.id.btnVerify;
                Button btnVerify = (Button) view.findViewById(id);
                if (btnVerify != null) {
                    id = R.id.mToolbar;
                    View mToolbar = view.findViewById(id);
                    if (mToolbar != null) {
                        id = R.id.recyclerView;
                        RecyclerView recyclerView = (RecyclerView) view.findViewById(id);
                        if (recyclerView != null) {
                            return new ActivityShizukuAuthBinding((LinearLayout) view, btnClose, btnGrant, btnVerify, mToolbar, recyclerView);
                        }
                    }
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
