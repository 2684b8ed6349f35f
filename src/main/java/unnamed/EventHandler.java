/*
 * Base for event handlers that run against an accessibility event queue and a coroutine scope.
 * start sets running and calls the subclass's doStart; stop cancels every Job held in
 * subscriptions, clears the list and calls onStop. Both are guarded by running, so repeated calls
 * are no-ops.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.Job;

import java.util.ArrayList;

public abstract class EventHandler {
    public final AccessibilityEventQueue eventSource;
    public final ContextScope scheduler;
    /**
     * Holds coroutine Jobs; stop casts each element to Job, so anything else placed here fails at
     * stop.
     */
    public final ArrayList subscriptions;
    public final String tag;

    /**
     * Volatile so a start or stop on one thread is seen by others.
     */
    public volatile boolean running;

    public EventHandler(AccessibilityEventQueue eventSource, ContextScope scheduler) {
        this.eventSource = eventSource;
        this.scheduler = scheduler;
        // Uses the runtime simple class name, so each subclass logs under its own tag.
        this.tag = this.getClass().getSimpleName();
        this.subscriptions = new ArrayList<>();
    }

    public abstract void doStart();

    public void handleError(Exception exception, Item item) {
        String message = exception.getMessage();
        String itemName = Reflection.getOrCreateKotlinClass(item.getClass()).getSimpleName();
        LogUtil.logException("[" + this.tag + "] 处理事件时出错: " + message + "" + itemName, this.tag, exception);
    }

    public void onStop() {
        LogUtil.logVerbose("QuickInputCodeEventHandler stopped", "QuickInputCodeHandler");
    }

    public final void start() {
        if (this.running) {
            LogUtil.logVerbose("[" + this.tag + "] 处理器已经启动，忽略重复启动", this.tag);
            return;
        }
        LogUtil.logVerbose("[" + this.tag + "] 启动事件处理器", this.tag);
        // running is set before doStart, so a start call made from inside doStart is ignored.
        this.running = true;
        this.doStart();
        LogUtil.logVerbose("[" + this.tag + "] 事件处理器启动完成，订阅数: " + this.subscriptions.size(), this.tag);
    }

    public final void stop() {
        if (!this.running) {
            return;
        }
        LogUtil.logVerbose("[" + this.tag + "" + this.subscriptions.size() + "", this.tag);
        this.running = false;
        int size = this.subscriptions.size();
        for (int i = 0; i < size; i++) {
            ((Job) this.subscriptions.get(i)).cancel((java.util.concurrent.CancellationException) null);
        }
        this.subscriptions.clear();
        this.onStop();
        LogUtil.logVerbose("[" + this.tag + "] 事件处理器已停止", this.tag);
    }
}
