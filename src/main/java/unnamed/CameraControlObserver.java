/*
 * Links a camera control object to a camera session and to a shared listener registry. attach
 * stores the session and, when it is non-null, re-registers the control on the client's executor
 * before giving it the session. reset cancels the control's outstanding requests under its lock
 * and then removes the control from the registry.
 */
package unnamed;

import androidx.camera.core.CameraControl;

public final class CameraControlObserver implements Resettable {
  public final CameraControlImpl cameraControl;
  public final CloudClient state;
  public final CameraObserverRegistry observers;
  public CameraSession session;

  public CameraControlObserver(
      final CameraControlImpl cameraControlImpl,
      final CloudClient state,
      final CameraObserverRegistry observers) {
    this.cameraControl = cameraControlImpl;
    this.state = state;
    this.observers = observers;
  }

  @Override
  public final void attach(final CameraSession session) {
    this.session = session;
    if (session != null) {
      // Unregistering first lets attach run more than once, since register throws when the
      // listener is already present.
      this.observers.unregister(this.cameraControl);
      this.observers.register(this.cameraControl, this.state.executor);
      this.cameraControl.updateSession(session, false);
    }
  }

  @Override
  public final void reset() {
    final CameraControlImpl cameraControl = this.cameraControl;
    // Both request slots are read and cleared under the control's lock, so each deferred value is
    // failed with a cancellation once and then dropped.
    synchronized (cameraControl.lock) {
      final DeferredValue deferredValue = cameraControl.pendingRequest;
      if (deferredValue != null) {
        cameraControl.pendingRequest = null;
        deferredValue.setException(
            new CameraControl.OperationCanceledException(
                "The camera control has became inactive."));
      }
      final DeferredValue deferredValue2 = cameraControl.queuedRequest;
      if (deferredValue2 != null) {
        cameraControl.queuedRequest = null;
        deferredValue2.setException(
            new CameraControl.OperationCanceledException(
                "The camera control has became inactive."));
      }
    }
    this.observers.unregister(this.cameraControl);
  }
}
