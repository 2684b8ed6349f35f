package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class SourceSettingBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View container;
    public final View header;
    public final RecyclerView recycler;

    public SourceSettingBinding(ConstraintLayout view, Button view1, Button view2, ImageView view3, RecyclerView view4, TextView view5) {
        this.root = view;
        this.container = null;
        this.header = null;
        this.recycler = view4;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
