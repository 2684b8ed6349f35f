/*
 * Handles the result of a permission prompt for one of the PermissionRequestQueue's pending
 * permissions, and type chooses which one. Each branch reads the live grant state and pops the
 * head of state.permissionQueue. Only when that head is of the expected permission class does it
 * record the outcome in state.device, keyed by that class, and tell the optional listener held in
 * state.cache. A denial resets the prompt state and notifies, ending the chain. A grant, or a head
 * of another type, moves on through requestNextPermission.
 */
package unnamed;

import android.provider.Settings;

import java.util.LinkedHashMap;
import java.util.LinkedList;

public final class PermissionResultCallback2 implements q8 {
    public final PermissionRequestQueue state;
    public final byte type;

    public PermissionResultCallback2(PermissionRequestQueue state, byte type) {
        this.type = type;
        this.state = state;
    }

    @Override
    public final void k(Object obj) {
        boolean canDraw;
        boolean allowed;
        p8 result = (p8) obj;
        byte type = this.type;
        PermissionRequest permission = null;
        PermissionRequestQueue state = this.state;
        switch (type) {
            case 0:
                // getClass() only serves to throw NullPointerException on a null result; the
                // result's contents are never read.
                result.getClass();
                canDraw = new bw3((HostActivity) state.appContext).a.areNotificationsEnabled();
                // poll removes the head even when it is not a NotificationPermission, and it
                // returns null on an empty queue. In both cases permission stays null and the code
                // goes straight to requestNextPermission.
                Object poll = ((LinkedList) state.permissionQueue).poll();
                if (poll instanceof NotificationPermission) {
                    permission = (NotificationPermission) poll;
                }
                if (permission != null) {
                    ((LinkedHashMap) state.device).put(NotificationPermission.class, Boolean.valueOf(canDraw));
                    PermissionListener listener = (PermissionListener) state.cache;
                    if (listener != null) {
                        listener.onPermissionResult(permission);
                    }
                    if (!canDraw) {
                        state.resetPromptState();
                        state.notifyPermissionState();
                        return;
                    }
                }
                // Reached on a grant or when no matching permission was popped, so the queue keeps
                // draining.
                state.requestNextPermission();
                return;
            case 1:
                result.getClass();
                // Same flow as case 0, but the state comes from Settings.canDrawOverlays on the
                // activity.
                canDraw = Settings.canDrawOverlays((HostActivity) state.appContext);
                Object poll2 = ((LinkedList) state.permissionQueue).poll();
                if (poll2 instanceof OverlayPermission) {
                    permission = (OverlayPermission) poll2;
                }
                if (permission != null) {
                    ((LinkedHashMap) state.device).put(OverlayPermission.class, Boolean.valueOf(canDraw));
                    PermissionListener listener2 = (PermissionListener) state.cache;
                    if (listener2 != null) {
                        listener2.onPermissionResult(permission);
                    }
                    if (!canDraw) {
                        state.resetPromptState();
                        state.notifyPermissionState();
                        return;
                    }
                }
                state.requestNextPermission();
                return;
            case 2:
                result.getClass();
                // Same flow again, with the state taken from BackgroundAccessChecker.isAllowed.
                allowed = BackgroundAccessChecker.isAllowed((HostActivity) state.appContext);
                Object poll3 = ((LinkedList) state.permissionQueue).poll();
                if (poll3 instanceof BackgroundPermission) {
                    permission = (BackgroundPermission) poll3;
                }
                if (permission != null) {
                    ((LinkedHashMap) state.device).put(BackgroundPermission.class, Boolean.valueOf(allowed));
                    PermissionListener listener3 = (PermissionListener) state.cache;
                    if (listener3 != null) {
                        listener3.onPermissionResult(permission);
                    }
                    if (!allowed) {
                        state.resetPromptState();
                        state.notifyPermissionState();
                        return;
                    }
                }
                state.requestNextPermission();
                return;
            // Any other type records false without checking anything, so a matched OtherPermission
            // always stops the chain after notifying.
            default:
                result.getClass();
                Object poll4 = ((LinkedList) state.permissionQueue).poll();
                if (poll4 instanceof OtherPermission) {
                    permission = (OtherPermission) poll4;
                }
                if (permission != null) {
                    ((LinkedHashMap) state.device).put(OtherPermission.class, Boolean.FALSE);
                    PermissionListener listener4 = (PermissionListener) state.cache;
                    if (listener4 != null) {
                        listener4.onPermissionResult(permission);
                    }
                    state.resetPromptState();
                    state.notifyPermissionState();
                    return;
                }
                state.requestNextPermission();
                return;
        }
    }
}
