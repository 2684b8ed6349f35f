package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class MaintenanceProgressBinding implements RootProvider {
    public final ConstraintLayout root;
    public final RecyclerView list;
    public final TextView percentText;
    public final ImageView primaryButton;
    public final ProgressBar progress;
    public final TextView secondaryButton;

    public MaintenanceProgressBinding(ConstraintLayout view, TextView view1, ImageView view2, LinearLayout view3, CircularProgressIndicator view4, RecyclerView view5, TextView view6, TextView view7) {
        this.root = view;
        this.list = view5;
        this.percentText = view6;
        this.primaryButton = view2;
        this.progress = (ProgressBar) view4;
        this.secondaryButton = view1;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
