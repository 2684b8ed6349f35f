package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SourceSettingBinding2 implements RootProvider {
    public final ConstraintLayout root;
    public final ImageView headerBar;
    public final TextView saveButton;
    public final RecyclerView settingList;
    public final View testButton;

    public SourceSettingBinding2(ConstraintLayout view, ImageView view1, RecyclerView view2, TextView view3, TextView view4) {
        this.root = view;
        this.headerBar = view1;
        // The screen closes on the title bar's click and sends the form on tv_save's.
        this.saveButton = view4;
        this.settingList = view2;
        this.testButton = view3;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
