package app.welrizo.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.UnsignedShort;

/**
 * Why sending a report failed: a field was invalid, the server rejected it with a status, or it
 * should be tried again later.
 */
public abstract class ReportException extends Exception {
    public static final ErrorHandler ErrorHandler = new ErrorHandler();

    private ReportException() {
    }

    public static final class Invalid extends ReportException {
        private final String field;

        public Invalid(String field) {
            this.field = field;
        }

        public final String getField() {
            return this.field;
        }

        @Override
        public String getMessage() {
            return "field=" + this.field;
        }
    }

    public static final class Rejected extends ReportException {
        // The unsigned HTTP status, held in the short with the same bits.
        private final short status;

        public Rejected(short status, DefaultConstructorMarker marker) {
            this.status = status;
        }

        public final short getStatus_Mh2AYeg() {
            return this.status;
        }

        @Override
        public String getMessage() {
            return "status=" + Short.toUnsignedInt(this.status);
        }
    }

    public static final class TryAgain extends ReportException {
        private final String id;
        private final UnsignedShort status;

        public TryAgain(String id, UnsignedShort status, DefaultConstructorMarker marker) {
            this.id = id;
            this.status = status;
        }

        public final String getId() {
            return this.id;
        }

        public final UnsignedShort getStatus_XRpZGF0() {
            return this.status;
        }

        @Override
        public String getMessage() {
            return "id=" + this.id + ", status=" + (this.status == null ? null : Short.toUnsignedInt(this.status.value));
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<ReportException> {
        private ErrorHandler() {
        }

        @Override
        public ReportException lift(RustBuffer.ByValue errorBuf) {
            return FfiConverterTypeReportError.INSTANCE.lift(errorBuf);
        }
    }
}
