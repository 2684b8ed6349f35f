/*
 * Kotlin continuation for BaseClipboardMonitor.startMonitoringInternal. When resumed, it re-enters
 * that function with itself, returns the suspended marker unchanged and wraps any finished value
 * in Result2.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public BaseClipboardMonitor monitor;
    public Object result;
    public int label;
    public final BaseClipboardMonitor repository;

    public SuspendingContinuation(BaseClipboardMonitor baseClipboardMonitor, ContinuationImpl continuation) {
        super(continuation);
        this.repository = baseClipboardMonitor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells the state machine it is being resumed with this
        // continuation, so it reuses this object instead of allocating a new one.
        this.label |= Integer.MIN_VALUE;
        Object startMonitoringInternal = BaseClipboardMonitor.startMonitoringInternal(this.repository, null, this);
        return startMonitoringInternal == CoroutineSingletons.COROUTINE_SUSPENDED ? startMonitoringInternal : new Result2(startMonitoringInternal);
    }
}
