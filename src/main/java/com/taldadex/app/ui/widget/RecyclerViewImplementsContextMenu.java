package com.taldadex.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ContextMenu;
import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView whose long-pressed child opens the host's context menu with an
 * AdapterView.AdapterContextMenuInfo naming the child's adapter position.
 */
public class RecyclerViewImplementsContextMenu extends RecyclerView {
    private AdapterView.AdapterContextMenuInfo contextMenuInfo;

    public RecyclerViewImplementsContextMenu(Context context) {
        super(context);
    }

    public RecyclerViewImplementsContextMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewImplementsContextMenu(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected ContextMenu.ContextMenuInfo getContextMenuInfo() {
        return contextMenuInfo;
    }

    @Override
    public boolean showContextMenuForChild(View originalView) {
        return setMenuInfo(originalView) && super.showContextMenuForChild(originalView);
    }

    @Override
    public boolean showContextMenuForChild(View originalView, float x, float y) {
        return setMenuInfo(originalView) && super.showContextMenuForChild(originalView, x, y);
    }

    private boolean setMenuInfo(View originalView) {
        int position = getChildAdapterPosition(originalView);
        if (position < 0) {
            return false;
        }
        Adapter adapter = getAdapter();
        long id = adapter != null ? adapter.getItemId(position) : NO_ID;
        contextMenuInfo = new AdapterView.AdapterContextMenuInfo(originalView, position, id);
        return true;
    }
}
