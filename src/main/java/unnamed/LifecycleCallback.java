package unnamed;

import androidx.activity.OnBackPressedCallback;

import app.welrizo.v1.ui.settings.ReadLogsGrantActivity;

/** Back handling of a screen, by kind: 3 is ReadLogsGrantActivity's back (handleBack). */
public final class LifecycleCallback extends OnBackPressedCallback {
    public final Object target;
    public final byte kind;

    public LifecycleCallback(Object target, byte kind) {
        super(true);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void handleOnBackPressed() {
        switch (kind) {
            case 3:
                ((ReadLogsGrantActivity) target).handleBack();
                return;
            default:
                Unreachable.fail();
        }
    }
}
