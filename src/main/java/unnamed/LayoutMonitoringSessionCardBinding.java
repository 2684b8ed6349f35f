package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import app.welrizo.v1.R;

public final class LayoutMonitoringSessionCardBinding implements RootProvider {
    public final LinearLayout root;
    public final View secondaryButton;
    public final View switchMethodButton;

    public LayoutMonitoringSessionCardBinding(LinearLayout root, View secondaryButton, View switchMethodButton) {
        this.root = root;
        this.secondaryButton = secondaryButton;
        this.switchMethodButton = switchMethodButton;
    }

    public static LayoutMonitoringSessionCardBinding bind(View view) {
        int id;
        id = R.id.secondaryButton;
        View secondaryButton = view.findViewById(id);
        if (secondaryButton != null) {
            id = R.id.switchMethodButton;
            View switchMethodButton = view.findViewById(id);
            if (switchMethodButton != null) {
                return new LayoutMonitoringSessionCardBinding((LinearLayout) view, secondaryButton, switchMethodButton);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
