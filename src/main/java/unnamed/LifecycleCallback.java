package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.welrizo.v1.ui.settings.ReadLogsGrantActivity;

/**
 * Back handling of a screen, by kind: 0 closes a sheet shown over the screen (the integration
 * clip picker's), 3 is ReadLogsGrantActivity's back (handleBack). Kind 2 is the app-wide
 * lifecycle observer of the edge handle: each time the app comes to the foreground the handle is
 * re-evaluated (the overlay permission may have changed in system settings).
 */
public final class LifecycleCallback extends OnBackPressedCallback implements DefaultLifecycleObserver {
    public final Object target;
    public final byte kind;

    public LifecycleCallback(Object target, byte kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    public LifecycleCallback(byte kind) {
        this(null, kind);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        if (kind == 2) {
            EdgeHandleController.scheduleUpdate();
        }
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 0:
                ((android.app.Dialog) target).dismiss();
                return;
            case 3:
                ((ReadLogsGrantActivity) target).handleBack();
                return;
            default:
                Unreachable.fail();
        }
    }
}
