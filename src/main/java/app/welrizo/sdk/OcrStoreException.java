/*
 * Models OCR store failures as a checked exception hierarchy; the Message subclass carries a msg
 * string and reaches the private base constructor through the marker constructor. ErrorHandler
 * turns an error RustBuffer from a native call into an OcrStoreException by lifting it with
 * FfiConverterTypeOcrStoreError.
 */
package app.welrizo.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OcrStoreException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    private OcrStoreException() {
    }

    public OcrStoreException(DefaultConstructorMarker marker) {
        this();
    }

    public static final class Message extends OcrStoreException {
        private final String msg;

        public final String getMsg() {
            return this.msg;
        }

        @Override
        public String getMessage() {
            // The stored text is prefixed with msg=, so a null msg yields msg=null.
            return "msg=" + this.msg;
        }

        public Message(String msg) {
            super(null);
            this.msg = msg;
        }

    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<OcrStoreException> {
        private ErrorHandler() {
        }

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public OcrStoreException lift(RustBuffer.ByValue error_buf) {
            return FfiConverterTypeOcrStoreError.INSTANCE.lift(error_buf);
        }
    }
}
