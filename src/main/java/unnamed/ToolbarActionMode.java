/*
 * Runs an action mode in a host's context bar and forwards title, subtitle and custom view to the
 * host's ActionBarContextView. It owns a menu that reports changes and item selections back to it.
 * The callback prepares the menu on invalidate and handles item clicks. On finish, the mode either
 * notifies the callback or, while the host defers, leaves itself and the callback on the host,
 * then drops the callback and hides the bar. invalidate and finish act only while the host's
 * activeMode is this instance.
 */
package unnamed;

import android.content.Context;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

import java.lang.ref.WeakReference;

public final class ToolbarActionMode extends ActionModeBase implements MenuBuilderCallback {
    public BinderWrapper callback;
    public final ActionBarHost host;

    public final Context context;

    public final Menu2 menu;
    public WeakReference customViewRef;

    public ToolbarActionMode(ActionBarHost host, Context context, BinderWrapper binderWrapper) {
        this.host = host;
        this.context = context;
        this.callback = binderWrapper;
        Menu2 menuBuilder = new Menu2(context);
        menuBuilder.overlayEnabled = true;
        this.menu = menuBuilder;
        // Registering this mode as the menu's listener routes onMenuChanged and onMenuItemSelected
        // here.
        this.menu.listener = this;
    }

    @Override
    public final void onMenuChanged(Menu2 menu) {
        // A null callback means the mode has finished, so later menu changes are ignored.
        if (this.callback != null) {
            this.invalidate();

            j5 presenter = this.host.contextView.h0;
            if (presenter != null) {
                presenter.n();
            }
        }
    }

    @Override
    public final void finish() {
        ActionBarHost host = this.host;
        if (host.activeMode != this) {
            return;
        }

        // While the host defers, the callback is handed over instead of being notified now.
        if (host.deferred) {
            host.pendingMode = this;
            host.pendingCallback = callback;
        } else {
            callback.onActionModeFinished(this);
        }
        // With the callback cleared, later menu changes and item clicks do nothing.
        this.callback = null;

        host.updateVisibility(false);
        ActionBarContextView contextView = host.contextView;
        if (contextView.o0 == null) {
            contextView.e();
        }
        host.overlayView.setHideOnContentScrollEnabled(host.hideOnContentScroll);
        // Cleared last, so from then on the activeMode checks in finish and invalidate reject this
        // mode.
        host.activeMode = null;
    }

    @Override
    public final View getCustomView() {
        if (this.customViewRef == null) {
            return null;
        }

        Object referent = this.customViewRef.get();
        return (View) referent;
    }

    @Override
    public final Menu2 getMenu() {
        return this.menu;
    }

    @Override
    public final MenuInflater getMenuInflater() {
        return new MenuInflaterCompat(this.context);
    }

    @Override
    public final CharSequence getSubtitle() {
        return this.host.contextView.getSubtitle();
    }

    @Override
    public final CharSequence getTitle() {
        return this.host.contextView.getTitle();
    }

    @Override
    public final void invalidate() {
        if (this.host.activeMode != this) {
            return;
        }

        Menu2 menuBuilder = this.menu;
        // Dispatch is paused while the callback edits the menu and resumed in finally, even if
        // onPrepareMenu throws.
        menuBuilder.stopDispatching();
        try {
            this.callback.onPrepareMenu(this, menuBuilder);
        } finally {
            menuBuilder.startDispatching();
        }
    }

    @Override
    public final boolean isTitleOptional() {
        return this.host.contextView.w0;
    }

    @Override
    public final void setCustomView(View view) {
        this.host.contextView.setCustomView(view);
        // Only a weak reference is kept, so getCustomView returns null once the view has been
        // collected.
        this.customViewRef = new WeakReference<>(view);
    }

    @Override
    public final void setSubtitle(int resId) {
        // The string is resolved with the host's context, not the mode's own context.
        Context hostContext = this.host.context;
        CharSequence sub = hostContext.getResources().getString(resId);
        this.setSubtitle(sub);
    }

    @Override
    public final void setSubtitle(CharSequence subtitle) {
        host.contextView.setSubtitle(subtitle);
    }

    @Override
    public final boolean onMenuItemSelected(Menu2 menu, MenuItem item) {
        BinderWrapper callback = this.callback;
        if (callback != null) {
            // Item clicks go to the callback's target, which has to be a ClipboardState2 or the
            // cast fails.
            return ((ClipboardState2) callback.target).onActionItemClicked(this, item);
        }
        return false;
    }

    @Override
    public final void setTitle(int resId) {
        Context hostContext = this.host.context;
        CharSequence tit = hostContext.getResources().getString(resId);
        this.setTitle(tit);
    }

    @Override
    public final void setTitle(CharSequence title) {
        host.contextView.setTitle(title);
    }

    @Override
    public final void setTitleOptional(boolean titleOptional) {
        this.titleOptional = titleOptional;
        host.contextView.setTitleOptional(titleOptional);
    }
}
