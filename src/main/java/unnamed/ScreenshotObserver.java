/*
 * Forwards media content changes to a ScreenshotMonitor, but only while its running flag is set. A
 * single-uri change is passed with false, and a batch change passes at most its first three uris,
 * each with true.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import java.util.Collection;
import java.util.Iterator;

public final class ScreenshotObserver extends ContentObserver {
    public final ScreenshotMonitor monitor;

    public ScreenshotObserver(ScreenshotMonitor monitor, Handler handler) {
        super(handler);
        // A null handler is rejected here, after the superclass has already been built.
        handler.getClass();
        this.monitor = monitor;
    }

    @Override
    public final void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        ScreenshotMonitor screenshotMonitor = this.monitor;
        // Null uris and changes that arrive while the monitor is stopped are dropped.
        if (screenshotMonitor.running && uri != null) {
            LogUtil.logVerbose("onChange single uri=" + uri, "ScreenshotMonitor");
            screenshotMonitor.handleMediaChange(false, uri);
        }
    }

    @Override
    public final void onChange(boolean selfChange, Collection collection, int flags) {
        collection.getClass();
        super.onChange(selfChange, collection, flags);
        ScreenshotMonitor screenshotMonitor = this.monitor;
        if (screenshotMonitor.running && !collection.isEmpty()) {
            LogUtil.logVerbose("onChange batch size=" + collection.size(), "ScreenshotMonitor");
            // A batch of 10 uris leads to 3 handleMediaChange calls.
            Iterator<Uri> it = CollectionUtils.take(collection, 3).iterator();
            while (it.hasNext()) {
                screenshotMonitor.handleMediaChange(true, it.next());
            }
        }
    }
}
