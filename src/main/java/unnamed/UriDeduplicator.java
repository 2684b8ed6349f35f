package unnamed;

import android.net.Uri;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/** The screenshot URIs already handled by a ScreenshotMonitor, and how many there are. */
public final class UriDeduplicator {
    public final Map<Uri, Boolean> processedUris = new ConcurrentHashMap<>();
    public final AtomicInteger processedCount = new AtomicInteger(0);

    public boolean isProcessed(Uri uri) {
        return processedUris.containsKey(uri);
    }
}
