package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClipBuiltInAliasBinding implements RootProvider {
    public final byte kind;
    public final ConstraintLayout root;
    public final TextView tvContent;

    public ClipBuiltInAliasBinding(ConstraintLayout view, ImageView view1, TextView view2, View view3, byte kind) {
        this.kind = kind;
        this.root = view;
        this.tvContent = view2;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
