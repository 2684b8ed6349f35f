/*
 * Static helpers that turn billing results and exceptions into compact logging payloads.
 * truncateException produces a short "ClassName:message" string. createLogPayload fills an event
 * builder from a ResponseStatus and wraps it in a payload builder, while createBasicLogPayload
 * builds a smaller SyncRequest. Each helper catches its failures, logs them under TAG and returns
 * null, so callers must handle a null result.
 */
package unnamed;

public abstract class BillingLogUtils {

    static final String TAG = "BillingLogger";

    public static final int DEFAULT_FLAG;

    static {
        DEFAULT_FLAG = 0;
        int registryValue = BillingActionRegistry.ZERO_NUMBER;
    }

    /**
     * Returns null for a null exception. Otherwise it joins the simple class name and the message
     * with a colon, adding nothing after the colon when the message is null, and caps the result
     * at 40 characters.
     */
    public static String truncateException(Exception e) {
        if (e == null) {
            return null;
        }
        try {
            String message = e.getMessage();
            String sb = e.getClass().getSimpleName() + ":" + (message == null ? "" : message);
            int i = BillingLog.LEVEL;
            // Example: an IllegalStateException with message "timeout" gives
            // "IllegalStateException:timeout" (29 characters), which is returned whole; a
            // 60-character string is cut to its first 40.
            return sb.length() > 40 ? sb.substring(0, 40) : sb;
        } catch (Throwable th) {
            BillingLog.logException(TAG, "Unable to get truncated exception info", th);
            return null;
        }
    }

    /**
     * Every setter is preceded by ensureMutable on the builder that owns the instance being
     * changed. Response code and debug message are always copied. Retry count, flags (the type
     * argument) and extra text are written only when non-zero or non-null, otherwise the message
     * defaults remain. requestId becomes the payload's event type. A null responseStatus or source
     * throws inside the try and ends as a logged null return.
     */
    public static LogPayload createLogPayload(int type, int requestId, ResponseStatus responseStatus, String str, BroadcastAction source) {
        try {
            LiteWrapper createBuilder = LogEvent.newBuilder();
            int responseCode = responseStatus.responseCode;
            createBuilder.ensureMutable();
            LogEvent.setResponseCode((LogEvent) createBuilder.instance, responseCode);
            String debugMessage = responseStatus.debugMessage;
            createBuilder.ensureMutable();
            LogEvent.setDebugMessage((LogEvent) createBuilder.instance, debugMessage);
            int retryCount = responseStatus.retryCount;
            if (retryCount != 0) {
                createBuilder.ensureMutable();
                LogEvent.setRetryCount((LogEvent) createBuilder.instance, retryCount);
            }
            if (type != 0) {
                createBuilder.ensureMutable();
                LogEvent.setFlags((LogEvent) createBuilder.instance, type);
            }
            if (str != null) {
                createBuilder.ensureMutable();
                LogEvent.setExtra((LogEvent) createBuilder.instance, str);
            }
            LogPayloadBuilder createBuilder2 = LogPayload.newBuilder();
            createBuilder2.setEvent(createBuilder);
            createBuilder2.ensureMutable();
            LogPayload.setEventType((LogPayload) createBuilder2.instance, requestId);
            // BROADCAST_ACTION_UNSPECIFIED is treated as absent, so the source field is written
            // only for a concrete action.
            if (!source.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                createBuilder2.ensureMutable();
                LogPayload.setSource((LogPayload) createBuilder2.instance, source);
            }
            return (LogPayload) createBuilder2.build();
        } catch (Throwable th) {
            BillingLog.logException(TAG, "Unable to create logging payload", th);
            return null;
        }
    }

    /**
     * Follows the same pattern as createLogPayload: type goes to level, and a source other than
     * unspecified goes to size. Only Exception is caught here, so an Error propagates to the
     * caller.
     */
    public static SyncRequest createBasicLogPayload(int type, BroadcastAction source) {
        try {
            MessageBuilder2 createBuilder = SyncRequest.newBuilder();
            createBuilder.ensureMutable();
            SyncRequest.setLevel((SyncRequest) createBuilder.instance, type);
            if (!source.equals(BroadcastAction.BROADCAST_ACTION_UNSPECIFIED)) {
                createBuilder.ensureMutable();
                SyncRequest.setSize((SyncRequest) createBuilder.instance, source);
            }
            return (SyncRequest) createBuilder.build();
        } catch (Exception e) {
            BillingLog.logException(TAG, "Unable to create logging payload", e);
            return null;
        }
    }

}
