package unnamed;

import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;


import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.shizuku.IClipboardMonitorService;
import app.welrizo.v1.ui.settings.QrCodeScannerActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rikka.shizuku.Shizuku;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class carries sixteen suspend bodies, picked by classId from 0 to 15. secondArg is always
 * fixed at construction. firstArg is either captured too or filled from the value passed to
 * create. The bodies of kinds 0, 2, 3, 5, 6 and 11 to 15, which nothing builds, stand in
 * SwitchSuspendLambdaUncalledKinds.
 */
public final class SwitchSuspendLambda extends ArityContinuation implements BinaryFunction {
    public final byte classId;
    public Object firstArg;
    public final Object secondArg;

    /**
     * Leaves firstArg null. create fills it for the kinds that take the invocation value.
     */
    public SwitchSuspendLambda(Object second, Continuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.secondArg = second;
    }

    public SwitchSuspendLambda(Object first, Object second, Continuation continuation, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = first;
        this.secondArg = second;
    }

    public SwitchSuspendLambda(Continuation continuation, Object first, Object second, byte classId) {
        super(2, continuation);
        this.classId = classId;
        this.firstArg = first;
        this.secondArg = second;
    }

    /**
     * For kinds 0, 2, 3, 6 and 10, the incoming value becomes firstArg. Every other kind copies
     * the captured firstArg and ignores value. The default branch builds kind 15 for any classId
     * above 14.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Object captured = this.secondArg;
        switch (this.classId) {
            case 1:
                return new SwitchSuspendLambda((String) this.firstArg, (QrCodeScannerActivity) captured, continuation, (byte) 1);
            case 4:
                return new SwitchSuspendLambda((ScreenShotSettingsFragment) this.firstArg, (BackingArrayList) captured, continuation, (byte) 4);
            case 7:
                return new SwitchSuspendLambda((ShizukuClipboardBridge) this.firstArg, (SourceToken) captured, continuation, (byte) 7);
            case 8:
                return new SwitchSuspendLambda((ShizukuClipboardBridge) this.firstArg, (String) captured, continuation, (byte) 8);
            case 9:
                return new SwitchSuspendLambda((ShizukuClipboardBridge) this.firstArg, (FullCaptureOptions) captured, continuation, (byte) 9);
            case 10:
                SwitchSuspendLambda switchSuspendLambda5 = new SwitchSuspendLambda((ShizukuClipboardBridge) captured, continuation, (byte) 10);
                switchSuspendLambda5.firstArg = value;
                return switchSuspendLambda5;
            default:
                return new SwitchSuspendLambda((ClipHistoryItem) this.firstArg, (TextSegment) captured, continuation, (byte) 15);
        }
    }

    /**
     * Builds a fresh instance through create and runs its body with Unit as the result. Only kinds
     * 3, 6 and 8 hand back the body's own return value. All others return Unit.
     */
    @Override
    public final Object invoke(Object scope, Object completion) {
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            case 1:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 7:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 8:
                return ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 9:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 10:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            default:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.classId) {
            case 1:
                String str = (String) this.firstArg;
                // The caller reads the scanned text under "qr_code_result".
                QrCodeScannerActivity qrCodeScannerActivity = (QrCodeScannerActivity) this.secondArg;
                ResultKt.throwOnFailure(result);
                try {
                    LogUtil.logVerbose("QR Code detected: ".concat(str), "QrCodeScannerActivity");
                    Intent intent = new Intent();
                    intent.putExtra("qr_code_result", str);
                    qrCodeScannerActivity.setResult(Activity.RESULT_OK, intent);
                    qrCodeScannerActivity.finish();
                } catch (Exception e) {
                    Logger2.logException("handleQrCodeDetected error: ", e, "QrCodeScannerActivity", null);
                    qrCodeScannerActivity.permissionRequested = false;
                }
                return Unit.INSTANCE;
            case 4:
                ResultKt.throwOnFailure(result);
                ((ScreenShotSettingsFragment) this.firstArg).getSettingAdapter().setItems((BackingArrayList) this.secondArg);
                return Unit.INSTANCE;
            case 7:
                ResultKt.throwOnFailure(result);
                IClipboardMonitorService iClipboardMonitorService = ((ShizukuClipboardBridge) this.firstArg).service;
                Object released;
                // Without a connected service, throwIllegalArgument is called with the
                // disconnected message and nothing is released.
                if (iClipboardMonitorService != null) {
                    iClipboardMonitorService.releaseSource((SourceToken) this.secondArg);
                    released = Unit.INSTANCE;
                } else {
                    WindowHelper.throwIllegalArgument("full clipboard UserService is disconnected");
                    released = null;
                }
                return released;
            case 8:
                ResultKt.throwOnFailure(result);
                ShizukuClipboardBridge shizukuClipboardBridge = (ShizukuClipboardBridge) this.firstArg;
                IClipboardMonitorService iClipboardMonitorService2 = shizukuClipboardBridge.service;
                if (iClipboardMonitorService2 != null) {
                    // Both captures are stopped and the statuses reset before the self-test
                    // starts, so no capture callback runs alongside it.
                    shizukuClipboardBridge.closePendingFiles();
                    shizukuClipboardBridge.fullCaptureTracker.reset();
                    iClipboardMonitorService2.stopDirectTextCapture(shizukuClipboardBridge.directTextCallback);
                    iClipboardMonitorService2.stopFullCapture(shizukuClipboardBridge.fullCallback);
                    MutableStateFlow mutableStateFlow = shizukuClipboardBridge.directStatus;
                    mutableStateFlow.getClass();
                    mutableStateFlow.setValue(DirectIdle.INSTANCE);
                    MutableStateFlow mutableStateFlow2 = shizukuClipboardBridge.fullStatus;
                    mutableStateFlow2.getClass();
                    mutableStateFlow2.setValue(FullIdle.INSTANCE);
                    // Set before the remote call so it holds during the self-test. The catch below
                    // clears it again on any failure.
                    shizukuClipboardBridge.fullCaptureActive = true;
                    try {
                        SelfTestStartResult startControlledSelfTest = iClipboardMonitorService2.startControlledSelfTest(shizukuClipboardBridge.packageName, (String) this.secondArg, shizukuClipboardBridge.controlledSelfTestCallback);
                        // Success needs code 0 and a non-empty message. The message is the return
                        // value. Anything else throws with the code, and the catch rethrows after
                        // clearing the flag.
                        if (startControlledSelfTest.getCode() == 0) {
                            String message = startControlledSelfTest.getMessage();
                            if (message != null && message.length() != 0) {
                                String requiredMessage = startControlledSelfTest.getMessage();
                                if (requiredMessage == null) {
                                    throw new IllegalArgumentException("Required value was null.");
                                }
                                return requiredMessage;
                            }
                        }
                        throw new IllegalStateException(("controlled self-test start rejected: " + startControlledSelfTest.getCode()).toString());
                    } catch (Exception e3) {
                        shizukuClipboardBridge.fullCaptureActive = false;
                        throw e3;
                    }
                }
                WindowHelper.throwIllegalArgument("clipboard UserService is disconnected");
                return null;
            case 9:
                ResultKt.throwOnFailure(result);
                ShizukuClipboardBridge shizukuClipboardBridge2 = (ShizukuClipboardBridge) this.firstArg;
                shizukuClipboardBridge2.fullCaptureActive = false;
                shizukuClipboardBridge2.closePendingFiles();
                shizukuClipboardBridge2.fullCaptureTracker.reset();
                shizukuClipboardBridge2.clipType = ClipType.FULL;
                shizukuClipboardBridge2.fullCaptureOptions = (FullCaptureOptions) this.secondArg;
                MutableStateFlow mutableStateFlow3 = shizukuClipboardBridge2.directStatus;
                mutableStateFlow3.getClass();
                mutableStateFlow3.setValue(DirectIdle.INSTANCE);
                MutableStateFlow mutableStateFlow4 = shizukuClipboardBridge2.fullStatus;
                mutableStateFlow4.getClass();
                mutableStateFlow4.setValue(FullPending.INSTANCE);
                // The Shizuku listeners are registered only on the first start while active is
                // false, so repeated starts do not add them twice.
                if (!shizukuClipboardBridge2.active) {
                    shizukuClipboardBridge2.active = true;
                    Shizuku.addBinderReceivedListenerSticky(shizukuClipboardBridge2.reconnectTask);
                    Shizuku.addBinderDeadListener(shizukuClipboardBridge2.disconnectTask);
                }
                IClipboardMonitorService iClipboardMonitorService3 = shizukuClipboardBridge2.service;
                // A connected service starts at once. Otherwise a bind is begun only if none is in
                // progress and the Shizuku binder answers a ping. If the binder does not answer,
                // the error status is published instead.
                if (iClipboardMonitorService3 != null) {
                    shizukuClipboardBridge2.startFullCaptureSession(iClipboardMonitorService3, (FullCaptureOptions) this.secondArg);
                } else if (!shizukuClipboardBridge2.binding) {
                    if (Shizuku.pingBinder()) {
                        shizukuClipboardBridge2.bindService();
                    } else {
                        shizukuClipboardBridge2.fullCaptureTracker.reset();
                        MutableStateFlow mutableStateFlow5 = shizukuClipboardBridge2.fullStatus;
                        FullUnavailable errorStatus = new FullUnavailable("Shizuku not running");
                        mutableStateFlow5.getClass();
                        mutableStateFlow5.setValue(errorStatus);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                ResultKt.throwOnFailure(result);
                CoroutineScope stateHolder2 = (CoroutineScope) this.firstArg;
                ShizukuClipboardBridge shizukuClipboardBridge3 = (ShizukuClipboardBridge) this.secondArg;
                shizukuClipboardBridge3.fullCaptureActive = false;
                shizukuClipboardBridge3.closePendingFiles();
                // The bind timeout is removed so it cannot fire after this teardown.
                shizukuClipboardBridge3.mainHandler.removeCallbacks(shizukuClipboardBridge3.bindTimeoutTask);
                shizukuClipboardBridge3.fullCaptureTracker.reset();
                // Each stop has its own try. A throwing first call still lets the second run, and
                // every Throwable is dropped.
                try {
                    IClipboardMonitorService iClipboardMonitorService4 = shizukuClipboardBridge3.service;
                    if (iClipboardMonitorService4 != null) {
                        iClipboardMonitorService4.stopDirectTextCapture(shizukuClipboardBridge3.directTextCallback);
                    }
                } catch (Throwable ignored) {
                }
                try {
                    IClipboardMonitorService iClipboardMonitorService5 = shizukuClipboardBridge3.service;
                    if (iClipboardMonitorService5 != null) {
                        iClipboardMonitorService5.stopFullCapture(shizukuClipboardBridge3.fullCallback);
                    }
                } catch (Throwable ignored) {
                }
                MutableStateFlow mutableStateFlow6 = shizukuClipboardBridge3.directStatus;
                mutableStateFlow6.getClass();
                mutableStateFlow6.setValue(DirectIdle.INSTANCE);
                MutableStateFlow mutableStateFlow7 = shizukuClipboardBridge3.fullStatus;
                mutableStateFlow7.getClass();
                mutableStateFlow7.setValue(FullIdle.INSTANCE);
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
