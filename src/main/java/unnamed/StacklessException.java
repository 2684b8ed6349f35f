/*
 * Throwable that skips stack capture: fillInStackTrace returns itself without recording frames.
 */
package unnamed;

public final class StacklessException extends Throwable {
    public StacklessException(String message) {
        super(message);
    }

    @Override
    public final Throwable fillInStackTrace() {
        return this;
    }
}
