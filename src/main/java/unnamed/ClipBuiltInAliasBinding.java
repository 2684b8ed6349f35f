package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ClipBuiltInAliasBinding implements RootProvider {
    public final byte kind;
    public final ConstraintLayout root;
    public final TextView tvContent;
    public final ImageView lockIcon;
    public final View lockMask;

    public ClipBuiltInAliasBinding(ConstraintLayout view, ImageView view1, TextView view2, View view3, byte kind) {
        this.kind = kind;
        this.root = view;
        this.tvContent = view2;
        this.lockIcon = view1;
        this.lockMask = view3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
