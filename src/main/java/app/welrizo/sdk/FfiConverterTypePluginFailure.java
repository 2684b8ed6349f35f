/*
 * Serializes PluginFailure to and from a byte buffer as a 4-byte ordinal followed by the Failed
 * variant's five fields: code, optional kind, optional reason, message and a retryable flag.
 * Failed is the only variant handled, and it uses ordinal 1. read, allocationSize_I7RO_PI and
 * write walk the fields in the same order. Adding, removing or reordering a field therefore means
 * changing all three together and matching whatever decodes the buffer on the other side.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypePluginFailure implements FfiConverterRustBuffer<PluginFailure> {
    public static final FfiConverterTypePluginFailure INSTANCE = new FfiConverterTypePluginFailure();

    private FfiConverterTypePluginFailure() {
    }

    @Override
    public PluginFailure read(ByteBuffer buf) {
        int ordinal = buf.getInt();
        return switch (ordinal) {
            // Constructor arguments are evaluated left to right, so each converter consumes its
            // field from buf in wire order. Swapping two arguments, such as the two optional
            // strings, would silently misassign the bytes.
            case 1 -> new PluginFailure.Failed(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf)
                );
            default -> {
                // Any ordinal other than 1 is passed to Failures.report; if that call returns, the
                // switch yields null.
                Failures.report("invalid error enum value, something is very wrong!!");
                yield null;
            }
        };
    }

    @Override
    public long allocationSize_I7RO_PI(PluginFailure value) {
        return switch (value) {
            case PluginFailure.Failed inVarVal -> {
                // The total starts at 4 for the ordinal written by putInt(1), then adds each
                // field's encoded size in write order.
                var totalSize = 4L;
                totalSize += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(inVarVal.getCode());
                totalSize += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(inVarVal.getKind());
                totalSize += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(inVarVal.getReason());
                totalSize += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(inVarVal.getMsg());
                totalSize += FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(inVarVal.getRetryable());
                yield totalSize;
            }
            default -> {
                Unreachable.fail();
                yield 0L;
            }
        
        };
    }

    @Override
    public void write(PluginFailure value, ByteBuffer buf) {
        switch (value) {
            case PluginFailure.Failed inVarVal -> {
                // The tag goes first, then the five fields in exactly the order that read consumes
                // them.
                buf.putInt(1);
                FfiConverterString.INSTANCE.write(inVarVal.getCode(), buf);
                FfiConverterOptionalString.INSTANCE.write(inVarVal.getKind(), buf);
                FfiConverterOptionalString.INSTANCE.write(inVarVal.getReason(), buf);
                FfiConverterString.INSTANCE.write(inVarVal.getMsg(), buf);
                FfiConverterBoolean.INSTANCE.write(inVarVal.getRetryable(), buf);
            }
            default -> {
                Unreachable.fail();
            }
        
        }
    }

}
