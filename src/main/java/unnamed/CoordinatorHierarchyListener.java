/*
 * Listens for child views being added to or removed from a CoordinatorLayout and passes each event
 * on to the layout's own mOnHierarchyChangeListener when one is set.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout owner;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.owner = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View parent, View child) {
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.owner.mOnHierarchyChangeListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public final void onChildViewRemoved(View parent, View child) {
        CoordinatorLayout coordinatorLayout = this.owner;
        // On removal, the layout first updates through onChildViewsChanged before the forwarded
        // listener sees the event, while adds are only forwarded.
        coordinatorLayout.onChildViewsChanged(2);
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = coordinatorLayout.mOnHierarchyChangeListener;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
