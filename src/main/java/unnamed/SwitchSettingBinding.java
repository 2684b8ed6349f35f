package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class SwitchSettingBinding implements QuickPanelBinding {
    public final ConstraintLayout root;
    public final ImageView icon;
    public final SwitchCompat switchCompat;
    public final TextView title;

    public SwitchSettingBinding(ConstraintLayout view, ImageView view1, SwitchCompat view2, TextView view3) {
        this.root = view;
        this.icon = view1;
        this.switchCompat = view2;
        this.title = view3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
