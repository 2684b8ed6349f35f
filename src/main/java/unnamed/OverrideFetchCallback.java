/*
 * Handles a failed asynchronous billing-override fetch: records a service-error failure on the
 * testing billing client, logs the cause, then runs the completion callback.
 */
package unnamed;

import java.util.concurrent.TimeoutException;

public final class OverrideFetchCallback {
    public final byte code;
    public final OverrideListener listener;
    public final Runnable onComplete;
    public final TestingBillingClient client;

    public OverrideFetchCallback(TestingBillingClient billingClient, int code, OverrideListener listener, Runnable runnable) {
        // Narrowed to a byte, so values outside -128 to 127 wrap; 200, for example, is stored as
        // -56.
        this.code = (byte) code;
        this.listener = listener;
        this.onComplete = runnable;
        this.client = billingClient;
    }

    public final void onFailure(Throwable object) {
        boolean timedOut = object instanceof TimeoutException;
        TestingBillingClient client = this.client;
        // Timeouts and other errors are recorded with different first codes, 102 and 95, and
        // separate log messages, so the two can be told apart; both share 28 and SERVICE_ERROR.
        if (timedOut) {
            client.recordFailure(102, 28, ResponseCodes.SERVICE_ERROR);
            Logs.error("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", object);
        } else {
            client.recordFailure(95, 28, ResponseCodes.SERVICE_ERROR);
            Logs.error("BillingClientTesting", "An error occurred while retrieving billing override.", object);
        }
        // Runs on both failure paths, and only after the failure has been recorded and logged.
        this.onComplete.run();
    }
}
