package unnamed;

public final class ReleasableGuard {
  /**
   * volatile, so a release on one thread is seen by checks on other threads.
   */
  public volatile boolean released;

  /** Fails if this guard has already been released, otherwise does nothing. */
  public final void checkNotReleased() {
    if (!released) {
      return;
    }
    WindowHelper.throwIllegalState("Already released");
  }
}
