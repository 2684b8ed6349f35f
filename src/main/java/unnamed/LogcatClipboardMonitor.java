package unnamed;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The clipboard monitor fed by the system log. latestText holds its current settings
 * (SuspendTaskCoroutine kind 12 stores each new one); a reported change is read while the
 * dispatcher's clipboard hold is acquired (SuspendTaskRunner tag 18).
 */
public final class LogcatClipboardMonitor extends BaseClipboardMonitor {
    public final AiChoiceSet dispatcher;
    // Starts disabled until the first settings arrive.
    public final AtomicReference latestText = new AtomicReference(new ConfigState2());

    public LogcatClipboardMonitor(Context context) {
        super(context);
        this.dispatcher = new AiChoiceSet(context);
    }

    // Running while monitoring (ClipboardChangeObserver answers from its listener instead).
    public final boolean isRunning() {
        return isMonitoring();
    }
}
