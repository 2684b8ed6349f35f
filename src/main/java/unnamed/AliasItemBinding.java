package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class AliasItemBinding implements RootProvider {
    public final byte kind;
    public final ConstraintLayout root;

    public AliasItemBinding(ConstraintLayout view, ImageView view1, TextView view2, View view3, byte kind) {
        this.kind = kind;
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
