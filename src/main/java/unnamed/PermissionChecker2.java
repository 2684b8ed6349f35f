package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

/** Permission checks and receiver registration across SDK levels (the app's ContextCompat helpers). */
public final class PermissionChecker2 {
    private PermissionChecker2() {
    }

    /** 0 (PackageManager.PERMISSION_GRANTED) when the app holds the permission. */
    public static int checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission);
    }

    /**
     * Registers the receiver with the export flags (Context.RECEIVER_EXPORTED 2,
     * RECEIVER_NOT_EXPORTED 4) where the platform takes them, from API 33; older levels register
     * without them.
     */
    public static Intent registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, String broadcastPermission, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return context.registerReceiver(receiver, filter, broadcastPermission, null, flags);
        }
        return context.registerReceiver(receiver, filter, broadcastPermission, null);
    }
}
