package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Job;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.pdf.PdfRenderer;
import android.hardware.camera2.CameraCaptureSession;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupMenu;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.widget.ZoomableImageView;

import com.google.android.material.textfield.TextInputLayout;

import java.io.File;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class MultiTaskRunnable implements Runnable {
    public final byte kind;
    public final Object target;
    public final Object argument;

    public MultiTaskRunnable(Object target, Object argument, byte kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    public MultiTaskRunnable(ArrayList list, TransitionRequest request, EffectsController controller) {
        this.kind = 26;
        this.target = list;
        this.argument = request;
    }

    private final void stopPresenceFlow() {
        PresenceSession session = (PresenceSession) this.target;
        RequestState state = (RequestState) this.argument;
        PresenceState presence = session.presenceState;
        if (!((AtomicBoolean) presence.stopped).getAndSet(true)) {
            PipeSource pipeSource = (PipeSource) presence.pipeSource;
            pipeSource.active = false;
            synchronized (pipeSource.lock) {
                pipeSource.current = null;
                pipeSource.paused = false;
                pipeSource.pending.clear();
            }
            CameraIdFlow cameraFlow = (CameraIdFlow) presence.cameraFlow;
            Log.i("PipePresenceSrc", "Stopping camera ID flow collection.");
            if (cameraFlow.collecting.compareAndSet(true, false)) {
                Job abstractDeferred = cameraFlow.collectJob;
                if (abstractDeferred != null) {
                    abstractDeferred.cancel(null);
                }
                cameraFlow.collectJob = null;
            }
            if (((SynchronizedLazy) presence.lazyState).isInitialized()) {
                CameraSessionHolder value = (CameraSessionHolder) ((SynchronizedLazy) presence.lazyState).getValue();
                synchronized (value.lock) {
                    if (value.closed) {
                        throw new IllegalStateException("Check failed.");
                    }
                    ((CameraResource) value.resources.ref.get()).release();
                    value.closed = true;
                }
            }
        }
        if (session.thread != null) {
            Executor executor = session.executor;
            if (executor instanceof SynchronizedScheduledExecutor) {
                SynchronizedScheduledExecutor scheduledExecutor = (SynchronizedScheduledExecutor) executor;
                Object obj;
                obj = scheduledExecutor.lock;
                synchronized (obj) {
                    if (!scheduledExecutor.executor.isShutdown()) {
                        scheduledExecutor.executor.shutdown();
                    }
                }
            }
            session.thread.quit();
        }
        state.complete(null);
    }

    private final void addPendingItem() {
        DeferredSet deferredSet = (DeferredSet) this.target;
        PendingValue pendingValue = (PendingValue) this.argument;
        synchronized (deferredSet) {
            if (deferredSet.resolved == null) {
                deferredSet.pending.add(pendingValue);
            } else {
                deferredSet.resolved.add(pendingValue.get());
            }
        }
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                SharedStateHolder sharedStateHolder = (SharedStateHolder) this.target;
                ((FrameCallback) this.argument).accept(sharedStateHolder);
                return;
            case 1:
                OrderedExecutor orderedExecutor = (OrderedExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } finally {
                    orderedExecutor.drainQueue();
                }
                return;
            case 2:
                AppWhitelistActivity appWhitelistActivity = (AppWhitelistActivity) this.target;
                PopupMenu popupMenu = (PopupMenu) this.argument;
                appWhitelistActivity.updateMenuChecks(popupMenu);
                return;
            case 3:
                ((CaptureCallbackHolder) this.target).callback.onCaptureSequenceAborted((CameraCaptureSession) this.argument, -1);
                return;
            case 4:
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ListenerEntry listenerEntry = (ListenerEntry) this.argument;
                listenerHolder.getListeners().register(listenerEntry);
                return;
            case 5:
                ListenerWrapper listenerWrapper = (ListenerWrapper) this.target;
                Set<CameraIdentifier> set = (Set) this.argument;
                ClipKitBootstrapper clipKitBootstrapper = listenerWrapper.listener;
                ThreadGuard.assertOnThread();
                synchronized (clipKitBootstrapper.appContext) {
                    for (CameraIdentifier cameraIdentifier : set) {
                        Iterable<CameraIdentifier> iterable = (Set) ((HashMap) clipKitBootstrapper.cache).keySet();
                        ArrayList arrayList = new ArrayList();
                        Iterator<CameraIdentifier> it = iterable.iterator();
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (((CameraIdentifier) next).cameraIds.equals(cameraIdentifier.cameraIds)) {
                                arrayList.add(next);
                            }
                        }
                        Iterator<CameraIdentifier> it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            CameraIdentifier next2 = it2.next();
                            HashMap hashMap = (HashMap) clipKitBootstrapper.cache;
                            hashMap.remove(next2);
                        }
                    }
                }
                return;
            case 6:
                PluginSession2 pluginSession2 = (PluginSession2) this.target;
                ResultCallback5 resultCallback5 = (ResultCallback5) this.argument;
                pluginSession2.getSession().getController().addCallback(resultCallback5);
                return;
            case 7:
                SessionRegistry sessionRegistry = (SessionRegistry) this.target;
                PluginSession2 pluginSession22 = (PluginSession2) this.argument;
                synchronized (sessionRegistry.lock) {
                    sessionRegistry.sessions.remove(pluginSession22);
                    if (sessionRegistry.sessions.isEmpty()) {
                        sessionRegistry.handle.getClass();
                        sessionRegistry.handle.release(null);
                        sessionRegistry.handle = null;
                        sessionRegistry.listener = null;
                    }
                }
                return;
            case 8:
                ((ResultConsumer) this.target).accept((OperationResult) this.argument);
                return;
            case 9:
                stopPresenceFlow();
                return;
            case 10:
                WorkRequest workRecord = (WorkRequest) this.target;
                String uuid = ((UUID) this.argument).toString();
                uuid.getClass();
                WorkCanceller.cancelWork(workRecord, uuid);
                return;
            case 11:
                AtomicBoolean atomicBoolean = (AtomicBoolean) this.target;
                ViewActionCallback viewActionCallback = (ViewActionCallback) this.argument;
                if (!atomicBoolean.get()) {
                    viewActionCallback.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 12:
                ZoomableImageView zoomableImageView = (ZoomableImageView) this.target;
                ClipDetailView clipDetailView = (ClipDetailView) this.argument;
                Drawable drawable = zoomableImageView.getDrawable();
                if (drawable != null) {
                    BinaryFunction binaryFunction = clipDetailView.onMediaDimensionsChanged;
                    if (binaryFunction != null) {
                        binaryFunction.invoke(Integer.valueOf(drawable.getIntrinsicWidth()), Integer.valueOf(drawable.getIntrinsicHeight()));
                        return;
                    }
                    return;
                }
                return;
            case 13:
                PrefetchRecyclerView prefetchRecyclerView = (PrefetchRecyclerView) this.target;
                String str = (String) this.argument;
                // Height-to-width ratio of each page, or a failure marker if the document can't be read.
                Object pageRatios;
                try {
                    ParcelFileDescriptor open = ParcelFileDescriptor.open(new File(str), 268435456);
                    PdfRenderer pdfRenderer;
                    try {
                        pdfRenderer = new PdfRenderer(open);
                    } catch (Throwable th) {
                        open.close();
                        throw th;
                    }
                    prefetchRecyclerView.cache = new PdfRendererHolder(Objects.requireNonNull(open), pdfRenderer);
                    IntRange2 pageRange = MathUtils.range(0, Math.min(pdfRenderer.getPageCount(), 2000));
                    ArrayList ratios = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(pageRange, 10));
                    IntRangeIterator pageIterator = (IntRangeIterator) pageRange.iterator();
                    while (pageIterator.hasMore) {
                        PdfRenderer.Page page = pdfRenderer.openPage(pageIterator.nextInt());
                        float ratio;
                        try {
                            ratio = page.getWidth() > 0 ? (float) page.getHeight() / page.getWidth() : 1.0F;
                        } catch (Throwable th) {
                            kotlin.jdk7.AutoCloseableKt.closeFinally(page, th);
                            throw th;
                        }
                        kotlin.jdk7.AutoCloseableKt.closeFinally(page, null);
                        ratios.add(Float.valueOf(ratio));
                    }
                    pageRatios = ratios;
                } catch (Throwable th) {
                    pageRatios = new FailureResult(th);
                }
                List loadedRatios = (List) (!(pageRatios instanceof FailureResult) ? pageRatios : null);
                prefetchRecyclerView.post(new MultiTaskRunnable(prefetchRecyclerView, loadedRatios, (byte) 14));
                return;
            case 14:
                PrefetchRecyclerView prefetchRecyclerView2 = (PrefetchRecyclerView) this.target;
                List list = (List) this.argument;
                if (prefetchRecyclerView2.released) {
                    return;
                }
                if (list != null && !list.isEmpty()) {
                    prefetchRecyclerView2.aspectRatios = list;
                    PageAdapter adapter2 = prefetchRecyclerView2.getAdapter();
                    if (adapter2 != null) {
                        adapter2.refresh();
                        return;
                    }
                    return;
                }
                if (prefetchRecyclerView2.hasLoaded) {
                    return;
                }
                prefetchRecyclerView2.hasLoaded = true;
                Function1 onFailed = prefetchRecyclerView2.onFailed;
                if (onFailed != null) {
                    onFailed.invoke(Boolean.FALSE);
                    return;
                }
                return;
            case 15:
                ClipsFragment clipsFragment = (ClipsFragment) this.target;
                View view = (EditText) this.argument;
                if (clipsFragment.requireViewModel().isReady()) {
                    view.requestFocus();
                    Object systemService = view.getContext().getSystemService("input_method");
                    InputMethodManager inputManager = null;
                    if (systemService instanceof InputMethodManager) {
                        inputManager = (InputMethodManager) systemService;
                    }
                    if (inputManager != null) {
                        inputManager.showSoftInput(view, 0);
                        return;
                    }
                    return;
                }
                return;
            case 16:
                ClipsFragment clipsFragment2 = (ClipsFragment) this.target;
                String str2 = (String) this.argument;
                if (clipsFragment2.isAdded() && clipsFragment2.getView() != null) {
                    clipsFragment2.loadPage(clipsFragment2.pageLoader.generation, str2, clipsFragment2.searchQuery, true, false);
                    return;
                }
                return;
            case 17:
                EditText editText = (EditText) this.target;
                CloudSyncActivity cloudSyncActivity = (CloudSyncActivity) this.argument;
                editText.requestFocus();
                InputMethodManager inputMethodManager = (InputMethodManager) cloudSyncActivity.getSystemService(InputMethodManager.class);
                if (inputMethodManager != null) {
                    inputMethodManager.showSoftInput(editText, 0);
                    return;
                }
                return;
            case 18:
                ((CaptureListener) this.target).dispatch((CaptureResult) this.argument);
                return;
            case 19:
                ActivityHost activityHost = (ActivityHost) this.target;
                BackCallbackManager backCallbackManager = (BackCallbackManager) this.argument;
                activityHost.backHandler.register(new BackCallback(backCallbackManager, activityHost));
                return;
            case 20:
                LazyProvider lazyProvider = (LazyProvider) this.target;
                PendingValue pendingValue = (PendingValue) this.argument;
                if (lazyProvider.delegate == LazyProvider.UNSET_SENTINEL) {
                    LazyInitializer lazyInitializer;
                    synchronized (lazyProvider) {
                        lazyInitializer = lazyProvider.factory;
                        lazyProvider.factory = null;
                        lazyProvider.delegate = pendingValue;
                    }
                    lazyInitializer.deliver(pendingValue);
                    return;
                }
                WindowHelper.throwIllegalState("provide() can be called only once.");
                return;
            case 21:
                addPendingItem();
                return;
            case 22:
                Iterable<SourceEntry> iterable2 = (List) this.target;
                ObservableValue observableValue = (ObservableValue) this.argument;
                for (SourceEntry sourceEntry : iterable2) {
                    AbstractSource abstractSource = (AbstractSource) sourceEntry.source;
                    Object value = observableValue.value;
                    FileHandle presentHandle = abstractSource.isValid(value) ? new PresentHandle(abstractSource.getPriority()) : DefaultValueHolder.INSTANCE;
                    CancellableJobHandle cancellableJobHandle = sourceEntry.handle;
                    cancellableJobHandle.getClass();
                    cancellableJobHandle.complete(presentHandle);
                }
                return;
            case 23:
                ((PreferenceStore) this.target).put((String) this.argument, Boolean.FALSE);
                return;
            case 24:
                NamedThreadFactory2 namedThreadFactory2 = (NamedThreadFactory2) this.target;
                Runnable runnable2 = (Runnable) this.argument;
                android.os.Process.setThreadPriority(namedThreadFactory2.mode);
                StrictMode.ThreadPolicy threadPolicy = namedThreadFactory2.threadPolicy;
                if (threadPolicy != null) {
                    StrictMode.setThreadPolicy(threadPolicy);
                }
                runnable2.run();
                return;
            case 25:
                com.google.android.material.datepicker.i iVar = (com.google.android.material.datepicker.i) this.target;
                String str3 = (String) this.argument;
                TextInputLayout textInputLayout = iVar.X;
                DateFormat dateFormat = iVar.Z;
                Context context = textInputLayout.getContext();
                String string = context.getString(R.string.mtrl_picker_invalid_format);
                String useFormat = context.getString(R.string.mtrl_picker_invalid_format_use);
                String string2 = String.format(useFormat, str3.replace(' ', (char) 160));
                String exampleFormat = context.getString(R.string.mtrl_picker_invalid_format_example);
                long timeInMillis = Clock.now().getTimeInMillis();
                Object[] objArr = new Object[1];
                objArr[0] = dateFormat.format(new Date(timeInMillis)).replace(' ', (char) 160);
                textInputLayout.setError(string + "\n" + string2 + "\n" + String.format(exampleFormat, objArr));
                iVar.a();
                return;
            case 26:
                ArrayList arrayList2 = (ArrayList) this.target;
                TransitionRequest transitionRequest = (TransitionRequest) this.argument;
                if (arrayList2.contains(transitionRequest)) {
                    arrayList2.remove(transitionRequest);
                    View ownerView = transitionRequest.owner.itemView;
                    int finalState = transitionRequest.finalState;
                    ownerView.getClass();
                    ViewStateApplier.apply(ownerView, finalState);
                    return;
                }
                return;
            case 27:
                ExpandableState expandableState = (ExpandableState) this.target;
                SurfaceProducer surfaceProducer = (SurfaceProducer) this.argument;
                Surface produce = surfaceProducer.produce(expandableState.context, new SurfaceCallback(expandableState, surfaceProducer, (byte) 1));
                expandableState.surfaceOutput.setSurface(produce);
                expandableState.surfaces.put(surfaceProducer, produce);
                return;
            case 28:
                ExpandableState expandableState2 = (ExpandableState) this.target;
                ImageSource imageSource = (ImageSource) this.argument;
                expandableState2.frameCount++;
                SurfaceOutput surfaceOutput = expandableState2.surfaceOutput;
                SurfaceChecks.checkActive(surfaceOutput.active, true);
                SurfaceChecks.checkOwner(surfaceOutput.owner);
                int textureId = surfaceOutput.textureId;
                SurfaceTexture surfaceTexture = new SurfaceTexture(textureId);
                Size size = imageSource.size;
                surfaceTexture.setDefaultBufferSize(size.getWidth(), size.getHeight());
                Surface surface = new Surface(surfaceTexture);
                RenderContext renderContext = expandableState2.context;
                imageSource.prepare(renderContext, new TaggedCallback(expandableState2, imageSource, (byte) 15));
                imageSource.attach(surface, renderContext, new SurfaceReleaser(expandableState2, imageSource, surfaceTexture, surface));
                surfaceTexture.setOnFrameAvailableListener(expandableState2, expandableState2.handler);
                return;
            default:
                TrackedSurface trackedSurface = (TrackedSurface) this.target;
                String stackTrace = (String) this.argument;
                try {
                    trackedSurface.terminationFuture.get();
                    trackedSurface.logCounts(TrackedSurface.activeCount.decrementAndGet(), TrackedSurface.totalCount.get(), "Surface terminated");
                    return;
                } catch (Exception e) {
                    Logs.error("DeferrableSurface", "Unexpected surface termination for " + trackedSurface + "\nStack Trace:\n" + stackTrace);
                    synchronized (trackedSurface.lock) {
                        Object[] formatArgs = new Object[3];
                        Boolean closed = trackedSurface.closed;
                        int useCount = trackedSurface.useCount;
                        formatArgs[0] = trackedSurface;
                        formatArgs[1] = closed;
                        formatArgs[2] = useCount;
                        String message = String.format("DeferrableSurface %s [closed: %b, use_count: %s] terminated with unexpected exception.",
                                formatArgs);
                        throw new IllegalArgumentException(message, e);
                    }
                }
        }
    }
}
