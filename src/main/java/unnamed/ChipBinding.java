package unnamed;

import android.view.View;
import android.widget.TextView;
import app.welrizo.v1.R;

public final class ChipBinding implements RootProvider {
    public final View root;
    public final View check;
    public final View dot;
    public final View frame;
    public final View icon;
    public final TextView label;

    public ChipBinding(View root, View check, View dot, View frame, View icon, TextView label) {
        this.root = root;
        this.check = check;
        this.dot = dot;
        this.frame = frame;
        this.icon = icon;
        this.label = label;
    }

    public static ChipBinding bind(View view) {
        int id;
        id = R.id.check;
        View check = view.findViewById(id);
        if (check != null) {
            id = R.id.dot;
            View dot = view.findViewById(id);
            if (dot != null) {
                id = R.id.frame;
                View frame = view.findViewById(id);
                if (frame != null) {
                    id = R.id.icon;
                    View icon = view.findViewById(id);
                    if (icon != null) {
                        id = R.id.label;
                        TextView label = (TextView) view.findViewById(id);
                        if (label != null) {
                            return new ChipBinding(view, check, dot, frame, icon, label);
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
