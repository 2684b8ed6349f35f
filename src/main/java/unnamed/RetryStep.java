/*
 * Runnable that retries a step on a StepCoordinator. Under the coordinator's lock, it requests
 * from the primary pool, takes from the secondary pool and passes both to a StepResultHandler once
 * both finish.
 */
package unnamed;

public final class RetryStep implements Runnable {
  public final int attempt;
  public final StepCoordinator host;
  public final long startedAt;

  public RetryStep(StepCoordinator stepCoordinator, int attempt, long startedAt) {
    this.host = stepCoordinator;
    this.attempt = attempt;
    this.startedAt = startedAt;
  }

  @Override
  public final void run() {
    StepCoordinator stepCoordinator = this.host;
    int attempt = this.attempt;
    long startedAt = this.startedAt;
    synchronized (stepCoordinator) {
      int previousAttempt = attempt - 1;
      // The request shrinks with each attempt: attempt 1 asks for 3 and attempt 2 for 2.
      Event3 request = stepCoordinator.primaryPool.request(3 - previousAttempt);
      Event3 take = stepCoordinator.secondaryPool.take();
      TaskJoin.whenAll(request, take).addListener(stepCoordinator.executor, new StepResultHandler(stepCoordinator, request, take, startedAt, previousAttempt));
    }
  }
}
