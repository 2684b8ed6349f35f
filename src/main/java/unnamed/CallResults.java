package unnamed;

import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.clipboard.FfiConverter;
import app.welrizo.clipboard.UniffiRustCallStatus;
import app.welrizo.clipboard.UniffiRustCallStatusErrorHandler;

public final class CallResults {
    private CallResults() {
    }

    /**
     * Checks the status a clipboard call filled in, then lifts the value it returned.
     */
    @SuppressWarnings("unchecked")
    public static <T, E extends Exception> T checkAndLift(UniffiRustCallStatusErrorHandler<E> errorHandler, UniffiRustCallStatus status, FfiConverter converter, Object value) {
        ClipboardKt.uniffiCheckCallStatus(errorHandler, status);
        return (T) converter.lift(value);
    }
}
