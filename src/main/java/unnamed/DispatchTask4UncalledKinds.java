package unnamed;

/**
 * Bodies of DispatchTask4 kinds that no code constructs (kind 1, only from CameraObserverRegistry, a
 * camera library copy kept out of the build, and kind 2), moved here line for line from the switch
 * in DispatchTask4. They name classes or members that exist nowhere in this code; kept out of the
 * build (listed in build/excluded-sources.txt).
 */
final class DispatchTask4UncalledKinds {
  public final byte kind;
  public final Object target;
  public final Object argument;
  public final long time;

  DispatchTask4UncalledKinds(Object target, Object argument, long time, byte kind) {
    this.kind = kind;
    this.target = target;
    this.argument = argument;
    this.time = time;
  }

  // Kind 1
  void kind1() {
        ((CaptureListener) this.target).onCaptureResult((StatsSource) this.argument, this.time);
        return;
  }

  // Kind 2
  void kind2() {
        SessionHandler sessionHandler = (SessionHandler) this.target;
        String str = (String) this.argument;
        SessionState sessionState = sessionHandler.state;
        PendingCapture pendingCapture = sessionState.pending;
        // The record is skipped once a pending capture is marked done.
        if (pendingCapture == null || !pendingCapture.done.get()) {
          sessionState.timeline.recorder.record(this.time, str);
          return;
        }
        return;
  }
}
