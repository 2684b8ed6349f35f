/*
 * Accessibility delegate for a RecyclerView. It first lets the base class handle events, node info
 * and actions. It then forwards to the view's layout manager, but only when recyclerView.T()
 * returns false and a layout manager is set.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Accessibility delegate for a RecyclerView.
 * <p>
 * Handles basic accessibility actions and delegates them to the layout manager.
 */
public final class RecyclerAccessibilityDelegate extends AccessibilityDelegateBase {
    public final RecyclerView recyclerView;
    public AccessibilityDelegateAdapter itemDelegate;

    public RecyclerAccessibilityDelegate(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        AccessibilityDelegateAdapter oldItemDelegate = this.itemDelegate;
        if (oldItemDelegate != null) {
            this.itemDelegate = oldItemDelegate;
        } else {
            // The item delegate is an AccessibilityDelegateAdapter that wraps this delegate.
            this.itemDelegate = new AccessibilityDelegateAdapter(this);
        }
    }

    @Override
    public final void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        super.onInitializeAccessibilityEvent(host, event);
        // The condition checks T() on the owned view, but the event data is added by the layout
        // manager of the host cast to RecyclerView.
        if ((host instanceof RecyclerView) && !this.recyclerView.T()) {
            RecyclerView rv = (RecyclerView) host;
            if (rv.getLayoutManager() != null) {
                LayoutManagerBase layoutManagerBase = rv.getLayoutManager();
                layoutManagerBase.onInitializeAccessibilityEvent(event);
            }
        }
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNode info) {
        // The wrapped platform node is filled by defaultDelegate first, so the layout manager's
        // additions come on top of the base info.
        defaultDelegate.onInitializeAccessibilityNodeInfo(host, info.wrappedAccessibilityNodeInfo);
        RecyclerView recyclerView = this.recyclerView;
        if (!recyclerView.T() && recyclerView.getLayoutManager() != null) {
            LayoutManagerBase layoutManagerBase = recyclerView.getLayoutManager();
            RecyclerView rvTemp = layoutManagerBase.recyclerView;
            // The layout manager gets g0 and i1 from its own recycler view, together with the node
            // being filled.
            layoutManagerBase.onInitializeAccessibilityNodeInfo(rvTemp.g0, rvTemp.i1, info);
        }
    }

    @Override
    public final boolean performAccessibilityAction(View host, int action, Bundle args) {
        // An action the base class already handled wins. Otherwise the layout manager decides, and
        // false is returned when T() is true or no layout manager is set.
        if (super.performAccessibilityAction(host, action, args)) {
            return true;
        }
        RecyclerView recyclerView = this.recyclerView;
        if (recyclerView.T() || recyclerView.getLayoutManager() == null) {
            return false;
        }
        LayoutManagerBase layoutManagerBase = recyclerView.getLayoutManager();
        return layoutManagerBase.performAccessibilityAction(action, args);
    }
}
