/*
 * Adapts one accessibility delegate to two roles, chosen by the constructor and recorded in kind.
 * Built from a Context and an EdgeHandleView, it adds a close action to the node info and answers
 * that action by dismissing the view's gesture config. Built from an mz4, it works with the
 * RecyclerView in that object's d field: the layout manager fills node info, and each callback
 * goes to a delegate registered for the specific view in a weak map, or to the inherited handling
 * when none is registered. The kind, owner and delegates fields are final; only the map's contents
 * can change.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.WeakHashMap;

public final class AccessibilityDelegateAdapter extends u2 {
    /**
     * Set to 0 by the Context/EdgeHandleView constructor and to 1 by the mz4 constructor; every
     * override switches on it before touching owner or delegates.
     */
    public final byte kind;
    /**
     * Holds the Context when kind is 0 and the mz4 when kind is 1, so each branch casts it to the
     * type its constructor stored.
     */
    public final Object owner;
    /**
     * Holds the EdgeHandleView when kind is 0, and a WeakHashMap from View to u2 when kind is 1; a
     * branch that casts it to the other kind's type fails with ClassCastException.
     */
    public final Object delegates;

    public AccessibilityDelegateAdapter(final Context context, final EdgeHandleView view) {
        super();
        this.kind = 0x0;
        this.owner = context;
        this.delegates = view;
    }

    @Override
    public void d(final View host, final i3 info) {
        switch (this.kind) {
            case 0: {
                a.onInitializeAccessibilityNodeInfo(host, info.a);
                // After the default initialization on a, this adds action id 1048576 with the
                // localized close label; g answers the same id, so the two numbers must stay
                // equal.
                info.b(new c3(1048576, ((Context)this.owner).getString(R.string.close)));
                return;
            }
            default: {
                final AccessibilityNodeInfo accessibilityNodeInfo = info.a;
                final mz4 recyclerViewAccessibilityDelegate = (mz4)this.owner;
                final RecyclerView recyclerView = recyclerViewAccessibilityDelegate.d;
                final RecyclerView recyclerView2 = recyclerViewAccessibilityDelegate.d;
                // Any non-zero kind reaches this branch. When T() on the RecyclerView returns
                // true, or it has no layout manager yet, only the call on a runs, and both the
                // layout manager and the per-view delegate are skipped.
                if ((recyclerView.T() || recyclerView2.getLayoutManager() == null)) {
                    a.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                    return;
                }
                // The layout manager fills the info first. A delegate registered for this host
                // then takes the place of the call on a, so with a delegate present a is never
                // asked here.
                recyclerView2.getLayoutManager().b0(host, info);
                final u2 delegate = ((WeakHashMap<View, u2>)this.delegates).get(host);
                if (delegate != null) {
                    delegate.d(host, info);
                }
                else {
                    a.onInitializeAccessibilityNodeInfo(host, accessibilityNodeInfo);
                }
                return;
            }
        }
    }

    @Override
    public boolean g(final View host, final int n, final Bundle bundle) {
        final byte kind = this.kind;
        final Object owner = this.owner;
        final Object delegates = this.delegates;
        switch (kind) {
            case 0: {
                // For kind 0 only action 1048576 is handled, by dismissing the gesture config and
                // reporting true; every other id goes to the inherited g.
                if (n != 1048576) {
                    return super.g(host, n, bundle);
                }
                final EdgeHandleView edgeHandleView = (EdgeHandleView)delegates;
                edgeHandleView.gestureConfig.dismiss();
                return true;
            }
            default: {
                final mz4 recyclerViewAccessibilityDelegate = (mz4)owner;
                final RecyclerView recyclerView = recyclerViewAccessibilityDelegate.d;
                final RecyclerView recyclerView2 = recyclerViewAccessibilityDelegate.d;
                if (!recyclerView.T() && recyclerView2.getLayoutManager() != null) {
                    final u2 delegate = ((WeakHashMap<View, u2>)delegates).get(host);
                    // A registered delegate is asked instead of the inherited g, not in addition
                    // to it, and its answer decides the result: handled gives true, otherwise
                    // false.
                    if ((delegate != null) ? (!delegate.g(host, n, bundle)) : (!super.g(host, n, bundle))) {
                        final cz4 recycler = recyclerView2.getLayoutManager().b.g0;
                        return false;
                    }
                    return true;
                }
                return super.g(host, n, bundle);
            }
        }
    }

    @Override
    public boolean f(final ViewGroup viewGroup, final View view, final AccessibilityEvent accessibilityEvent) {
        // In f, a, b, c, e, h and i, kind 1 looks up the delegate registered for the view and
        // forwards to it. Kind 0 and any view without an entry go to the fallback, so kind 0 never
        // reads the map.
        switch (this.kind) {
            case 1: {
                final u2 delegate = ((WeakHashMap<View, u2>)this.delegates).get(viewGroup);
                boolean b;
                if (delegate != null) {
                    b = delegate.f(viewGroup, view, accessibilityEvent);
                }
                else {
                    // Here, and in a, the fallback is a direct call on a rather than the inherited
                    // method the other forwarding overrides use.
                    b = a.onRequestSendAccessibilityEvent(viewGroup, view, accessibilityEvent);
                }
                return b;
            }
            default: {
                return super.f(viewGroup, view, accessibilityEvent);
            }
        }
    }

    @Override
    public boolean a(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1: {
                final u2 delegate = ((WeakHashMap<View, u2>)this.delegates).get(view);
                boolean b;
                if (delegate != null) {
                    b = delegate.a(view, accessibilityEvent);
                }
                else {
                    b = a.dispatchPopulateAccessibilityEvent(view, accessibilityEvent);
                }
                return b;
            }
            default: {
                return super.a(view, accessibilityEvent);
            }
        }
    }

    @Override
    public ek2 b(final View view) {
        switch (this.kind) {
            case 1: {
                final u2 delegate = ((WeakHashMap<View, u2>)this.delegates).get(view);
                ek2 b;
                if (delegate != null) {
                    b = delegate.b(view);
                }
                else {
                    b = super.b(view);
                }
                return b;
            }
            default: {
                return super.b(view);
            }
        }
    }

    @Override
    public void c(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1: {
                final u2 delegate = ((WeakHashMap<View, u2>)this.delegates).get(view);
                if (delegate != null) {
                    delegate.c(view, accessibilityEvent);
                }
                else {
                    super.c(view, accessibilityEvent);
                }
                return;
            }
            default: {
                super.c(view, accessibilityEvent);
                return;
            }
        }
    }

    @Override
    public void e(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1: {
                final u2 delegate = ((WeakHashMap<View, u2>)this.delegates).get(view);
                if (delegate != null) {
                    delegate.e(view, accessibilityEvent);
                }
                else {
                    super.e(view, accessibilityEvent);
                }
                return;
            }
            default: {
                super.e(view, accessibilityEvent);
                return;
            }
        }
    }

    @Override
    public void h(final View view, final int n) {
        switch (this.kind) {
            case 1: {
                final u2 delegate = ((WeakHashMap<View, u2>)this.delegates).get(view);
                if (delegate != null) {
                    delegate.h(view, n);
                }
                else {
                    super.h(view, n);
                }
                return;
            }
            default: {
                super.h(view, n);
                return;
            }
        }
    }

    @Override
    public void i(final View view, final AccessibilityEvent accessibilityEvent) {
        switch (this.kind) {
            case 1: {
                final u2 delegate = ((WeakHashMap<View, u2>)this.delegates).get(view);
                if (delegate != null) {
                    delegate.i(view, accessibilityEvent);
                }
                else {
                    super.i(view, accessibilityEvent);
                }
                return;
            }
            default: {
                super.i(view, accessibilityEvent);
                return;
            }
        }
    }

    public AccessibilityDelegateAdapter(final mz4 owner) {
        super();
        this.kind = 0x1;
        this.owner = owner;
        // Starts empty. Because the map is weak, an entry disappears once its View is no longer
        // strongly reachable, and later callbacks for it use the fallback.
        this.delegates = new WeakHashMap<View, u2>();
    }
}
