/*
 * Immutable value describing a screenshot by URI, file path and notify time, compared, hashed and
 * printed over all three fields.
 */
package unnamed;

import android.net.Uri;

public final class ScreenshotInfo {
    public final Uri uri;
    public final String path;
    public final long notifyTime;

    public ScreenshotInfo(Uri uri, String path, long notifyTime) {
        // Rejects a null uri with NullPointerException before any field is set.
        uri.getClass();
        this.uri = uri;
        this.path = path;
        this.notifyTime = notifyTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ScreenshotInfo) {
                ScreenshotInfo screenshotInfo = (ScreenshotInfo) obj;
                if (ViewDragCallback.areEqual(this.uri, screenshotInfo.uri) && this.path.equals(screenshotInfo.path) && this.notifyTime == screenshotInfo.notifyTime) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the uri hash, scaled by 31, with the path through Formats.combineHash, then adds
        // the notifyTime hash. Every field that equals compares feeds in, keeping the two
        // consistent.
        int hash = Formats.combineHash(this.uri.hashCode() * 31, 31, this.path);
        return Long.hashCode(this.notifyTime) + hash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ScreenshotInfo(uri=");
        sb.append(this.uri);
        sb.append(", path=");
        sb.append(this.path);
        sb.append(", notifyTime=");
        return Formats.finish(sb, this.notifyTime, ")");
    }
}
