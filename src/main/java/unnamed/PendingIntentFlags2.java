package unnamed;

import android.app.PendingIntent;
import android.os.Build;

/**
 * OR-ing MUTABLE_FLAG into other flags changes nothing below API 31.
 */
public abstract class PendingIntentFlags2 {
    // PendingIntent.FLAG_MUTABLE on API 31 and above, no flag before
    public static final int MUTABLE_FLAG = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE : 0;
}
