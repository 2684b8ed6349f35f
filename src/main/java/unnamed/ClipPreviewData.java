package unnamed;

import kotlinx.coroutines.CoroutineScope;

import android.app.Notification;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipCollectionOpenManager;
import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipTextKind;
import app.welrizo.sdk.IpService;
import app.welrizo.sdk.PairingResult;
import app.welrizo.sdk.PairingStatusCode;
import app.welrizo.sdk.TextSegment;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ShareTarget;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.shizuku.IClipboardMonitorService;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.NoWhenBranchMatchedException;

import kotlinx.coroutines.flow.internal.ChildCancelledException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

// Suspend lambda shared by several call sites; kind selects which body runs.
public final class ClipPreviewData extends ArityContinuation implements BinaryFunction {
    /**
     * Each kind gives owner, configure and payload its own meaning. create, invoke and
     * invokeSuspend must agree on that mapping for every kind.
     */
    public final byte kind;
    /**
     * owner is the only non-final field. This lets create fill it after construction with the
     * receiver (kinds 2, 3, 4, 7, 11 and 16) or with a channel result holder (kind 6).
     */
    public Object owner;
    public final Object payload;
    public final Object configure;

    /**
     * For kind 2, payload is the action run on the manager and configure is the operation name
     * used in log messages.
     */
    public ClipPreviewData(Function1 action, String operation, Continuation continuation) {
        super(2, continuation);
        this.kind = 2;
        this.payload = action;
        this.configure = operation;
    }

    /**
     * first is stored in configure and second in payload. create must pass arguments in the order
     * each constructor expects.
     */
    public ClipPreviewData(Object first, Object second, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.configure = first;
        this.payload = second;
    }

    public ClipPreviewData(Object first, Object second, Object third, Continuation continuation, byte b) {
        super(2, continuation);
        this.kind = b;
        this.owner = first;
        this.configure = second;
        this.payload = third;
    }

    /**
     * second goes to payload and text to configure, unlike the three-object constructor above.
     */
    public ClipPreviewData(byte b, Continuation continuation, Object first, Object second, String text) {
        super(2, continuation);
        this.kind = b;
        this.owner = first;
        this.payload = second;
        this.configure = text;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every branch builds a fresh instance, so a run never changes the captured fields of this
        // one.
        switch (this.kind) {
            case 8:
                return new ClipPreviewData((LiveUpdateNotifier) this.owner, (Function1) this.configure, (Function1) this.payload, continuation, (byte) 8);
            case 9:
                return new ClipPreviewData((PairingStatusCode) this.owner, (PairingOnboardingFragment) this.configure, (BindingHost) this.payload, continuation, (byte) 9);
            case 10:
                return new ClipPreviewData((PairingOnboardingFragment) this.owner, (PairingResult) this.configure, (IpService) this.payload, continuation, (byte) 10);
            case 16: {
                ClipPreviewData clipPreviewData = new ClipPreviewData((IClipboardMonitorService) this.configure, (FullCapturedClipboardDto) this.payload, continuation, (byte) 16);
                clipPreviewData.owner = value;
                return clipPreviewData;
            }
            default:
                // Kind 19 and the kinds that nothing constructs are in ClipPreviewDataUncalledKinds.
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds 0, 2, 11, 14 and 15 return the body's result. Every other kind discards it and
        // yields Unit. The casts still demand the stated receiver type, even for kinds that ignore
        // the receiver.
        switch (this.kind) {
            case 8:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 9:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 10:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            case 16:
                ((ClipPreviewData) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            switch (this.kind) {
                case 8: {
                    ResultKt.throwOnFailure(obj);
                    ((LiveUpdateNotifier) this.owner).publish((Function1) this.configure, (Function1) this.payload);
                    return Unit.INSTANCE;
                }
                case 9: {
                    PairingOnboardingFragment pairingOnboardingFragment = (PairingOnboardingFragment) this.configure;
                    ResultKt.throwOnFailure(obj);
                    // Nothing happens unless the status is an invalid pairing code.
                    if (ClipUtilsKt.isInvalidPairingCode((PairingStatusCode) this.owner)) {
                        // The fragment is marked busy before the dialog appears. The dialog is
                        // non-cancelable, leaving only its two buttons.
                        pairingOnboardingFragment.setBusy(true);
                        BindingHost bindingHost = (BindingHost) this.payload;
                        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(bindingHost);
                        alertDialogBuilder.setTitle(R.string.prompt);
                        alertDialogBuilder.setMessage(R.string.pin_expired_message);
                        ((AlertDialogParams) alertDialogBuilder.params).cancelable = false;
                        alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 22));
                        alertDialogBuilder.setPositiveButton(R.string.regenerate, new DialogClickDispatcher(pairingOnboardingFragment, (byte) 11));
                        alertDialogBuilder.show();
                    }
                    return Unit.INSTANCE;
                }
                case 10: {
                    ResultKt.throwOnFailure(obj);
                    PairingOnboardingFragment pairingOnboardingFragment = (PairingOnboardingFragment) this.owner;
                    PairingResult pairingResult = (PairingResult) this.configure;
                    IpService ipService = (IpService) this.payload;
                    pairingOnboardingFragment.handlePairingResult(pairingResult, ipService, false);
                    return Unit.INSTANCE;
                }
                case 16: {
                    Unit unit = Unit.INSTANCE;
                    ResultKt.throwOnFailure(obj);
                    IClipboardMonitorService iClipboardMonitorService = (IClipboardMonitorService) this.configure;
                    FullCapturedClipboardDto fullCapturedClipboardDto = (FullCapturedClipboardDto) this.payload;
                    Object outcome;
                    try {
                        iClipboardMonitorService.finishCapture(fullCapturedClipboardDto.getClientSessionId(), fullCapturedClipboardDto.getCaptureId(), 2);
                        outcome = unit;
                    } catch (Throwable th) {
                        outcome = new Failure2(th);
                    }
                    // A failed finishCapture is only logged. This kind always completes with Unit.
                    if (Result2.exceptionOrNull(outcome) != null) {
                        Log.w("ShizukuDirectClient", "undelivered full capture abort failed");
                    }
                    return unit;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable thrown) {
            // Rethrows the throwable unchanged, so checked throwables reach the caller without
            // wrapping. One example is the close cause rethrown in kind 6.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
