package app.welrizo.v1.databinding;

import android.view.View;
import android.widget.LinearLayout;
import app.welrizo.v1.R;

public final class LayoutLogoutButtonBinding {
    public final LinearLayout root;
    public final View button;
    public final View container;

    public LayoutLogoutButtonBinding(LinearLayout root, View button, View container) {
        this.root = root;
        this.button = button;
        this.container = container;
    }

    public static LayoutLogoutButtonBinding bind(View view) {
        int id;
        id = R.id.button;
        View button = view.findViewById(id);
        if (button != null) {
            id = R.id.container;
            View container = view.findViewById(id);
            if (container != null) {
                return new LayoutLogoutButtonBinding((LinearLayout) view, button, container);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final View getRoot() {
        return root;
    }
}
