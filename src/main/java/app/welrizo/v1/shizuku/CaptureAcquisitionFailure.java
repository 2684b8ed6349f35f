package app.welrizo.v1.shizuku;

/**
 * A checked, closed set of acquisition failures: generic failure, timeout, or worker unavailable.
 * Callers must handle them.
 */
public abstract class CaptureAcquisitionFailure extends Exception {

    public CaptureAcquisitionFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class Failed extends CaptureAcquisitionFailure {
        public Failed(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class Timeout extends CaptureAcquisitionFailure {
        public Timeout(String message, Throwable cause) {
            super(message, cause);
        }
    }

    public static final class WorkerUnavailable extends CaptureAcquisitionFailure {
        public WorkerUnavailable(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
