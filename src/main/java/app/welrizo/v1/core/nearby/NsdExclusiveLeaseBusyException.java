/*
 * An IllegalStateException that carries only the caller's message text.
 */
package app.welrizo.v1.core.nearby;

public final class NsdExclusiveLeaseBusyException extends IllegalStateException {
    public NsdExclusiveLeaseBusyException(final String message) {
        super(message);
    }
}
