/*
 * Adapts an action bar context view into an action mode. Title, subtitle, custom view and
 * title-optional state are written to and read from contextView. Lifecycle and menu events are
 * forwarded to the callbacks wrapper. A menu change re-runs the prepare callback and then opens
 * the overflow menu if there is one. The finished flag lets the destroy callback fire at most
 * once.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ActionModeImpl extends BaseActionMode implements MenuCallback {
    public Context context;
    public ActionBarContextView contextView;
    public BinderWrapper callbacks;
    public WeakReference customViewRef;
    /**
     * Set by the first finish call; later calls return early.
     */
    public boolean finished;
    public Menu2 menu;

    @Override
    public final void onMenuModeChange(Menu2 menu) {
        invalidate();
        // The presenter may be absent, so the overflow is opened only when one exists.
        MenuPresenter menuPresenter = this.contextView.h0;
        if (menuPresenter != null) {
            menuPresenter.showOverflowMenu();
        }
    }

    @Override
    public final void finish() {
        if (this.finished) {
            return;
        }
        this.finished = true;
        // Runs at most once per instance, because finished was set just before.
        this.callbacks.onDestroyActionMode(this);
    }

    @Override
    public final View getCustomView() {
        WeakReference weakReference = this.customViewRef;
        if (weakReference != null) {
            // Returns null when the view was cleared or has been garbage collected.
            return (View) weakReference.get();
        }
        return null;
    }

    @Override
    public final Menu2 getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        // Builds a new inflater on each call, bound to the context view's context.
        return new CompatMenuInflater(this.contextView.getContext());
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        this.callbacks.onPrepareActionMode(this, this.menu);
    }

    @Override
    public final boolean isTitleOptional() {
        return this.contextView.w0;
    }

    @Override
    public final void setCustomView(View view) {
        this.contextView.setCustomView(view);
        // Held weakly so this mode does not keep the view alive; a null view clears the reference.
        this.customViewRef = view != null ? new WeakReference(view) : null;
    }

    @Override
    public final void setSubtitle(int i) {
        setSubtitle(this.context.getString(i));
    }

    @Override
    public final void setSubtitle(CharSequence charSequence) {
        this.contextView.setSubtitle(charSequence);
    }

    @Override
    public final boolean onMenuItemSelected(Menu2 menu, MenuItem menuItem) {
        // Item clicks go to the wrapped object, which must be a ContextBox or the cast throws
        // ClassCastException.
        return ((ContextBox) this.callbacks.wrapped).onActionItemClicked(this, menuItem);
    }

    @Override
    public final void setTitle(int i) {
        setTitle(this.context.getString(i));
    }

    @Override
    public final void setTitle(CharSequence charSequence) {
        this.contextView.setTitle(charSequence);
    }

    @Override
    public final void setTitleOptional(boolean z) {
        // The flag is kept in the inherited field as well as on the context view.
        this.titleOptionalHint = z;
        this.contextView.setTitleOptional(z);
    }
}
