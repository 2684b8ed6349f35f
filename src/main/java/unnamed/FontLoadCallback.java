/*
 * A callback for font loading. Subclasses must handle a loaded Typeface and may override onFailed.
 * notifyFailed posts a task carrying this callback and the reason code to the main looper.
 */
package unnamed;

import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

public abstract class FontLoadCallback {
    public abstract void onFontLoaded(Typeface typeface);

    /**
     * By default a failure is ignored.
     */
    public void onFailed(int reason) {
    }

    // Posts the failure to the main thread.
    public final void notifyFailed(final int reason) {
        new Handler(Looper.getMainLooper()).post(new DelayedSideSheetAction(this, reason, (byte) 0));
    }
}
