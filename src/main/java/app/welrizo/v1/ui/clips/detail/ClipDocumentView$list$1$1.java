package app.welrizo.v1.ui.clips.detail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * onRequestChildFocus always returns true, whatever the parent, state or child, so a focused
 * child never scrolls the list.
 */
public final class ClipDocumentView$list$1$1 extends LinearLayoutManager {
    public ClipDocumentView$list$1$1(Context context) {
        super(context);
    }

    @Override
    public final boolean onRequestChildFocus(RecyclerView parent, RecyclerView.State state, View child, View focused) {
        return true;
    }
}
