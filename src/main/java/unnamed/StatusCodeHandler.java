/*
 * Status listener that completes a pending result. A status of 3, 4 or 5 sends the entry's value
 * to completionSink and reports the entry handled. Every other status, and every error, returns
 * false.
 */
package unnamed;

public final class StatusCodeHandler implements StatusListener {
    public final o66 completionSink;

    public StatusCodeHandler(o66 completionSink) {
        this.completionSink = completionSink;
    }

    @Override
    public final boolean onError(Exception exception) {
        // Errors are never handled here.
        return false;
    }

    @Override
    public final boolean onStatus(StatusEntry request) {
        int request2 = request.status;
        // Only statuses 3, 4 and 5 complete the pending result.
        if (request2 != 3 && request2 != 4 && request2 != 5) {
            return false;
        }
        this.completionSink.d(request.value);
        // true is returned only after the sink has received the value.
        return true;
    }
}
