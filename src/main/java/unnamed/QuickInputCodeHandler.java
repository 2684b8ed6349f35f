/*
 * Watches focus events from an AccessibilityEventQueue and keeps quick-input state in step with
 * them. doStart opens two subscriptions, one for view and window focus items with the value 250
 * and one for window content changes with 600, each handing matching events to a
 * FocusEventContinuation and kept in subscriptions. onFocusChanged throttles focus gains before
 * launching a refresh, and on focus loss clears shared QuickInputProvider and PasteTargetCache
 * state. isIgnoredPackage filters the system UI package and input-method packages.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public final class QuickInputCodeHandler extends EventHandler {
    public final Set ignoredPackages;
    /**
     * Milliseconds of the last focus gain that launched a refresh; starting at 0 lets the first
     * gain always pass.
     */
    public final AtomicLong lastEventTime;
    /**
     * Lengthens the throttle gap once it reaches 3; reset to 0 on focus loss.
     */
    public final AtomicInteger focusCount;

    public QuickInputCodeHandler(AccessibilityEventQueue eventQueue, ContextScope contextScope) {
        super(eventQueue, contextScope);
        Set of;
        this.lastEventTime = new AtomicLong(0L);
        this.focusCount = new AtomicInteger(0);
        of = SetUtils2.setOf("com.android.systemui");
        this.ignoredPackages = of;
    }

    @Override // unnamed.EventHandler
    public final void doStart() {
        KClass[] events = {Reflection.getOrCreateKotlinClass(ViewFocusItem.class), Reflection.getOrCreateKotlinClass(WindowFocusItem.class)};
        EventTypeFilter eventFilter = new EventTypeFilter(events);
        FocusEventContinuation focusHandler = new FocusEventContinuation(this, null, (byte) 0);
        this.subscriptions.add(CoroutineLauncher.launch(this.scheduler, null, CoroutineStart.UNDISPATCHED, new ClipRunCoroutine(this, Long.valueOf(250L), eventFilter, focusHandler, null, (byte) 0), 1));

        // Window content changes get their own, slower subscription
        KClass[] events2 = {Reflection.getOrCreateKotlinClass(WindowContentChangedEvent.class)};
        EventTypeFilter eventFilter2 = new EventTypeFilter(events2);
        FocusEventContinuation contentHandler = new FocusEventContinuation(this, null, (byte) 1);
        this.subscriptions.add(CoroutineLauncher.launch(this.scheduler, null, CoroutineStart.UNDISPATCHED, new ClipRunCoroutine(this, Long.valueOf(600L), eventFilter2, contentHandler, null, (byte) 0), 1));

        LogUtil.logVerbose("QuickInputCodeEventHandler started", "QuickInputCodeHandler");
    }

    /**
     * Trims the name; null or blank gives false, otherwise true for a listed package or a name
     * containing ".inputmethod", so " com.android.systemui " is ignored.
     */
    public final boolean isIgnoredPackage(String str) {
        String str2 = "";
        String trimmed = str != null ? StringUtils.trim(str).toString() : null;
        if (trimmed != null) {
            str2 = trimmed;
        }
        return str2.length() != 0 && (this.ignoredPackages.contains(str2) || StringUtils.contains(str2, ".inputmethod", false));
    }

    public final void onFocusChanged(String str, boolean z) {
        if (z) {
            long currentTimeMillis = System.currentTimeMillis();
            long j = this.lastEventTime.get();
            int i = this.focusCount.get();
            // Gap is 800 ms, or 3000 ms once focusCount is 3 or more; e.g. last 1000, now 1500,
            // count 0 gives 500 < 800, so the gain is dropped.
            long j2 = i >= 3 ? 3000L : 800L;
            if (currentTimeMillis - j < j2) {
                return;
            }
            // compareAndSet lets only one of several concurrent callers that read the same
            // timestamp launch the refresh; the others return without acting.
            if (this.lastEventTime.compareAndSet(j, currentTimeMillis)) {
                CoroutineLauncher.launch(this.scheduler, Dispatchers.getDefault(), null, new RefreshStorePurchaseRef(this, str, null, (byte) 11), 2);
                return;
            } else {
                return;
            }
        }
        // Focus loss drops the cached node, input info and state, then recycles and clears the
        // cached snapshot under its lock.
        QuickInputProvider.currentNode = null;
        QuickInputProvider.textInputInfo = null;
        QuickInputProvider.state.setValue(null);
        synchronized (PasteTargetCache.lock) {
            CachedSnapshot cachedSnapshot = PasteTargetCache.snapshot;
            if (cachedSnapshot != null) {
                cachedSnapshot.recycle();
            }
            PasteTargetCache.snapshot = null;
        }
        this.focusCount.set(0);
        LogUtil.logVerbose("[QuickInputCodeHandler] cleared active node via " + str + " (focus-lost)", "QuickInputCodeHandler");
    }
}
