package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class LayoutHolder implements RootProvider {
    public final byte kind;
    public final ViewGroup root;
    public final View _root;
    public final View actionIcon;
    public final View card;
    public final View content;
    public final View icon;
    public final View message;
    public final LinearProgressIndicator progress;
    public final View recyclerView;
    public final View retry;

    public LayoutHolder(LinearLayout view, LinearProgressIndicator view1, RecyclerView view2, LinearLayout view3, MaterialToolbar view4) {
        this.kind = (byte) 0;
        this.root = (ViewGroup) view;
        this._root = null;
        this.actionIcon = null;
        this.card = null;
        this.content = null;
        this.icon = null;
        this.message = null;
        this.progress = view1;
        this.recyclerView = view2;
        this.retry = null;
    }

    /**
     * The send-target picker sheet (kind 4): the nearby devices list (_root), the header's title
     * and loading text (icon, message), its close button (actionIcon) and the all-targets row
     * (retry).
     */
    public LayoutHolder(ConstraintLayout view, BannerBinding header, RecyclerView list, TextView allTargets) {
        this.kind = (byte) 4;
        this.root = (ViewGroup) view;
        this._root = list;
        this.actionIcon = header.actionButton;
        this.card = null;
        this.content = header.root;
        this.icon = header.title;
        this.message = header.loadingText;
        this.progress = null;
        this.recyclerView = list;
        this.retry = allTargets;
    }

    public LayoutHolder(FrameLayout view, View view1, View view2, byte kind) {
        this.kind = kind;
        this.root = (ViewGroup) view;
        this._root = null;
        this.actionIcon = null;
        this.card = null;
        this.content = view1;
        this.icon = null;
        this.message = null;
        this.progress = null;
        this.recyclerView = view2;
        this.retry = null;
    }

    /** An icon banner of the overlay layer (kind 3): its icon and its message. */
    public LayoutHolder(LinearLayout view, View icon, View message, byte kind) {
        this.kind = kind;
        this.root = view;
        this._root = null;
        this.actionIcon = null;
        this.card = null;
        this.content = icon;
        this.icon = null;
        this.message = null;
        this.progress = null;
        this.recyclerView = message;
        this.retry = null;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
