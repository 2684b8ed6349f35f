/*
 * Error type for pause manager calls: ErrorHandler turns a native error buffer into a
 * PauseManagerException through FfiConverterTypePauseManagerError, and LockPoisoned is its only
 * nested subclass.
 */
package app.welrizo.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PauseManagerException extends Exception {
    private PauseManagerException(String message) {
        super(message);
    }

    /**
     * The marker is ignored; nested subclasses call this with null to reach the private
     * constructor.
     */
    public PauseManagerException(String message, DefaultConstructorMarker marker) {
        this(message);
    }

    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    
    public static final class LockPoisoned extends PauseManagerException {
        

        public LockPoisoned(String msg) {
            super(msg, null);
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PauseManagerException> {
        private ErrorHandler() {}

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public PauseManagerException lift(RustBuffer.ByValue _rb) {
            return FfiConverterTypePauseManagerError.INSTANCE.lift(_rb);
        }
    }
}
