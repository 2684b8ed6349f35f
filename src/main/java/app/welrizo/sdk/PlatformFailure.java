/*
 * Failure type for PluginPlatform calls. Its only nested subclass, Message, carries a text, and
 * ErrorHandler lifts a native error buffer into a PlatformFailure through
 * FfiConverterTypePlatformFailure.
 */
package app.welrizo.sdk;

import unnamed.Formats;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PlatformFailure extends Exception {
    private PlatformFailure() {
    }

    /**
     * Ignores the marker; Message passes null here to reach the private constructor.
     */
    public PlatformFailure(DefaultConstructorMarker marker) {
        this();
    }

    public static final ErrorHandler ErrorHandler = new ErrorHandler(null);

    
    public static final class Message extends PlatformFailure {
        private final String msg;

        public Message(String msg) {
            // Passes a null DefaultConstructorMarker, which only selects the public constructor.
            super(null);
            this.msg = msg;
        }

        @Override
        public String getMessage() {
            // Built by Formats.concatPair from "msg=" and the stored text. getMsg returns the
            // stored text alone.
            return Formats.concatPair("msg=", this.msg);
        }

        public final String getMsg() {
            return this.msg;
        }
    }

    /**
     * Serves as the error handler when a native call status reports a PlatformFailure; lift leaves
     * all decoding of the buffer to the converter.
     */
    public static final class ErrorHandler implements UniffiRustCallStatusErrorHandler<PlatformFailure> {
        private ErrorHandler() {}

        public ErrorHandler(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public PlatformFailure lift(RustBuffer.ByValue _rb) {
            return FfiConverterTypePlatformFailure.INSTANCE.lift(_rb);
        }
    }
}
