/*
 * Fans capture-sequence callbacks out to registered listeners, each on the executor it was
 * registered with. register and unregister edit a LinkedHashMap under that map's own lock and then
 * publish a fresh copy to a volatile snapshot. Every dispatch method walks that snapshot without
 * locking, so a callback reaches the listeners present when its loop began, and changes made
 * during dispatch do not disturb the loop. Tasks are handed out in registration order, but
 * listeners on separate executors may run them in any order.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import kotlin.collections.MapsKt;

public final class CameraObserverRegistry implements CaptureListener {
  /**
   * Mutable master map, guarded by its own monitor; in the shown code only register and unregister
   * touch it.
   */
  public final LinkedHashMap<CaptureListener, Executor> registrations = new LinkedHashMap<>();
  /**
   * Read-only copy that is replaced whole on every change; volatile so dispatching threads see the
   * newest copy without locking. While no listener is registered it is empty and every dispatch
   * method does nothing.
   */
  public volatile Map<CaptureListener, Executor> snapshot = EmptyMapHolder.INSTANCE;

  public final void register(final CaptureListener listener, final CameraExecutor executor) {
    // The duplicate check reads the snapshot, so registering the same listener twice throws until
    // it is unregistered, and a second executor is not swapped in.
    if (this.snapshot.containsKey(listener)) {
      throw new IllegalStateException(listener + " was already registered!");
    } else {
      synchronized (this.registrations) {
        this.registrations.put(listener, executor);
        // The copy is rebuilt inside the lock, so the published snapshot matches the map right
        // after the put.
        this.snapshot = MapsKt.toMap(this.registrations);
      }
    }
  }

  public final void unregister(final CaptureListener listener) {
    synchronized (this.registrations) {
      // Removing a listener that is not present changes nothing, but the snapshot is still
      // republished.
      this.registrations.remove(listener);
      this.snapshot = MapsKt.toMap(this.registrations);
    }
  }

  @Override
  public final void onBufferLost(final CaptureResult2 result2, final long frameNumber, final int streamId, final int outputId) {
    // Each listener gets a lambda that captures all four arguments, so the values stay fixed even
    // if its executor runs the lambda later.
    final Iterator<Map.Entry<CaptureListener, Executor>> iterator =
        this.snapshot.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<CaptureListener, Executor> entry = iterator.next();
      final CaptureListener captureListener = entry.getKey();
      entry.getValue().execute(() -> captureListener.onBufferLost(result2, frameNumber, streamId, outputId));
    }
  }


  @Override
  public final void onSequenceAborted(final CaptureResult2 captureResult2) {
    final Iterator<Map.Entry<CaptureListener, Executor>> iterator =
        this.snapshot.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<CaptureListener, Executor> entry = iterator.next();
      final CaptureListener captureListener = entry.getKey();
      // The same task class carries created (0), aborted (1) and submitted (2) events; the
      // trailing byte is the only difference between them.
      entry.getValue().execute(new DispatchTask5(captureListener, captureResult2, (byte) 1));
    }
  }

  @Override
  public final void onSequenceCompleted(CaptureResult2 captureResult2, long timestamp) {
    // The for-each loops used by some callbacks behave like the iterator loops elsewhere: they
    // walk the entry set of the copy that was current when the loop began.
    for (Map.Entry<CaptureListener, Executor> entry : this.snapshot.entrySet()) {
      final CaptureListener captureListener = entry.getKey();
      entry
          .getValue()
          .execute(new DispatchTask4(captureListener, captureResult2, timestamp, (byte) 1));
    }
  }


  @Override
  public final void onSequenceCreated(final CaptureResult2 captureResult2) {
    for (Map.Entry<CaptureListener, Executor> entry : this.snapshot.entrySet()) {
      final CaptureListener captureListener = entry.getKey();
      entry.getValue().execute(new DispatchTask5(captureListener, captureResult2, (byte) 0));
    }
  }

  @Override
  public final void onStarted(CaptureResult2 captureResult2, long timestamp, long timestamp2) {
    Iterator<Map.Entry<CaptureListener, Executor>> iterator = this.snapshot.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<CaptureListener, Executor> entry = iterator.next();
      final CaptureListener captureListener = entry.getKey();
      entry.getValue().execute(() -> captureListener.onStarted(captureResult2, timestamp, timestamp2));
    }
  }


  @Override
  public final void onComplete(
      final CaptureResult2 captureResult2,
      final long frameNumber,
      final ResultWrapper resultWrapper) {
    final Iterator<Map.Entry<CaptureListener, Executor>> iterator =
        this.snapshot.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<CaptureListener, Executor> entry = iterator.next();
      final CaptureListener captureListener = entry.getKey();
      // onComplete and onTotalResult share DispatchTask3 and differ only by tag 1 versus 0.
      entry
          .getValue()
          .execute(new DispatchTask3(captureListener, captureResult2, frameNumber, resultWrapper, (byte) 1));
    }
  }

  @Override
  public final void onSequenceSubmitted(CaptureResult2 captureResult2) {
    for (Map.Entry<CaptureListener, Executor> entry : this.snapshot.entrySet()) {
      CaptureListener captureListener = entry.getKey();
      entry.getValue().execute(new DispatchTask5(captureListener, captureResult2, (byte) 2));
    }
  }


  @Override
  public final void onPartialResult(
      final CaptureResult2 captureResult2,
      final long frameNumber,
      final FrameMetadata frameMetadata) {
    final Iterator<Map.Entry<CaptureListener, Executor>> iterator =
        this.snapshot.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<CaptureListener, Executor> entry = iterator.next();
      final CaptureListener captureListener = entry.getKey();
      // onPartialResult uses DispatchTask6 with tag 1; onFailed uses tag 0 and passes a failure
      // where this passes metadata.
      entry
          .getValue()
          .execute(new DispatchTask6(captureListener, captureResult2, frameNumber, frameMetadata, (byte) 1));
    }
  }

  @Override
  public final void onFailed(
      final CaptureResult2 captureResult2, final long frameNumber, final CaptureFailure captureFailure) {
    final Iterator<Map.Entry<CaptureListener, Executor>> iterator =
        this.snapshot.entrySet().iterator();
    while (iterator.hasNext()) {
      final Map.Entry<CaptureListener, Executor> entry = iterator.next();
      final CaptureListener captureListener = entry.getKey();
      entry
          .getValue()
          .execute(new DispatchTask6(captureListener, captureResult2, frameNumber, captureFailure, (byte) 0));
    }
  }

  @Override
  public final void onTotalResult(CaptureResult2 captureResult2, long timestamp, ResultWrapper errors) {
    for (Map.Entry<CaptureListener, Executor> entry : this.snapshot.entrySet()) {
      final CaptureListener captureListener = entry.getKey();
      entry
          .getValue()
          .execute(new DispatchTask3(captureListener, captureResult2, timestamp, errors, (byte) 0));
    }
  }

  @Override
  public final void onAborted(CaptureSequence captureSequence) {
    for (Map.Entry<CaptureListener, Executor> entry : this.snapshot.entrySet()) {
      final CaptureListener captureListener = entry.getKey();
      // The abort notice goes through MultiTaskRunnable with tag 18, not through the DispatchTask
      // classes the other callbacks use.
      entry
          .getValue()
          .execute(new MultiTaskRunnable(captureListener, captureSequence, (byte) 18));
    }
  }

}
