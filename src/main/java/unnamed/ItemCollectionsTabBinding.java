package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemCollectionsTabBinding implements RootProvider {
    public final ConstraintLayout root;
    public final ConstraintLayout clOuterLayout;
    public final ImageView iconMarkerColor;
    public final View iconMarkerColorStroke;
    public final AppCompatImageView layoutIcon;
    public final AppCompatTextView iconMarkerGlyph;
    public final TextView tilTextView;

    public ItemCollectionsTabBinding(ConstraintLayout view, ImageView view1, View view2, AppCompatImageView view3, AppCompatTextView view4, TextView view5) {
        this.root = view;
        this.clOuterLayout = view;
        this.iconMarkerColor = view1;
        this.iconMarkerColorStroke = view2;
        this.layoutIcon = view3;
        this.iconMarkerGlyph = view4;
        this.tilTextView = view5;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
