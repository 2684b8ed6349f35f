package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class PairingDeviceBinding implements RootProvider {
    public final byte kind;
    public final ConstraintLayout root;
    public final ImageView deviceTypeIcon;
    public final TextView modelText;
    public final TextView nameText;
    public final ImageView osIcon;

    public PairingDeviceBinding(ConstraintLayout view, ImageView view1, ImageView view2, TextView view3, TextView view4, byte kind) {
        this.kind = kind;
        this.root = view;
        this.deviceTypeIcon = view2;
        this.modelText = view4;
        this.nameText = view3;
        this.osIcon = view1;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
