package unnamed;

import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.hardware.camera2.CaptureRequest;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import androidx.camera.core.CameraControl$OperationCanceledException;
import androidx.camera.core.impl.DeferrableSurface$SurfaceClosedException;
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
 * Kinds of SwitchSuspendLambda that no code constructs: 0, 2, 3, 5, 6, 11, 12, 13, 14 of create,
 * invoke and invokeSuspend, and the default body of invokeSuspend (kind 15). Only ScannerAction
 * builds kind 1; the others are built only by SwitchSuspendLambda's own create. Kept line for line
 * from the first commit; not compiled (listed in build/excluded-sources.txt).
 */
final class SwitchSuspendLambdaUncalledKinds {
    public final byte classId;
    public Object firstArg;
    public final Object secondArg;

    SwitchSuspendLambdaUncalledKinds(Object first, Object second, byte classId) {
        this.firstArg = first;
        this.secondArg = second;
        this.classId = classId;
    }

    public final Continuation createUncalled(Object value, Continuation continuation) {
        switch (this.classId) {
            case 0:
                SwitchSuspendLambda switchSuspendLambda = new SwitchSuspendLambda((ConfigState2) captured, continuation, (byte) 0);
                switchSuspendLambda.firstArg = value;
                return switchSuspendLambda;
            case 2:
                SwitchSuspendLambda switchSuspendLambda2 = new SwitchSuspendLambda((QuickInputFloatWindowController) captured, continuation, (byte) 2);
                switchSuspendLambda2.firstArg = value;
                return switchSuspendLambda2;
            case 3:
                SwitchSuspendLambda switchSuspendLambda3 = new SwitchSuspendLambda((BinaryFunction) captured, continuation, (byte) 3);
                switchSuspendLambda3.firstArg = value;
                return switchSuspendLambda3;
            case 5:
                return new SwitchSuspendLambda((QuickInputPanel) this.firstArg, (View) captured, continuation, (byte) 5);
            case 6:
                SwitchSuspendLambda switchSuspendLambda4 = new SwitchSuspendLambda((Set) captured, continuation, (byte) 6);
                switchSuspendLambda4.firstArg = value;
                return switchSuspendLambda4;
            case 11:
                return new SwitchSuspendLambda((SmsSettingsFragment) this.firstArg, (List) captured, continuation, (byte) 11);
            case 12:
                return new SwitchSuspendLambda(continuation, (Set) this.firstArg, (CameraController) captured, (byte) 12);
            case 13:
                return new SwitchSuspendLambda(continuation, (CameraController) this.firstArg, (LongValue) captured, (byte) 13);
            case 14:
                return new SwitchSuspendLambda((SelectionHolder) this.firstArg, (DeferrableSurface$SurfaceClosedException) captured, continuation, (byte) 14);
        }
    }

    public final Object invokeUncalled(Object scope, Object completion) {
        switch (this.classId) {
            case 0:
                ((SwitchSuspendLambda) create(scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 2:
                ((SwitchSuspendLambda) create((QueryResults) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 3:
                return ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
            case 5:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 6:
                return ((SwitchSuspendLambda) create((PreferencesStore) scope, (Continuation) completion)).invokeSuspend(unit);
            case 11:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 13:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SwitchSuspendLambda) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(unit);
                return unit;
        }
    }

    public final Object invokeSuspendUncalled(Object result) {
        switch (this.classId) {
            case 0:
                ResultKt.throwOnFailure(result);
                Object queuedItem = this.firstArg;
                ConfigState2 configState2 = (ConfigState2) this.secondArg;
                ClipQueue clipQueue = (ClipQueue) configState2.queue;
                clipQueue.addLast(queuedItem);
                CommandChannel commandChannel = (CommandChannel) configState2.channel;
                Object receive = commandChannel.receive();
                while (!(receive instanceof CancelMarker)) {
                    ResultWrapper4.unwrap(receive);
                    clipQueue.addLast(receive);
                    receive = commandChannel.receive();
                }
                Log.d("CXCP", "PruningProcessingQueue: Pruning " + clipQueue);
                ((Function1) configState2.callback).invoke(clipQueue);
                return Unit.INSTANCE;
            case 2:
                QueryResults queryResults = (QueryResults) this.firstArg;
                ResultKt.throwOnFailure(result);
                QuickInputFloatWindowController quickInputFloatWindowController = (QuickInputFloatWindowController) this.secondArg;
                // When the window is not showing, nothing is hidden and the state holder is not
                // updated.
                if (quickInputFloatWindowController.isShowing()) {
                    quickInputFloatWindowController.hide();
                    quickInputFloatWindowController.stateHolder.update(queryResults);
                }
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(result);
                ContextElement element = ((CoroutineScope) this.firstArg).getCoroutineContext().get(PlatformBridge.KIND_2);
                // Fails with NullPointerException when the state holds no KIND_2 element.
                element.getClass();
                AbstractOptions abstractOptions = (AbstractOptions) element;
                DeferredValue deferredValue = new DeferredValue();
                // UNDISPATCHED starts the lambda on the current thread before launch returns.
                CoroutineLauncher.launch(GlobalScope.INSTANCE, abstractOptions, CoroutineStart.UNDISPATCHED, new QuickInputSuspendLambda(deferredValue, (BinaryFunction) this.secondArg, null, (byte) 7));
                // Block on the launched work, starting over when the wait is interrupted.
                while (!deferredValue.isPending()) {
                    Object blockingResult;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        blockingResult = BlockingRunner.run(abstractOptions, new DeferredAwaitLambda(deferredValue, null, (byte) 1));
                    } catch (InterruptedException ignored) {
                        continue;
                    }
                    return blockingResult;
                }
                // Reached only once isPending() is true at a loop check. The stored value is then
                // returned without another blocking run.
                return deferredValue.getValue();
            case 5:
                Unit unit = Unit.INSTANCE;
                QuickInputPanel quickInputPanel = (QuickInputPanel) this.firstArg;
                Provider quickInputUiController = quickInputPanel.viewHolder;
                AnimState animState = quickInputPanel.animState;
                ResultKt.throwOnFailure(result);
                try {
                    View view = quickInputUiController.rootView;
                    // The reset runs only if the panel still shows the same root view this lambda
                    // captured. Otherwise nothing is touched.
                    if (view != null && view == ((View) this.secondArg)) {
                        quickInputPanel.widthAnimHelper.stop();
                        View view2 = quickInputUiController.collapsedCard;
                        if (view2 != null) {
                            ViewGroup.LayoutParams layoutParams = view2.getLayoutParams();
                            AnchoredLayoutParams anchoredParams = layoutParams instanceof AnchoredLayoutParams ? (AnchoredLayoutParams) layoutParams : null;
                            if (anchoredParams != null) {
                                anchoredParams.startAnchor = 0;
                                anchoredParams.endAnchor = 0;
                                anchoredParams.width = 0;
                                view2.setLayoutParams(anchoredParams);
                            }
                        }
                        // Bumped before cancel(), so cancel and end listeners, which ValueAnimator
                        // calls synchronously, already see the new generation.
                        animState.generation++;
                        ValueAnimator valueAnimator = animState.animator;
                        if (valueAnimator != null) {
                            valueAnimator.cancel();
                        }
                        animState.animator = null;
                        animState.pendingTarget = null;
                        animState.pendingCallback = null;
                        animState.state = VisibilityState.HIDDEN;
                        animState.pendingAction = null;
                        quickInputPanel.lastLayout = null;
                        quickInputPanel.getState().settled = false;
                        view.setTranslationX(0.0f);
                        view.setAlpha(0.0f);
                        // 8 is View.GONE.
                        view.setVisibility(8);
                        quickInputPanel.queryStore.emit(new PeekContextChangedEvent(quickInputPanel.querySequence, quickInputPanel.getState().anchor, false));
                        Number number = animState.savedY;
                        // The saved y is written back and cleared only when the root uses window
                        // layout params. Otherwise it is kept.
                        if (number != null) {
                            int intValue = number.intValue();
                            ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                            WindowManager.LayoutParams savedYParams = layoutParams2 instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams2 : null;
                            if (savedYParams != null) {
                                savedYParams.y = intValue;
                                animState.savedY = null;
                            }
                        }
                        quickInputPanel.flags.locked = false;
                        quickInputPanel.screenInfo.refresh();
                        quickInputPanel.keyboardEvents.reset();
                        quickInputUiController.switchStrategy(true);
                        ViewGroup.LayoutParams layoutParams3 = view.getLayoutParams();
                        WindowManager.LayoutParams windowParams = layoutParams3 instanceof WindowManager.LayoutParams ? (WindowManager.LayoutParams) layoutParams3 : null;
                        if (windowParams != null) {
                            int screenWidth = quickInputPanel.context.getResources().getDisplayMetrics().widthPixels;
                            quickInputPanel.getState().getClass();
                            // 2*8 + (1 + 2*4) + 40 + 2*60 = 185 dp.
                            int panelWidth = (DensityUtil.dp(8) << 1) + (DensityUtil.dp(1) + (DensityUtil.dp(4) << 1)) + DensityUtil.dp(40) + (DensityUtil.dp(60) << 1);
                            // The panel takes at most four fifths of the screen width.
                            int maxWidth = (screenWidth << 2) / 5;
                            if (maxWidth < 0) {
                                maxWidth = 0;
                            }
                            // The width becomes the smaller of the fixed panel width and four
                            // fifths of the screen. On a 1080 px screen the cap is 864 px.
                            if (panelWidth <= maxWidth) {
                                maxWidth = panelWidth;
                            }
                            windowParams.width = maxWidth;
                            int x;
                            // Right-to-left pins the panel to the right edge, for example 1080 -
                            // 864 = 216. A negative offset and every other direction fall back to
                            // 0.
                            if (quickInputPanel.getState().direction != AnimationDirection.RIGHT_TO_LEFT || (x = screenWidth - maxWidth) < 0) {
                                x = 0;
                            }
                            windowParams.x = x;
                            quickInputPanel.updateLayout(view, windowParams);
                        }
                        RectTrackerState rectTrackerState = quickInputPanel.rectTracker;
                        rectTrackerState.lastRect = null;
                        rectTrackerState.lastTime = 0L;
                        rectTrackerState.count = 0;
                        PlacementState placementState = quickInputPanel.placement;
                        placementState.pendingRect = null;
                        placementState.pendingTime = 0L;
                        placementState.pendingAnchor = null;
                        quickInputPanel.settleTracker.reset();
                        ValueAnimator valueAnimator2 = quickInputPanel.offsetAnimator;
                        if (valueAnimator2 != null) {
                            valueAnimator2.cancel();
                        }
                        quickInputPanel.offsetAnimator = null;
                        Job abstractDeferred = quickInputPanel.throttleJob;
                        if (abstractDeferred != null) {
                            abstractDeferred.cancel(null);
                        }
                        quickInputPanel.throttleJob = null;
                        quickInputPanel.lastThrottledAt = 0L;
                        quickInputPanel.initialPlaced = false;
                        int zero = ConstantBaseView.ZERO;
                    }
                } catch (Exception e2) {
                    e2.getMessage();
                }
                return unit;
            case 6:
                ResultKt.throwOnFailure(result);
                Iterable keys = ((PreferencesStore) this.firstArg).getAll().keySet();
                // The requested keys are checked against these value strings, not against the
                // store's key objects.
                ArrayList arrayList = new ArrayList<>(CollectionUtils2.mapWithCapacity(keys, 10));
                for (TextValue2 textValue2 : (Iterable<TextValue2>) keys) {
                    arrayList.add(textValue2.value);
                }
                Set set = (Set) this.secondArg;
                // True for the marker set, or when any requested key is absent from the store.
                if (set == EmptySets.EMPTY_SET) {
                    return true;
                }
                // An empty set that is not the marker yields false.
                if (set.isEmpty()) {
                    return false;
                }
                for (Object key : set) {
                    // contains on the list is a linear scan, so the cost grows with store size
                    // times requested keys.
                    if (!arrayList.contains((String) key)) {
                        return true;
                    }
                }
                return false;
            case 11:
                ResultKt.throwOnFailure(result);
                ((SmsSettingsFragment) this.firstArg).getAdapter().setItems((List) this.secondArg);
                return Unit.INSTANCE;
            case 12:
                ResultKt.throwOnFailure(result);
                // An empty set leaves the controller unchanged.
                if (!((Set) this.firstArg).isEmpty()) {
                    Set set3 = (Set) this.firstArg;
                    SelectionHolder holder = new SelectionHolder(set3, true);
                    CaptureSessionState captureSessionState;
                    if (((StateFlag) holder.statusFlag.getValue()).isActive()) {
                        captureSessionState = (CaptureSessionState) holder.sessionState.getValue();
                    } else {
                        captureSessionState = null;
                    }
                    int newMode;
                    if (captureSessionState != null) {
                        int count = captureSessionState.config.count;
                        // The session's count is used unless it is -1. With no session, or no
                        // active status, the mode is 1.
                        if (count != -1) {
                            newMode = count;
                        } else {
                            newMode = 1;
                        }
                    } else {
                        newMode = 1;
                    }
                    CameraController controller = (CameraController) this.secondArg;
                    boolean changed;
                    // The compare and the write happen under one lock. applyRequest runs outside
                    // it, and only when the mode actually changed.
                    synchronized (controller.lock) {
                        if (controller.mode != newMode) {
                            controller.mode = newMode;
                            changed = true;
                        } else {
                            changed = false;
                        }
                    }
                    if (changed) {
                        controller.applyRequest();
                    }
                }
                return Unit.INSTANCE;
            case 13:
                ResultKt.throwOnFailure(result);
                CameraController cameraController = (CameraController) this.firstArg;
                long requestId = ((LongValue) this.secondArg).value;
                Integer one = 1;
                CaptureSession captureSession = cameraController.session;
                // With no session, the controller fails with OperationCanceledException and
                // nothing is submitted.
                if (captureSession == null) {
                    cameraController.fail(new CameraControl$OperationCanceledException("Camera is not active."));
                } else {
                    boolean current;
                    synchronized (cameraController.lock) {
                        // A request whose id no longer matches the controller's id is dropped
                        // without submitting.
                        current = requestId == cameraController.requestId;
                    }
                    if (current) {
                        int aeMode;
                        int mode;
                        boolean awbFlag;
                        Integer exposure;
                        // All four fields are read under one lock so the request is built from one
                        // consistent snapshot.
                        synchronized (cameraController.lock) {
                            aeMode = cameraController.aeMode;
                            mode = cameraController.mode;
                            awbFlag = cameraController.awbFlag;
                            exposure = cameraController.exposure;
                        }
                        int resolvedAeMode = cameraController.computeAeMode(aeMode, awbFlag, exposure);
                        int preferredAfMode;
                        // Only mode 3 prefers AF mode 3. Every other mode prefers 4. With
                        // CONTROL_AF_MODE, 3 and 4 are the continuous video and continuous picture
                        // modes.
                        if (mode != 1) {
                            preferredAfMode = 3;
                            if (mode != 3) {
                                preferredAfMode = 4;
                            }
                        } else {
                            preferredAfMode = 4;
                        }
                        CaptureRequest.Key<Integer> key = CaptureRequest.CONTROL_AE_MODE;
                        Integer aeValue = CapabilityUtils.resolveAeMode(cameraController.info.constants, resolvedAeMode);
                        Pair pair = new Pair(key, aeValue);
                        CaptureRequest.Key<Integer> key2 = CaptureRequest.CONTROL_AF_MODE;
                        ConstantsHost constantsHost2 = cameraController.info.constants;
                        constantsHost2.getClass();
                        // Fall back to mode 4, then 1, then 0, depending on what the camera supports.
                        int afMode = 4;
                        if (CapabilityUtils.supportedAfModes(constantsHost2).contains(preferredAfMode)) {
                            afMode = preferredAfMode;
                        } else if (!CapabilityUtils.supportedAfModes(constantsHost2).contains(4)) {
                            afMode = CapabilityUtils.supportedAfModes(constantsHost2).contains(one) ? 1 : 0;
                        }
                        Integer afValue = afMode;
                        CaptureRequest.Key<Integer> key3 = CaptureRequest.CONTROL_AWB_MODE;
                        ConstantsHost constantsHost5 = cameraController.info.constants;
                        constantsHost5.getClass();
                        int awbMode;
                        // AWB is 1 (auto) when the camera lists it, otherwise 0.
                        if (CapabilityUtils.supportedAwbModes(constantsHost5).contains(one)) {
                            awbMode = 1;
                        } else {
                            awbMode = CapabilityUtils.supportedAwbModes(constantsHost5).contains(one) ? 1 : 0;
                        }
                        Integer awbValue = awbMode;
                        Map mapOf = MapsKt.mapOf(pair, new Pair(key2, afValue), new Pair(key3, awbValue));
                        try {
                            ResultProvider request = captureSession.submitParameters(mapOf, RequestPolicy.DEFAULT);
                            List list;
                            // The listeners are copied under the lock, so the completion
                            // dispatcher works on a snapshot.
                            synchronized (cameraController.lock) {
                                list = ListUtils.toList(cameraController.listeners);
                            }
                            ActionDispatcher2 dispatcher = new ActionDispatcher2(list, cameraController, (byte) 6);
                            ((Job) request).invokeOnCompletion(dispatcher);
                        } catch (Exception e6) {
                            cameraController.fail(e6);
                        }
                    }
                }
                return Unit.INSTANCE;
            case 14:
                ResultKt.throwOnFailure(result);
                SelectionHolder selectionHolder = (SelectionHolder) this.firstArg;
                CaptureRequestData captureRequestData = ((DeferrableSurface$SurfaceClosedException) this.secondArg).X;
                // Fails with NullPointerException when the exception carries no request data.
                captureRequestData.getClass();
                selectionHolder.apply(captureRequestData);
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(result);
                LazyDelegate lazyDelegate = QuickInputCodeManager.DEFAULT_OPTIONS;
                QuickInputCodeManager quickInputCodeManager = SharedInstanceProvider.get();
                ClipHistoryItem clipHistoryItem = (ClipHistoryItem) this.firstArg;
                String value = ((TextSegment) this.secondArg).getValue();
                quickInputCodeManager.getClass();
                // These getClass calls make a null manager, item or text fail with
                // NullPointerException before onStateChanged runs.
                clipHistoryItem.getClass();
                value.getClass();
                quickInputCodeManager.onStateChanged(clipHistoryItem, value, quickInputCodeManager.state);
                return Unit.INSTANCE;
        }
    }
}
