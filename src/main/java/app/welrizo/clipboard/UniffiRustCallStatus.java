package app.welrizo.clipboard;

import com.sun.jna.Structure;

/**
 * The status every native call fills in: code 0 success, 1 an error lifted by the call's handler,
 * 2 anything unexpected (with a message in error_buf when there is one).
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public byte code;
    public RustBuffer.ByValue error_buf = new RustBuffer.ByValue();

    public static class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public final boolean isSuccess() {
        return code == ClipboardKt.UNIFFI_CALL_SUCCESS;
    }

    public final boolean isError() {
        return code == ClipboardKt.UNIFFI_CALL_ERROR;
    }

    public final boolean isPanic() {
        return code == ClipboardKt.UNIFFI_CALL_UNEXPECTED_ERROR;
    }

    public static UniffiRustCallStatus.ByValue create(byte code, RustBuffer.ByValue errorBuf) {
        UniffiRustCallStatus.ByValue callStatus = new UniffiRustCallStatus.ByValue();
        callStatus.code = code;
        callStatus.error_buf = errorBuf;
        return callStatus;
    }
}
