/*
 * Routes capture-control calls to three collaborators. Frame and session events go to the torch
 * listener, flash mode goes to both the session controller and that listener, and capture-request
 * options go to the camera coordinator's shared option state. Every option write and read holds
 * that state's lock, so a reader sees either the whole old set or the whole new set. After a write
 * or a clear, a session config rebuild is launched, and its completion is wired to a future that
 * is passed to SurfaceResults.report.
 */
package unnamed;

import java.util.Set;

public final class CaptureOptionsController implements CaptureControl {
    public final CameraListener torchControl;
    public final SessionController controller;
    public final CameraControlObserver cameraCoordinator;

    public CaptureOptionsController(EndpointPair2 uiState, ScopeHolder scopeHolder, SessionController controller, ResultStore sessionStateHolder, FilterActionQueue captureDispatcher, ConfigSource captureOptions, SettingsStore overlaySettings, RequestFactory sessionCommandFactory, CameraListener torchControl, CameraControlObserver cameraCoordinator, MetricsSink aeLockState, CloudClient rotationState, Clock uiExecutor) {
        this.controller = controller;
        this.torchControl = torchControl;
        this.cameraCoordinator = cameraCoordinator;
    }

    @Override
    public final void pause() {
        this.torchControl.onSessionStarted();
    }

    @Override
    public final void setSessionState(FrameResult event) {
        this.torchControl.onFrameResult(event);
    }

    @Override
    public final void applyOptions(Options3 captureOptions) {
        CameraControlObserver cameraCoordinator = this.cameraCoordinator;
        // The input is copied key by key into a fresh builder and frozen before the lock is taken,
        // which keeps the copying work out of the critical section.
        OptionsBuilder builder = new OptionsBuilder((byte) 1);
        captureOptions.visitOptions(new OptionCopyAction(builder, captureOptions, (byte) 1));
        Options3 options = ImmutableOptions.from(builder.target);
        CameraControlState state = cameraCoordinator.cameraControl;
        synchronized (state.lock) {
            // Only the input's keys are written, so options set by earlier calls and absent from
            // this input stay in force. Dropping them needs clearOptions.
            for (OptionKey key : (Set<OptionKey>) options.keys()) {
                state.options.target.setValue(key, OverridePolicy.ALWAYS_OVERRIDE, options.getOrNull(key));
            }
        }
        // The rebuild starts after the writes, outside the lock.
        CancellableTask task = cameraCoordinator.cameraControl.launchBuildSessionConfig(cameraCoordinator.session, true);
        // Complete the returned future once the session config update finishes.
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = Logger2.class;
        try {
            task.onCompletion(new CompletionForwarder(completer, task, (byte) 15));
            completer.tag = "addCaptureRequestOptions";
        } catch (Exception e) {
            future.setException(e);
        }
        SurfaceResults.report(future);
    }

    @Override
    public final void setFlashMode(int flashMode) {
        this.controller.setFlash(flashMode, true);
        // The listener receives true for flash modes 0 and 1 and false otherwise; for example,
        // mode 2 gives false.
        this.torchControl.onAeLockChanged(flashMode == 1 || flashMode == 0);
    }

    @Override
    public final void onSessionUpdate(SessionUpdate effect) {
        // Session updates need no handling here.
    }

    @Override
    public final Options3 getOptions() {
        CameraControlState state = this.cameraCoordinator.cameraControl;
        OptionsView view;
        synchronized (state.lock) {
            // The snapshot is built and copied under the lock, so it cannot interleave with
            // applyOptions or clearOptions writing to the same builder.
            Options3 current = state.options.build();
            OptionsBuilder builder = new OptionsBuilder((byte) 1);
            current.visitOptions(new OptionCopyAction(builder, current, (byte) 1));
            view = new OptionsView(ImmutableOptions.from(builder.target), (byte) 11);
        }
        return view;
    }

    @Override
    public final void clearOptions() {
        CameraControlObserver cameraCoordinator = this.cameraCoordinator;
        CameraControlState state = cameraCoordinator.cameraControl;
        synchronized (state.lock) {
            // Replacing the builder drops every stored option at once, and the session rebuild
            // then follows the same way as in applyOptions.
            state.options = new OptionsBuilder((byte) 0);
        }
        CancellableTask task = cameraCoordinator.cameraControl.launchBuildSessionConfig(cameraCoordinator.session, true);
        FutureCompleter completer = new FutureCompleter();
        completer.cancellationFuture = new SettableResult();
        CompleterFuture future = new CompleterFuture(completer);
        completer.future = future;
        completer.tag = Logger2.class;
        try {
            task.onCompletion(new CompletionForwarder(completer, task, (byte) 15));
            completer.tag = "clearCaptureRequestOptions";
        } catch (Exception e) {
            future.setException(e);
        }
        SurfaceResults.report(future);
    }
}
