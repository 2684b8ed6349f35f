package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class PluginInstallBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View content;
    public final Button installButton;
    public final RecyclerView recyclerView;
    public final Button refreshButton;
    public final TextView uninstallButton;

    public PluginInstallBinding(ConstraintLayout view, Button view1, Button view2, FrameLayout view3, ImageView view4, ImageView view5, LinearLayout view6, ProgressBar view7, RecyclerView view8, TextView view9, TextView view10, TextView view11, TextView view12, TextView view13) {
        this.root = view;
        // The back icon heads the screen; the state action retries and "browse all" opens the site.
        this.content = view4;
        this.installButton = view1;
        this.recyclerView = view8;
        this.refreshButton = view2;
        this.uninstallButton = view9;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
