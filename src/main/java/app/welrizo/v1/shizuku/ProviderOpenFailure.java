package app.welrizo.v1.shizuku;

/**
 * A checked, closed set of provider open failures: open failed, timeout, or worker unavailable.
 */
public abstract class ProviderOpenFailure extends Exception {

    public ProviderOpenFailure(String message, Throwable cause) {
        super(message, cause);
    }

    public static final class OpenFailed extends ProviderOpenFailure {
        public OpenFailed(String message, Throwable cause) {
            super(message, cause);
        }
    }

    /**
     * Timeout always carries a fixed message and no cause.
     */
    public static final class Timeout extends ProviderOpenFailure {
        public Timeout() {
            super("provider source acquisition timed out", null);
        }
    }

    public static final class WorkerUnavailable extends ProviderOpenFailure {
        public WorkerUnavailable(String message, Throwable cause) {
            super(message, cause);
        }
    }
}
