package unnamed;

import android.view.View;
import android.util.Size;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.WorkDatabase;
import app.welrizo.v1.ui.clips.ClipsFragment;
import com.taldadex.app.ui.widget.RecyclerViewImplementsContextMenu;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

/**
 * Body of ClipTaskRunnable kind 8, moved here line for line from the switch in ClipTaskRunnable.
 * No code constructs that kind, and it names ViewTransitionTask and TransitionAnimator, which
 * exist nowhere in this code; kept out of the build (listed in build/excluded-sources.txt).
 */
final class ClipTaskRunnableUncalledKinds {
    public final byte mode;
    public final Object first;
    public final Object second;
    public final Object third;

    ClipTaskRunnableUncalledKinds(Object first, Object second, Object third, byte b) {
        this.mode = b;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    void kind8() {
                ViewTransitionTask viewTransitionTask = (ViewTransitionTask) this.first;
                View view2 = (View) this.second;
                FragmentAnimator fragmentAnimator = (TransitionAnimator) this.third;
                // The view transition is ended before the animator is finished.
                viewTransitionTask.container.endViewTransition(view2);
                fragmentAnimator.finish();
                return;
    }

    /**
     * The mode is fixed at 10, so run() dispatches the update through the expandable state's
     * delegate.
     */
    ClipTaskRunnableUncalledKinds(ExpandableState expandableState, PendingUpdate update, CompleterHandle completerHandle) {
        this.mode = (byte) 10;
        Map map = Collections.EMPTY_MAP;
        this.first = expandableState;
        this.second = update;
        this.third = completerHandle;
    }

    /**
     * The mode is fixed at 11, so run() dispatches the update through the deferred init's
     * delegate.
     */
    ClipTaskRunnableUncalledKinds(DeferredInit deferredInit, PendingUpdate update, CompleterHandle completerHandle) {
        this.mode = (byte) 11;
        Map map = Collections.EMPTY_MAP;
        this.first = deferredInit;
        this.second = update;
        this.third = completerHandle;
    }

    /**
     * The results argument is not stored. The casts in run() expect mode 1 (result) or 2 (tag)
     * here.
     */
    ClipTaskRunnableUncalledKinds(CaptureCallbackForwarder forwarder, CaptureResults results, CaptureResult2 captureResult2, Object obj, byte b) {
        this.mode = b;
        this.first = forwarder;
        this.second = captureResult2;
        this.third = obj;
    }

    void kind1() {
        boolean z = true;
        int i = 0;
            case 1:
                CaptureCallbackForwarder forwarder = (CaptureCallbackForwarder) this.first;
                CaptureResult2 captureResult2 = (CaptureResult2) this.second;
                forwarder.onResult(CaptureResults.unwrap(captureResult2), (ResultWrapper) this.third);
                return;
    }

    void kind2() {
        boolean z = true;
        int i = 0;
            case 2:
                CaptureCallbackForwarder forwarder2 = (CaptureCallbackForwarder) this.first;
                CaptureResult2 captureResult22 = (CaptureResult2) this.second;
                forwarder2.onTag(CaptureResults.unwrap(captureResult22), (CollectionTag) this.third);
                return;
    }

    void kind3() {
        boolean z = true;
        int i = 0;
            case 3:
                ArrayList arrayList = (ArrayList) this.first;
                ServiceMessage serviceMessage = (ServiceMessage) this.second;
                String str = (String) this.third;
                try {
                    Object obj = null;
                    int size = arrayList.size();
                    int i2 = 0;
                    // Only the first service whose name matches receives the message. With no
                    // match, or a match without a handler, the message is dropped.
                    while (i2 < size) {
                        Object candidate = arrayList.get(i2);
                        i2++;
                        if (Intrinsics.areEqual(((RegisteredService) candidate).getName(), str)) {
                            obj = candidate;
                            break;
                        }
                    }
                    RegisteredService service = (RegisteredService) obj;
                    if (service != null) {
                        ServiceHandler handler = service.getHandler();
                        if (handler != null) {
                            handler.handle(serviceMessage);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (IllegalArgumentException unused) {
                    return;
                }
    }

    void kind4() {
        boolean z = true;
        int i = 0;
            case 4:
                WorkDatabase workDatabase = (WorkDatabase) this.first;
                String str2 = (String) this.second;
                CancelTarget cancelTarget = (CancelTarget) this.third;
                ClipDatabaseDao dao = workDatabase.w();
                // The ids are read inside the transaction. Each one is cancelled only after the
                // transaction has returned.
                for (String str3 : (List<String>) RoomTransactionsKt.runInTransaction(dao.database, true, false, new StringTask(str2, (byte) 17))) {
                    WorkCanceller.cancelWork(cancelTarget, str3);
                }
                return;
    }

    void kind7() {
        boolean z = true;
        int i = 0;
            case 7:
                HapticEvent hapticEvent = (HapticEvent) this.first;
                DeviceIdSet deviceIdSet = (DeviceIdSet) this.second;
                View view = (View) this.third;
                if (hapticEvent instanceof PrimaryHaptic) {
                    int ordinal = ((PrimaryHaptic) hapticEvent).kind.ordinal();
                    int performHapticFeedback;
                    // Ordinals 0 to 2 pick the primary, secondary or tertiary feedback constant.
                    // Any other ordinal is treated as unreachable.
                    if (ordinal == 0) {
                        performHapticFeedback = deviceIdSet.primaryFeedback;
                    } else if (ordinal == 1) {
                        performHapticFeedback = deviceIdSet.secondaryFeedback;
                    } else if (ordinal != 2) {
                        Assertions.unreachable();
                        return;
                    } else {
                        performHapticFeedback = deviceIdSet.tertiaryFeedback;
                    }
                    view.performHapticFeedback(performHapticFeedback);
                    return;
                } else if (!(hapticEvent instanceof SecondaryHaptic)) {
                    Assertions.unreachable();
                    return;
                } else {
                    return;
                }
    }

    void kind9() {
        boolean z = true;
        int i = 0;
            case 9:
                ExpandableState expandableState = (ExpandableState) this.first;
                Runnable runnable2 = (Runnable) this.second;
                Runnable runnable3 = (Runnable) this.third;
                // The flag is read when the task runs, not when it is created.
                if (expandableState.expanded) {
                    runnable2.run();
                    return;
                } else {
                    runnable3.run();
                    return;
                }
    }

    void kind10() {
        boolean z = true;
        int i = 0;
            case 10:
                ExpandableState expandableState2 = (ExpandableState) this.first;
                PendingUpdate update = (PendingUpdate) this.second;
                Map emptyMap = Collections.EMPTY_MAP;
                CompleterHandle completerHandle = (CompleterHandle) this.third;
                // Success is reported with null. Only RuntimeException is routed to onFailure; an
                // Error propagates and leaves the handle uncompleted.
                try {
                    expandableState2.delegate.dispatch(update);
                    completerHandle.onSuccess(null);
                    return;
                } catch (RuntimeException e) {
                    completerHandle.onFailure(e);
                    return;
                }
    }

    void kind11() {
        boolean z = true;
        int i = 0;
            case 11:
                DeferredInit deferredInit = (DeferredInit) this.first;
                PendingUpdate update2 = (PendingUpdate) this.second;
                Map emptyMap2 = Collections.EMPTY_MAP;
                CompleterHandle completerHandle2 = (CompleterHandle) this.third;
                try {
                    deferredInit.delegate.dispatch(update2);
                    completerHandle2.onSuccess(null);
                    return;
                } catch (RuntimeException e2) {
                    completerHandle2.onFailure(e2);
                    return;
                }
    }

    void kind12() {
        boolean z = true;
        int i = 0;
            case 12:
                DeferredInit deferredInit2 = (DeferredInit) this.first;
                Runnable runnable4 = (Runnable) this.second;
                Runnable runnable5 = (Runnable) this.third;
                // The flag is read when the task runs, not when it is created.
                if (deferredInit2.ready) {
                    runnable4.run();
                    return;
                } else {
                    runnable5.run();
                    return;
                }
    }

    void kind13() {
        boolean z = true;
        int i = 0;
            case 13:
                EmojiInitRequest emojiInitRequest = (EmojiInitRequest) this.first;
                FontResultCallback fontResultCallback = (FontResultCallback) this.second;
                ThreadPoolExecutor threadPoolExecutor = (ThreadPoolExecutor) this.third;
                try {
                    FontProviderConfig providerConfig = EmojiDirectBootUtils.findEmojiFontProvider(emojiInitRequest.context);
                    if (providerConfig == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontLoadTask fontLoadTask = (FontLoadTask) ((ProviderHolder) providerConfig.loader);
                    // The executor is assigned under the task's lock before load() starts, so the
                    // loader sees it.
                    synchronized (fontLoadTask.lock) {
                        fontLoadTask.executor = threadPoolExecutor;
                    }
                    ((ProviderHolder) providerConfig.loader).load(new LoadCallback(fontResultCallback, threadPoolExecutor));
                    return;
                } catch (Throwable th2) {
                    fontResultCallback.onFailed(th2);
                    threadPoolExecutor.shutdown();
                    return;
                }
    }

    void kind15() {
        boolean z = true;
        int i = 0;
            case 15:
                AvailabilityListener availabilityListener = (AckTimeout) this.first;
                NsdHelper nsdHelper = (NsdHelper) this.second;
                NsdDiscoveryListener nsdDiscoveryListener = (NsdDiscoveryListener) this.third;
                // Runs only if the stop acknowledgement never arrived. Discovery is then finished
                // as not acknowledged.
                if (!availabilityListener.isCompleted()) {
                    Logger4.logWarning("discovery stop ACK expired: type=".concat(nsdHelper.serviceType), "NsdHelper", null);
                    nsdHelper.finishStopDiscovery(nsdDiscoveryListener, false);
                    return;
                }
                return;
    }

    void kind16() {
        boolean z = true;
        int i = 0;
            case 16:
                GoogleClientApi googleClientApi = (GoogleClientApi) this.first;
                RequestResult requestResult = (RequestResult) this.second;
                WorkRunner workRunner = (WorkRunner) this.third;
                // Reschedules by default when the result cannot be read.
                try {
                    // z starts true, so an interrupted or failed future means reschedule = true.
                    z = (Boolean) requestResult.future.get();
                } catch (InterruptedException | ExecutionException unused2) {
                }
                synchronized (googleClientApi.lock) {
                    CacheKey convert = ModelDefaults.convert(workRunner.spec);
                    String str5 = convert.workSpecId;
                    WorkRunner current = googleClientApi.getWorker(str5);
                    // The entry is removed only if it still maps to this runner, so a newer runner
                    // registered for the same id is kept.
                    if (current == workRunner) {
                        googleClientApi.removeWorker(str5);
                    }
                    WorkLogger.get().debug(GoogleClientApi.TAG, GoogleClientApi.class.getSimpleName() + " " + str5 + " executed; reschedule = " + z);
                    ArrayList listeners = googleClientApi.listeners;
                    int size = listeners.size();
                    // Listeners are notified while the lock is held. The index i starts at 0 from
                    // the top of run().
                    while (i < size) {
                        Object listener = listeners.get(i);
                        i++;
                        ((ChangeListener) listener).onExecuted(convert, z);
                    }
                }
                return;
    }

    void kind17() {
        boolean z = true;
        int i = 0;
            case 17:
                Controller controller = (Controller) this.first;
                String str6 = (String) this.second;
                Integer num = (Integer) this.third;
                // The suffix is appended to the name, for example "sync" becomes "sync-post".
                controller.schedule(str6.concat("-post"), num);
                return;
    }

    void kind18() {
        boolean z = true;
        int i = 0;
            case 18:
                ((ConfigBuilder2) this.first).addEntry((BuildTarget) this.second, (Map.Entry) this.third);
                return;
    }

    void kind19() {
        boolean z = true;
        int i = 0;
            case 19:
                SurfacePreviewView surfacePreviewView = (SurfacePreviewView) this.first;
                ImageSource imageSource = (ImageSource) this.second;
                SurfaceCallback surfaceCallback = (SurfaceCallback) this.third;
                SurfaceState surfaceState = surfacePreviewView.surfaceState;
                // Any earlier request is cancelled before the new one is examined.
                surfaceState.cancelPrevious();
                // If the surface was closed, the new request is released and completed with null,
                // and the closed flag is reset for the next request.
                if (surfaceState.surfaceClosed) {
                    surfaceState.surfaceClosed = false;
                    imageSource.release();
                    imageSource.completer.complete(null);
                    return;
                }
                surfaceState.request = imageSource;
                surfaceState.callback = surfaceCallback;
                Size size = imageSource.resolution;
                surfaceState.size = size;
                // The surface counts as not yet provided for this request until tryToComplete
                // succeeds.
                surfaceState.surfaceProvided = false;
                if (surfaceState.tryToComplete()) {
                    return;
                }
                LogGate.debug("SurfaceViewImpl", "Wait for new Surface creation.");
                // Asks the holder for a surface at the requested resolution, for example 1920 x
                // 1080.
                surfaceState.owner.surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
                return;
    }

    void kind20() {
        boolean z = true;
        int i = 0;
            case 20:
                OverlayStack overlayStack = (OverlayStack) this.first;
                CacheEntry cacheEntry = (CacheEntry) this.second;
                GoogleClientApi googleClientApi2 = (GoogleClientApi) overlayStack.target;
                CacheKey cacheKey = cacheEntry.id;
                String str7 = cacheKey.workSpecId;
                ArrayList arrayList2 = new ArrayList();
                WorkSpecRecord workSpec2 = (WorkSpecRecord) googleClientApi2.database.n(new ProcessorTask(googleClientApi2, arrayList2, str7, (byte) 1));
                if (workSpec2 == null) {
                    WorkLogger.get().warning(GoogleClientApi.TAG, "Didn't find WorkSpec for id " + cacheKey);
                    googleClientApi2.taskExecutor.mainExecutor.execute(new CopiedResetTask(googleClientApi2, cacheKey, (byte) 23));
                    return;
                }
                synchronized (googleClientApi2.lock) {
                    synchronized (googleClientApi2.lock) {
                        // i is reused as a flag: 1 means a worker for this id is already
                        // registered.
                        if (googleClientApi2.getWorker(str7) != null) {
                            i = 1;
                        }
                    }
                    // A worker for this id is already running.
                    if (i != 0) {
                        Set set = (Set) googleClientApi2.workTokens.get(str7);
                        // This assumes the token set is non-empty whenever a worker exists. Both
                        // are put together further down. A token from the same generation joins
                        // the running work; another generation triggers the reset task.
                        if (((CacheEntry) set.iterator().next()).id.generation == cacheKey.generation) {
                            set.add(cacheEntry);
                            WorkLogger.get().debug(GoogleClientApi.TAG, "Work " + cacheKey + " is already enqueued for processing");
                        } else {
                            googleClientApi2.taskExecutor.mainExecutor.execute(new CopiedResetTask(googleClientApi2, cacheKey, (byte) 23));
                        }
                        return;
                    }
                    // The stored spec's generation must match the requested key's generation,
                    // otherwise the reset task runs.
                    if (workSpec2.generation != cacheKey.generation) {
                        googleClientApi2.taskExecutor.mainExecutor.execute(new CopiedResetTask(googleClientApi2, cacheKey, (byte) 23));
                        return;
                    }
                    TlsCredentials tlsCredentials = new TlsCredentials(googleClientApi2.context, googleClientApi2.configuration, googleClientApi2.taskExecutor, googleClientApi2, googleClientApi2.database, workSpec2, arrayList2);
                    WorkRunner workRunner2 = new WorkRunner(tlsCredentials);
                    AbstractOptions options = workRunner2.taskExecutor.dispatcher;
                    ContextChecker checker = ContextCheckers.create();
                    RequestResult result = CompletionHelper.launchFuture(CoroutineContextUtils.addContext(options, checker), new WorkerRunCoroutine(workRunner2, null, (byte) 1));
                    // Mode 16 runs on the main executor once the future completes, and removes
                    // this runner and notifies listeners.
                    result.future.addListener(new ClipTaskRunnable(googleClientApi2, result, workRunner2, (byte) 16), googleClientApi2.taskExecutor.mainExecutor);
                    googleClientApi2.workers.put(str7, workRunner2);
                    HashSet hashSet = new HashSet();
                    hashSet.add(cacheEntry);
                    googleClientApi2.workTokens.put(str7, hashSet);
                }
                WorkLogger.get().debug(GoogleClientApi.TAG, new StringBuilder(GoogleClientApi.class.getSimpleName()).append(": processing ").append(cacheKey).toString());
                return;
    }

    void defaultKind() {
        boolean z = true;
        int i = 0;
                AtomicBoolean atomicBoolean2 = (AtomicBoolean) this.first;
                CompleterHandle completerHandle4 = (CompleterHandle) this.second;
                ValueTask valueTask = (ValueTask) this.third;
                if (atomicBoolean2.get()) {
                    return;
                }
                try {
                    completerHandle4.onSuccess(valueTask.compute());
                    return;
                } catch (Throwable th4) {
                    completerHandle4.onFailure(th4);
                    return;
                }
    }
}
