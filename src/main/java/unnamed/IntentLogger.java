package unnamed;

import android.content.Context;
import android.content.Intent;

/** Writes an intent that is about to be started to the debug log. */
public final class IntentLogger {
    private IntentLogger() {
    }

    public static void log(Context context, Intent intent) {
        LogUtil.logDebug("start " + intent + " from " + context.getClass().getSimpleName(), "IntentLogger");
    }
}
