package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The views of activity_plugin_detail under the names PluginDetailActivity reads: the back arrow
 * (primary button), the state action (secondary button) and the actions list; the state views
 * by their ids.
 */
public final class PluginDetailBinding implements RootProvider {
    public final ConstraintLayout root;
    public final LinearLayout actionsContainer;
    public final ImageView primaryButton;
    public final Button secondaryButton;
    public final FrameLayout flWorking;
    public final ProgressBar pbState;
    public final TextView tvStateMessage;
    public final TextView tvWorking;

    public PluginDetailBinding(ConstraintLayout view, Button view1, FrameLayout view2, ImageView view3, ImageView view4, LinearLayout view5, LinearLayout view6, LinearLayout view7, LinearLayout view8, LinearLayout view9, LinearLayout view10, ProgressBar view11, TextView view12, TextView view13, TextView view14, TextView view15, TextView view16, TextView view17, TextView view18, TextView view19, TextView view20, TextView view21, TextView view22) {
        this.root = view;
        this.actionsContainer = view5;
        this.primaryButton = view3;
        this.secondaryButton = view1;
        this.flWorking = view2;
        this.pbState = view11;
        this.tvStateMessage = view20;
        this.tvWorking = view22;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
