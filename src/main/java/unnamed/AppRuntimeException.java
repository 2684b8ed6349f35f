/*
 * Unchecked exception that wraps an underlying cause together with a descriptive message.
 */
package unnamed;

public final class AppRuntimeException extends RuntimeException {

    public AppRuntimeException(String message, Throwable cause) {
        super(message, cause);
    }
}
