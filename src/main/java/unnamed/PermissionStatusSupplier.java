package unnamed;

import android.provider.Settings;

import app.welrizo.v1.ui.settings.AuthAccessibilityActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind picks the check a() runs. Kinds 0 to 3 return a Boolean, and any other kind requests access
 * and returns Unit.INSTANCE.
 */
public final class PermissionStatusSupplier implements Action {
    public final byte kind;
    public final AuthAccessibilityActivity activity;

    public PermissionStatusSupplier(AuthAccessibilityActivity authAccessibilityActivity, byte b) {
        this.kind = b;
        this.activity = authAccessibilityActivity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = AuthAccessibilityActivity.DEFAULT_FLAGS;
                return Boolean.valueOf(BackgroundAccessChecker.hasAccessibilityAccess(this.activity));
            case 1:
                int i2 = AuthAccessibilityActivity.DEFAULT_FLAGS;
                // Overlay permission is read directly through the platform Settings API.
                return Boolean.valueOf(Settings.canDrawOverlays(this.activity));
            case 2:
                int i3 = AuthAccessibilityActivity.DEFAULT_FLAGS;
                return Boolean.valueOf(BackgroundAccessChecker.hasBackgroundAccess(this.activity));
            case 3:
                int i4 = AuthAccessibilityActivity.DEFAULT_FLAGS;
                return Boolean.valueOf(BackgroundAccessChecker.hasNotificationAccess(this.activity));
            // Every kind outside 0 to 3 ends up here, including negative byte values.
            default:
                int i5 = AuthAccessibilityActivity.DEFAULT_FLAGS;
                BackgroundAccessChecker.requestAccess(this.activity);
                return Unit.INSTANCE;
        }
    }
}
