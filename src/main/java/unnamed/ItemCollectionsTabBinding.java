package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCollectionsTabBinding implements RootProvider {
    public final ConstraintLayout root;

    public ItemCollectionsTabBinding(ConstraintLayout view, ImageView view1, View view2, AppCompatImageView view3, AppCompatTextView view4, TextView view5) {
        this.root = view;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
