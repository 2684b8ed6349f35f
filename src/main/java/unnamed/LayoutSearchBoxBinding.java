package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import app.welrizo.v1.R;

public final class LayoutSearchBoxBinding implements RootProvider {
    public final LinearLayout root;
    public final View input;
    public final View clearIcon;
    public final View cancelText;
    public final View container;

    public LayoutSearchBoxBinding(LinearLayout root, View input, View clearIcon, View cancelText, View container) {
        this.root = root;
        this.input = input;
        this.clearIcon = clearIcon;
        this.cancelText = cancelText;
        this.container = container;
    }

    public static LayoutSearchBoxBinding bind(View view) {
        int id;
        id = R.id.input;
        View input = view.findViewById(id);
        if (input != null) {
            id = R.id.clearIcon;
            View clearIcon = view.findViewById(id);
            if (clearIcon != null) {
                id = R.id.cancelText;
                View cancelText = view.findViewById(id);
                if (cancelText != null) {
                    id = R.id.container;
                    View container = view.findViewById(id);
                    if (container != null) {
                        return new LayoutSearchBoxBinding((LinearLayout) view, input, clearIcon, cancelText, container);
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
