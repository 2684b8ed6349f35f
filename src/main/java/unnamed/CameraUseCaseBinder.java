/*
 * Ties a camera controller to the scanner activity's lifecycle. The constructor starts or stops
 * the controller from the current state and registers the binder as an observer, so start, stop,
 * pause, resume and destroy events then drive the controller. attachUseCases merges each group
 * into pendingConfig, pushes its surfaces and frame rate into the controller under stateLock, and
 * adds the use cases. All changes happen under `lock`, and `paused` suspends the camera
 * independently of lifecycle events.
 */
package unnamed;

import android.util.Range;

import androidx.camera.core.internal.CameraUseCaseAdapter$CameraException;

import app.welrizo.v1.ui.settings.QrCodeScannerActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

public final class CameraUseCaseBinder implements LifecycleObserver, CameraProvider {
    public final QrCodeScannerActivity activity;
    public final CameraController controller;
    public final Object lock = new Object();
    /**
     * While true, onStart and onStop do nothing, so lifecycle events cannot restart a camera
     * suspended through pause().
     */
    public boolean paused = false;
    /**
     * Use cases gathered from every attachUseCases call since the last clear(); null when nothing
     * is attached.
     */
    public TlsCredentials pendingConfig = null;

    public CameraUseCaseBinder(QrCodeScannerActivity lifecycleOwner, CameraController cameraController, DataCache dataCache) {
        this.activity = lifecycleOwner;
        this.controller = cameraController;
        LifecycleRegistry lifecycle = lifecycleOwner.lifecycle;
        // STARTED or later counts as visible, so a binder created after the activity has started
        // turns the camera on at once.
        if (lifecycle.state.compareTo(Lifecycle.State.STARTED) >= 0) {
            cameraController.start();
        } else {
            cameraController.stop();
        }
        lifecycle.addObserver(this);
    }

    @Override
    public final CameraDevice getCamera() {
        return controller.adapter.camera;
    }

    public final void attachUseCases(TlsCredentials uiGraph) throws CameraUseCaseAdapter$CameraException {
        synchronized (this.lock) {
            // The first call stores the config as is. Later calls keep the old use cases followed
            // by the new ones, but take surfaces only from the newest config: pending [A] plus new
            // [B] gives [A, B] with B's surfaces.
            if (this.pendingConfig == null) {
                this.pendingConfig = uiGraph;
            } else {
                ArrayList arrayList = new ArrayList((List) this.pendingConfig.useCases);
                arrayList.addAll((List) uiGraph.useCases);
                this.pendingConfig = new TlsCredentials(arrayList, (List) uiGraph.surfaces);
            }
            // Acquire and release the controller's lock before updating it.
            synchronized (this.controller.stateLock) {
            }
            CameraController cameraController = this.controller;
            List surfaces = (List) uiGraph.surfaces;
            synchronized (cameraController.stateLock) {
                cameraController.outputTargets = surfaces;
            }
            synchronized (this.controller.stateLock) {
            }
            CameraController cameraController2 = this.controller;
            Range frameRate = (Range) uiGraph.frameRate;
            synchronized (cameraController2.stateLock) {
                cameraController2.fpsRange = frameRate;
            }
            CameraDevice cameraDevice = (CameraDevice) getCamera();
            // The adapter is resolved from the current camera and the new config. A
            // CopiedResetTask for it goes to the config's executor before the use cases are added
            // to the controller.
            TaggedAdapter adapterForGroup = AppHelper.resolveFeatureGroup(cameraDevice, uiGraph);
            ((ScheduledExecutorService) uiGraph.executor).execute(new CopiedResetTask(adapterForGroup, uiGraph, (byte) 8));
            this.controller.addUseCases((List) uiGraph.useCases, adapterForGroup);
        }
    }

    @LifecycleHook(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            CameraController cameraController = this.controller;
            // Removes every use case the controller reports, but unlike clear() leaves
            // pendingConfig as it is.
            cameraController.removeUseCases((ArrayList) cameraController.getUseCases());
        }
    }

    @LifecycleHook(Lifecycle.Event.ON_PAUSE)
    public void onPause(LifecycleOwner lifecycleOwner) {
        // Only toggles the adapter's active flag; `paused` is not consulted here or in onResume.
        this.controller.adapter.setActive(false);
    }

    @LifecycleHook(Lifecycle.Event.ON_RESUME)
    public void onResume(LifecycleOwner lifecycleOwner) {
        this.controller.adapter.setActive(true);
    }

    @LifecycleHook(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.paused) {
                this.controller.start();
            }
        }
    }

    @LifecycleHook(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner lifecycleOwner) {
        synchronized (this.lock) {
            if (!this.paused) {
                this.controller.stop();
            }
        }
    }

    public final LifecycleOwner getLifecycle() {
        LifecycleOwner lifecycle;
        synchronized (this.lock) {
            lifecycle = this.activity;
        }
        return lifecycle;
    }

    public final List getUseCases() {
        List listUnmodifiableList;
        synchronized (this.lock) {
            // Callers get a read-only view and cannot change the controller's use cases through
            // it.
            listUnmodifiableList = Collections.unmodifiableList(this.controller.getUseCases());
        }
        return listUnmodifiableList;
    }

    public final void pause() {
        synchronized (this.lock) {
            if (this.paused) {
                return;
            }
            // onStop must run before paused is set, because it skips its work once paused is true;
            // swapping the two lines would leave the controller running.
            onStop(this.activity);
            this.paused = true;
        }
    }

    public final void clear() {
        synchronized (this.lock) {
            // Use cases are removed from the controller first, then each active span's lock is
            // briefly taken. Every element is cast to TraceSpan.
            ArrayList useCases = (ArrayList) this.controller.getUseCases();
            this.controller.removeUseCases(useCases);
            Iterator it = useCases.iterator();
            while (it.hasNext()) {
                TraceSpan traceSpan = (TraceSpan) it.next();
                if (traceSpan.isActive()) {
                    synchronized (traceSpan.lock) {
                    }
                }
            }
            // With pendingConfig null, the next attachUseCases starts a fresh merge.
            this.pendingConfig = null;
        }
    }

    public final void resume() {
        boolean z;
        synchronized (this.lock) {
            if (this.paused) {
                // paused is cleared before onStart because onStart does nothing while paused. If
                // the activity is below STARTED, the next ON_START event restarts the controller
                // instead.
                this.paused = false;
                if (this.activity.lifecycle.state.compareTo(Lifecycle.State.STARTED) >= 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (z) {
                    onStart(this.activity);
                }
            }
        }
    }
}
