package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.tabs.TabLayout;

public final class SetupBinding implements RootProvider {
    public final ConstraintLayout root;

    public SetupBinding(ConstraintLayout view, Button view1, ImageView view2, RecyclerView view3, SessionSetupBinding view4, TabLayout view5, TextView view6, TextView view7) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
