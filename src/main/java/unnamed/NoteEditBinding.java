package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class NoteEditBinding implements RootProvider {
    public final ConstraintLayout rootView;
    public final ImageView backButton;
    public final TextView bodyInput;
    public final View loadingIndicator;
    public final View menuButton;
    public final TextView saveButton;
    public final TextView titleInput;
    public final TextView toolbarTitle;

    public NoteEditBinding(ConstraintLayout view, EditText view1, EditText view2, ImageView view3, ProgressBar view4, TextView view5, TextView view6, TextView view7) {
        this.rootView = view;
        this.backButton = view3;
        this.bodyInput = view1;
        this.loadingIndicator = view4;
        this.menuButton = null;
        this.saveButton = view6;
        this.titleInput = view2;
        this.toolbarTitle = view7;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }
}
