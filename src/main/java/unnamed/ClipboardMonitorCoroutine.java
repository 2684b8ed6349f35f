package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.v1.shizuku.IClipboardMonitorService;

import rikka.shizuku.Shizuku;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClipboardMonitorCoroutine extends ArityContinuation implements BinaryFunction {
    public final byte mode;
    public final ShizukuClipboardBridge viewModel;

    /**
     * mode selects the body: 0 probes capabilities, 1 switches to direct capture and 2 stops the
     * controlled self-test.
     */
    public ClipboardMonitorCoroutine(ShizukuClipboardBridge shizukuClipboardViewModel, Continuation continuation, byte mode) {
        super(2, continuation);
        this.mode = mode;
        this.viewModel = shizukuClipboardViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps this instance's mode.
        byte mode = this.mode;
        ShizukuClipboardBridge shizukuClipboardViewModel = this.viewModel;
        switch (mode) {
            case 0:
                return new ClipboardMonitorCoroutine(shizukuClipboardViewModel, continuation, (byte) 0);
            case 1:
                return new ClipboardMonitorCoroutine(shizukuClipboardViewModel, continuation, (byte) 1);
            default:
                return new ClipboardMonitorCoroutine(shizukuClipboardViewModel, continuation, (byte) 2);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object result;
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        CoroutineScope stateHolder2 = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (mode) {
            case 0:
                result = ((ClipboardMonitorCoroutine) create(stateHolder2, continuation)).invokeSuspend(unit);
                break;
            // Mode 1 always yields Unit, whatever invokeSuspend returns.
            case 1:
                ((ClipboardMonitorCoroutine) create(stateHolder2, continuation)).invokeSuspend(unit);
                return unit;
            default:
                result = ((ClipboardMonitorCoroutine) create(stateHolder2, continuation)).invokeSuspend(unit);
                break;
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        byte mode = this.mode;
        int stopResult = 1;
        ClipboardCapabilityFacts facts = null;
        switch (mode) {
            case 0:
                ResultKt.throwOnFailure(obj);
                ShizukuClipboardBridge shizukuClipboardViewModel = this.viewModel;
                IClipboardMonitorService iClipboardMonitorService = shizukuClipboardViewModel.service;
                if (iClipboardMonitorService != null) {
                    // Only protocol version 2 is accepted. Any other version fails, and so does a
                    // disconnected service, so null is never returned from here.
                    ClipboardCapabilityFacts probedFacts = iClipboardMonitorService.probeClipboardCapabilityFacts(false);
                    if (probedFacts.getProtocolVersion() == 2) {
                        shizukuClipboardViewModel.capabilityFacts.setValue(probedFacts);
                        facts = probedFacts;
                    } else {
                        WindowHelper.throwIllegalState("unsupported capability protocol");
                    }
                } else {
                    WindowHelper.throwIllegalArgument("clipboard UserService is disconnected");
                }
                return facts;
            case 1:
                Unit unit = Unit.INSTANCE;
                ResultKt.throwOnFailure(obj);
                // Resets every piece of full-capture state to TEXT and IDLE. The previous clip
                // type is kept to decide whether capture must restart.
                this.viewModel.fullCaptureActive = false;
                this.viewModel.closePendingFiles();
                this.viewModel.fullCaptureTracker.reset();
                ShizukuClipboardBridge shizukuClipboardViewModel2 = this.viewModel;
                ClipType inputMode = shizukuClipboardViewModel2.clipType;
                shizukuClipboardViewModel2.clipType = ClipType.TEXT;
                shizukuClipboardViewModel2.fullStatus.setValue(FullIdle.INSTANCE);
                ShizukuClipboardBridge shizukuClipboardViewModel3 = this.viewModel;
                // The active flag makes sure the Shizuku listeners are registered only once.
                if (!shizukuClipboardViewModel3.active) {
                    shizukuClipboardViewModel3.active = true;
                    Shizuku.addBinderReceivedListenerSticky(shizukuClipboardViewModel3.reconnectTask);
                    Shizuku.addBinderDeadListener(shizukuClipboardViewModel3.disconnectTask);
                }
                ShizukuClipboardBridge shizukuClipboardViewModel4 = this.viewModel;
                IClipboardMonitorService iClipboardMonitorService2 = shizukuClipboardViewModel4.service;
                if (iClipboardMonitorService2 != null) {
                    // Restarts when leaving FULL mode. Otherwise it starts only if direct capture
                    // is neither active nor pending.
                    if (inputMode == ClipType.FULL || (!(shizukuClipboardViewModel4.directStatus.getValue() instanceof DirectActive) && !(shizukuClipboardViewModel4.directStatus.getValue() instanceof DirectBinding))) {
                        shizukuClipboardViewModel4.startDirectCapture(iClipboardMonitorService2);
                    }
                } else if (!shizukuClipboardViewModel4.binding) {
                    if (Shizuku.pingBinder()) {
                        shizukuClipboardViewModel4.bindService();
                    } else {
                        shizukuClipboardViewModel4.directStatus.setValue(new DirectUnavailable("Shizuku not running"));
                    }
                }
                return unit;
            default:
                ResultKt.throwOnFailure(obj);
                this.viewModel.fullCaptureActive = false;
                ShizukuClipboardBridge shizukuClipboardViewModel5 = this.viewModel;
                IClipboardMonitorService iClipboardMonitorService3 = shizukuClipboardViewModel5.service;
                if (iClipboardMonitorService3 != null) {
                    // stopResult stays 1 when no service is connected. Pending files are closed in
                    // either case.
                    stopResult = iClipboardMonitorService3.stopControlledSelfTest(shizukuClipboardViewModel5.controlledSelfTestCallback);
                }
                this.viewModel.closePendingFiles();
                return new Integer(stopResult);
        }
    }
}
