package unnamed;

import android.view.View;
import android.widget.FrameLayout;

public final class DialogBinding implements RootProvider {
    public final FrameLayout root;

    public DialogBinding(FrameLayout root) {
        this.root = root;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
