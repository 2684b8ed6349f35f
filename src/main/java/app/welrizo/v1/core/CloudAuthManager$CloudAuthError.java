package app.welrizo.v1.core;

/**
 * Errors raised while authenticating with a cloud service.
 *
 * Each subtype names one failure and may wrap the underlying exception.
 */
public abstract class CloudAuthManager$CloudAuthError extends Exception {
    /**
     * Kept in a field of its own rather than handed to the Exception constructor, so getCause()
     * does not return it.
     */
    public final Exception cause;

    public CloudAuthManager$CloudAuthError(Exception cause) {
        this.cause = cause;
    }

    public static final class NoServiceType extends CloudAuthManager$CloudAuthError {
        /**
         * Shared instance with no cause, for callers that have no underlying exception to wrap.
         */
        public static final NoServiceType INSTANCE = new NoServiceType(null);

        public NoServiceType(Exception cause) {
            super(cause);
        }
    }

    /**
     * Groups the WebDAV failures so callers can catch them together apart from the other subtypes.
     */
    public static abstract class WebDavError extends CloudAuthManager$CloudAuthError {
        public WebDavError(Exception cause) {
            super(cause);
        }

        public static final class WebDavConfigurationFailed extends WebDavError {
            public static final WebDavConfigurationFailed INSTANCE = new WebDavConfigurationFailed(null);

            public WebDavConfigurationFailed(Exception cause) {
                super(cause);
            }
        }

        public static final class UndefineError extends WebDavError {
            public UndefineError(Exception cause) {
                super(cause);
            }
        }
    }

    public static final class LogoutFailed extends CloudAuthManager$CloudAuthError {
        public static final LogoutFailed INSTANCE = new LogoutFailed(null);

        public LogoutFailed(Exception cause) {
            super(cause);
        }
    }

    public static final class NetworkError extends CloudAuthManager$CloudAuthError {
        static {
            new NetworkError(null);
        }

        public NetworkError(Exception cause) {
            super(cause);
        }
    }
}
