/*
 * Runnable that carries out one of two deferred actions, chosen by kind. Kind 0 reports a finished
 * capture sequence to a held camera callback. Any other kind moves a local ADB grant on to its
 * read-logs granting phase and shows a progress notification. The two constructors differ only in
 * parameter order. For kind 0, time is passed to the callback as the frame number; otherwise it is
 * a generation stamp compared with the service's current generation.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;

import app.welrizo.v1.R;
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantService;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DispatchTask4 implements Runnable {
  public final byte kind;
  public final Object target;
  public final Object argument;
  public final long time;

  public DispatchTask4(Object target, Object argument, long time, byte kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
    this.time = time;
  }

  public DispatchTask4(Object target, long time, Object argument, byte kind) {
    this.kind = kind;
    this.target = target;
    this.time = time;
    this.argument = argument;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        CaptureCallbackHolder captureCallbackHolder = (CaptureCallbackHolder) this.target;
        // -1 is passed as the sequence id, and time as the last frame number.
        captureCallbackHolder.callback.onCaptureSequenceCompleted((CameraCaptureSession) this.argument, -1, this.time);
        return;
      default:
        LocalAdbGrantService localAdbGrantService = (LocalAdbGrantService) this.target;
        SocketCanceller socketCanceller = (SocketCanceller) this.argument;
        AtomicBoolean atomicBoolean = LocalAdbGrantService.serviceRunning;
        // A stale task does nothing: if the service has moved to a newer generation, or its active
        // attempt is no longer this task's argument, the transition and notification are skipped.
        if (localAdbGrantService.generation.get() != this.time || localAdbGrantService.activeAttempt.get() != socketCanceller) {
          return;
        }
        // A null stateStore means the service was never set up, so it falls through to the
        // uninitialized-property error instead of transitioning.
        StateStore stateStore = localAdbGrantService.stateStore;
        if (stateStore != null) {
          StateStore.transition(stateStore, PairingPhase.GrantingReadLogs, null, null, 6);
          localAdbGrantService.showNotification(localAdbGrantService.buildProgressNotification(R.string.local_adb_status_granting));
          return;
        }
        ViewDragCallback.throwUninitialized("stateStore");
        throw null;
    }
  }
}
