/*
 * Work item that does its steps while holding the connection's pendingLock. It queues the review
 * flow, passes a CompletionListener holding the connection and flow to reviewFlow.a.b, counts the
 * connection, and binds through ServiceConnectionManager.bind.
 */
package unnamed;

public final class ReviewServiceTask extends CallbackRunnable {
    public final ServiceConnectionManager connection;

    public final o66 reviewFlow;

    public final com.google.android.play.core.review.d reviewManager;

    public ReviewServiceTask(ServiceConnectionManager connection, o66 callbackSource, o66 reviewFlow, com.google.android.play.core.review.d reviewManager) {
        super(callbackSource);
        this.connection = connection;
        this.reviewFlow = reviewFlow;
        this.reviewManager = reviewManager;
    }

    @Override
    public final void execute() {
        synchronized (this.connection.pendingLock) {
            ServiceConnectionManager connection = this.connection;
            o66 reviewFlow = this.reviewFlow;
            connection.pendingTasks.add(reviewFlow);
            reviewFlow.a.b(new CompletionListener((byte) 27, connection, reviewFlow, false));
            // getAndIncrement returns the previous count, so the first run sees 0 and logs
            // nothing, while a second run sees 1 and logs; bind is called either way.
            if (this.connection.connectionCount.getAndIncrement() > 0) {
                this.connection.logger.info("Already connected to the service.");
            }
            ServiceConnectionManager.bind(this.connection, this.reviewManager);
        }
    }
}
