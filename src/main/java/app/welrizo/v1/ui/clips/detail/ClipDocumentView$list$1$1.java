package app.welrizo.v1.ui.clips.detail;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.RecyclerViewState;

/**
 * k0 always returns true, whatever the parent, state or child.
 */
public final class ClipDocumentView$list$1$1 extends LinearLayoutManager {
    public ClipDocumentView$list$1$1(Context context) {
        super(context);
    }

    @Override
    public final boolean k0(RecyclerView parent, RecyclerViewState state, View child) {
        return true;
    }
}
