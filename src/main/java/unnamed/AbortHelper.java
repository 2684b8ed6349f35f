/*
 * Logs a billing failure and then aborts. Each method builds a log payload from the two ints, the
 * status and an optional message, always with BROADCAST_ACTION_UNSPECIFIED, and then throws, so
 * neither one returns normally.
 */
package unnamed;

public abstract class AbortHelper {
    public static final int DEFAULT_FLAG = 0;

    public static void failWithError(int i, int i2, ResponseStatus status) {
        int i3 = BillingLogUtils.DEFAULT_FLAG;
        BillingLogUtils.createLogPayload(i, i2, status, null, BroadcastAction.BROADCAST_ACTION_UNSPECIFIED);
        throw null;
    }

    public static void failWithErrorMessage(int i, int i2, ResponseStatus status, String str) {
        int i3 = BillingLogUtils.DEFAULT_FLAG;
        BillingLogUtils.createLogPayload(i, i2, status, str, BroadcastAction.BROADCAST_ACTION_UNSPECIFIED);
        throw null;
    }
}
