package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.v1.shizuku.IClipboardMonitorService;

import rikka.shizuku.Shizuku;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ShizukuMonitorTask extends ArityContinuation implements BinaryFunction {
    public final ClipSync controller;

    public ShizukuMonitorTask(ClipSync shizukuClipboardMonitor, Continuation continuation) {
        super(2, continuation);
        this.controller = shizukuClipboardMonitor;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShizukuMonitorTask(this.controller, continuation);
    }

    /**
     * A fresh instance is created for each call and run to completion synchronously. The result is
     * always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ShizukuMonitorTask shizukuMonitorTask = (ShizukuMonitorTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        shizukuMonitorTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value carries a failure.
        ResultKt.throwOnFailure(obj);
        ClipSync shizukuClipboardMonitor = this.controller;
        MutableStateFlow mutableStateFlow = shizukuClipboardMonitor.stateStore;
        // The guard means the listeners are added only once per controller. The sticky listener
        // also fires at once if a binder was already received.
        if (!shizukuClipboardMonitor.registered) {
            shizukuClipboardMonitor.registered = true;
            Shizuku.addBinderReceivedListenerSticky(shizukuClipboardMonitor.readyCheck);
            Shizuku.addBinderDeadListener(shizukuClipboardMonitor.retryTask);
        }
        // With a service present, onServiceConnected runs only if the state is not already
        // ConnectedState, so repeat calls do not reconnect.
        IClipboardMonitorService iClipboardMonitorService = shizukuClipboardMonitor.service;
        Unit unit = Unit.INSTANCE;
        if (iClipboardMonitorService != null) {
            if ((mutableStateFlow.getValue() instanceof ConnectedState) ^ true) {
                shizukuClipboardMonitor.onServiceConnected(iClipboardMonitorService);
                return unit;
            }
        } else if (!shizukuClipboardMonitor.binding) {
            if (Shizuku.pingBinder()) {
                shizukuClipboardMonitor.bindService();
                return unit;
            }
            // Shizuku did not answer the ping, so the unavailable state is published instead of
            // binding.
            ShizukuUnavailable shizukuUnavailable = new ShizukuUnavailable("shizuku not running");
            mutableStateFlow.getClass();
            mutableStateFlow.setValue(shizukuUnavailable);
            return unit;
        }
        return unit;
    }
}
