/*
 * Failure type for plugin operations. Failed carries a code, kind, reason, message and retryable
 * flag, exposes each through a getter, and builds getMessage from all five. ErrorHandler lifts a
 * native error buffer into a PluginFailure through FfiConverterTypePluginFailure.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PluginFailure extends Exception {
    private PluginFailure() {
    }

    public PluginFailure(DefaultConstructorMarker marker) {
        this();
    }

    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    
    public static final class Failed extends PluginFailure {
        private final String code;
        private final String kind;
        private final String msg;
        private final String reason;
        private final boolean retryable;

        /**
         * Arguments come in the order code, kind, reason, msg, retryable, which differs from the
         * field declaration order, so callers must pass reason before msg.
         */
        public Failed(String code, String kind, String reason, String msg, boolean retryable) {
            super(null);
            this.code = code;
            this.kind = kind;
            this.reason = reason;
            this.msg = msg;
            this.retryable = retryable;
        }

        public final String getCode() {
            return this.code;
        }

        public final String getKind() {
            return this.kind;
        }

        /**
         * Joins the fields in the order code, kind, reason, msg, each after its label in the
         * Formats calls. The retryable flag is appended last, as true or false, by
         * StringBuilder.append.
         */
        @Override
        public String getMessage() {
            String code = this.code;
            String kind = this.kind;
            String reason = this.reason;
            String msg = this.msg;
            boolean retryable = this.retryable;
            StringBuilder builder = Formats.startBuilder("code=", code, ", kind=", kind, ", reason=");
            Formats.appendFields(builder, reason, ", msg=", msg, ", retryable=");
            builder.append(retryable);
            return builder.toString();
        }

        public final String getMsg() {
            return this.msg;
        }

        public final String getReason() {
            return this.reason;
        }

        public final boolean getRetryable() {
            return this.retryable;
        }
    }

    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PluginFailure> {
        private ErrorHandler() {}

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public PluginFailure lift(RustBuffer.ByValue _rb) {
            return FfiConverterTypePluginFailure.INSTANCE.lift(_rb);
        }
    }
}
