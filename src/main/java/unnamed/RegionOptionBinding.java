package unnamed;

import android.view.View;
import android.widget.TextView;

public final class RegionOptionBinding implements RootProvider {
    public final byte kind;
    public final TextView root;
    public final View action;
    public final View icon;
    public final TextView label;
    public final View note;

    public RegionOptionBinding(TextView view, TextView view1, byte kind) {
        this.kind = kind;
        this.root = view;
        this.action = null;
        this.icon = null;
        this.label = view1;
        this.note = null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
