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

/**
 * Bodies of MultiTaskRunnable kinds that no code constructs (kinds 0, 1, 4, 5, 6, 7, 10, 18, 20, 22, 23, 25, 26, 27, 28 and the default branch), moved here line for
 * line from the switch in MultiTaskRunnable. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class MultiTaskRunnableUncalledKinds {
    public final byte kind;
    public final Object target;
    public final Object argument;

    MultiTaskRunnableUncalledKinds(ArrayList list, TransitionRequest request, EffectsController controller) {
        this.kind = 26;
        this.target = list;
        this.argument = request;
    }

    void kind0() throws Throwable {
                SharedStateHolder sharedStateHolder = (SharedStateHolder) this.target;
                ((FrameCallback) this.argument).accept(sharedStateHolder);
                return;
    }

    void kind1() throws Throwable {
                OrderedExecutor orderedExecutor = (OrderedExecutor) this.target;
                Runnable runnable = (Runnable) this.argument;
                try {
                    runnable.run();
                } finally {
                    orderedExecutor.drainQueue();
                }
                return;
    }

    void kind4() throws Throwable {
                ListenerHolder listenerHolder = (ListenerHolder) this.target;
                ListenerEntry listenerEntry = (ListenerEntry) this.argument;
                listenerHolder.getListeners().register(listenerEntry);
                return;
    }

    void kind5() throws Throwable {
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
    }

    void kind6() throws Throwable {
                PluginSession2 pluginSession2 = (PluginSession2) this.target;
                ResultCallback5 resultCallback5 = (ResultCallback5) this.argument;
                pluginSession2.getSession().getController().addCallback(resultCallback5);
                return;
    }

    void kind7() throws Throwable {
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
    }

    void kind10() throws Throwable {
                WorkRequest workRecord = (WorkRequest) this.target;
                String uuid = ((UUID) this.argument).toString();
                uuid.getClass();
                WorkCanceller.cancelWork(workRecord, uuid);
                return;
    }

    void kind20() throws Throwable {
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
    }

    void kind23() throws Throwable {
                ((PreferenceStore) this.target).put((String) this.argument, Boolean.FALSE);
                return;
    }

    void kind25() throws Throwable {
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
    }

    void kind26() throws Throwable {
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
    }

    void kind27() throws Throwable {
                ExpandableState expandableState = (ExpandableState) this.target;
                SurfaceProducer surfaceProducer = (SurfaceProducer) this.argument;
                Surface produce = surfaceProducer.produce(expandableState.context, new SurfaceCallback(expandableState, surfaceProducer, (byte) 1));
                expandableState.surfaceOutput.setSurface(produce);
                expandableState.surfaces.put(surfaceProducer, produce);
                return;
    }

    void kind28() throws Throwable {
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
    }


    void kind9() throws Throwable {
                stopPresenceFlow();
                return;
    }

    void kind19() throws Throwable {
                ActivityHost activityHost = (ActivityHost) this.target;
                BackCallbackManager backCallbackManager = (BackCallbackManager) this.argument;
                activityHost.backHandler.register(new BackCallback(backCallbackManager, activityHost));
                return;
    }

    void kind21() throws Throwable {
                addPendingItem();
                return;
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

    // Kind 22 (only from ObservableValue, which no class extends)
    void kind22() throws Throwable {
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
    }

    // The default branch (kinds 29 and up; a DeferrableSurface copy's termination check)
    void kindDefault() throws Throwable {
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

    // Kind 18 (only from CameraObserverRegistry, a camera library copy kept out of the build)
    void kind18() throws Throwable {
                ((CaptureListener) this.target).dispatch((CaptureResult) this.argument);
                return;
    }
}
