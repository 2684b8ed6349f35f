package unnamed;

import android.app.Notification;
import java.util.Collections;
import kotlin.jvm.functions.Function1;

/**
 * Restyles a built live-update notification with its progress. Kind 0 (percent) and kind 2 (no
 * segments) show [progress] on a single 0..100 bar; kind 1 places it, in weight units, on the
 * notifier's segments. Where the platform cannot restyle, the notification is posted unchanged.
 */
public final class ProgressUpdateTask implements Function1 {
    public final LiveUpdateNotifier notifier;
    public final float progress;
    public final String shortText;
    public final byte kind;

    public ProgressUpdateTask(LiveUpdateNotifier notifier, float progress, String shortText, byte kind) {
        this.notifier = notifier;
        this.progress = progress;
        this.shortText = shortText;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Notification n = (Notification) obj;
        try {
            if (this.kind == 1) {
                return this.notifier.applyProgressStyle(n, this.progress * 100f, this.notifier.segments, this.shortText);
            }
            return this.notifier.applyProgressStyle(n, this.progress, Collections.<ProgressSegment>emptyList(), this.shortText);
        } catch (ReflectiveOperationException e) {
            return n;
        }
    }
}
