package unnamed;

import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.ui.clips.FolderReorderActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * FolderReorderActivity's listeners: kind 0 is the back button (closes the screen the way back
 * does), kind 1 the done button (saves and closes), kind 2 the observer of the folder's items (fills
 * the list), kind 3 the observer of the loading flag (done waits while the items load), kind 4 the
 * handle of a row (starts dragging that row).
 */
public final class ClickAction implements Function1, Runnable {
    public final FolderReorderActivity activity;
    public final byte kind;

    public ClickAction(FolderReorderActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        FolderReorderActivity activity = this.activity;
        switch (this.kind) {
            case 0:
                activity.onBackNavigation();
                return Unit.INSTANCE;
            case 1:
                activity.loadFolders();
                return Unit.INSTANCE;
            case 2: {
                ReorderAdapter adapter = activity.reorderAdapter;
                java.util.ArrayList items = (java.util.ArrayList) adapter.data;
                items.clear();
                if (value != null) {
                    items.addAll((List) value);
                }
                adapter.notifyDataSetChanged();
                return Unit.INSTANCE;
            }
            case 3: {
                boolean loading = Boolean.TRUE.equals(value);
                View done = activity.getBinding().doneButton;
                done.setEnabled(!loading);
                done.setAlpha(loading ? 0.4f : 1.0f);
                return Unit.INSTANCE;
            }
            default: {
                ItemTouchHelper touchHelper = activity.touchHelper;
                if (touchHelper == null) {
                    ViewDragCallback.throwUninitialized("touchHelper");
                    throw null;
                }
                touchHelper.startDrag((RecyclerView.ViewHolder) value);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final void run() {
        invoke(null);
    }
}
