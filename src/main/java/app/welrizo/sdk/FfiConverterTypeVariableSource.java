/*
 * Encodes and decodes VariableSource as a tagged union in a byte buffer. A 4-byte tag from 1 to 4
 * chooses UserInput, Builtin, ClipData or Plugin, and that variant's fields follow. UserInput
 * holds an optional validation rule, so its bytes embed whatever
 * FfiConverterOptionalTypeValidationRule writes for that field. The size, write and read methods
 * must agree on tags and on field order for a buffer written here to be read back.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeVariableSource implements FfiConverterRustBuffer<VariableSource> {
    public static final FfiConverterTypeVariableSource INSTANCE = new FfiConverterTypeVariableSource();

    private FfiConverterTypeVariableSource() {}

    @Override
    public long allocationSize_I7RO_PI(VariableSource value) {
        // 4 bytes for the variant discriminant, then the variant's fields
        if (value instanceof VariableSource.UserInput) {
            // The UserInput size is the 4-byte tag plus the optional default value, the required
            // flag (sized through the Boolean converter's allocationSize_I7RO_PI_2) and the
            // optional validation rule.
            return (
                4L +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((VariableSource.UserInput) value).getDefaultValue()) +
                FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(((VariableSource.UserInput) value).getRequired()) +
                FfiConverterOptionalTypeValidationRule.INSTANCE.allocationSize_I7RO_PI(((VariableSource.UserInput) value).getValidation())
            );
        } else if (value instanceof VariableSource.Builtin) {
            return (
                4L +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((VariableSource.Builtin) value).getFunction()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(((VariableSource.Builtin) value).getArgs())
            );
        } else if (value instanceof VariableSource.ClipData) {
            // ClipData carries a single string, so its size is 4 plus that string's encoded size;
            // a field that encodes to 10 bytes gives 14.
            return (
                4L +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((VariableSource.ClipData) value).getField())
            );
        } else if (value instanceof VariableSource.Plugin) {
            return (
                4L +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((VariableSource.Plugin) value).getPluginId()) +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((VariableSource.Plugin) value).getMethod()) +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(((VariableSource.Plugin) value).getArgs())
            );
        }
        // Null or an unlisted subclass matches no branch and ends here.
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(VariableSource value, ByteBuffer buf) {
        if (value instanceof VariableSource.UserInput) {
            // UserInput fields are written as default value, required flag, then validation, and
            // read must take them in that order.
            buf.putInt(1);
            FfiConverterOptionalString.INSTANCE.write(((VariableSource.UserInput) value).getDefaultValue(), buf);
            FfiConverterBoolean.INSTANCE.write(((VariableSource.UserInput) value).getRequired(), buf);
            FfiConverterOptionalTypeValidationRule.INSTANCE.write(((VariableSource.UserInput) value).getValidation(), buf);
        } else if (value instanceof VariableSource.Builtin) {
            buf.putInt(2);
            FfiConverterString.INSTANCE.write(((VariableSource.Builtin) value).getFunction(), buf);
            FfiConverterSequenceString.INSTANCE.write(((VariableSource.Builtin) value).getArgs(), buf);
        } else if (value instanceof VariableSource.ClipData) {
            buf.putInt(3);
            FfiConverterString.INSTANCE.write(((VariableSource.ClipData) value).getField(), buf);
        } else if (value instanceof VariableSource.Plugin) {
            // Plugin writes two strings back to back, the plugin id and then the method; both are
            // strings, so only this order tells them apart on read.
            buf.putInt(4);
            FfiConverterString.INSTANCE.write(((VariableSource.Plugin) value).getPluginId(), buf);
            FfiConverterString.INSTANCE.write(((VariableSource.Plugin) value).getMethod(), buf);
            FfiConverterSequenceString.INSTANCE.write(((VariableSource.Plugin) value).getArgs(), buf);
        } else {
            Unreachable.noBranchMatched();
        }

    }

    @Override
    public VariableSource read(ByteBuffer buf) {
        // Consumes the 4-byte tag; each case then reads its fields in constructor-argument order,
        // which Java evaluates left to right.
        switch (buf.getInt()) {
            case 1:
                return new VariableSource.UserInput(
                    FfiConverterOptionalString.INSTANCE.read(buf),
                    FfiConverterBoolean.INSTANCE.read(buf),
                    FfiConverterOptionalTypeValidationRule.INSTANCE.read(buf)
                    );
            case 2:
                return new VariableSource.Builtin(
                    FfiConverterString.INSTANCE.read(buf),
                    FfiConverterSequenceString.INSTANCE.read(buf)
                    );
            case 3:
                return new VariableSource.ClipData(
                    FfiConverterString.INSTANCE.read(buf)
                    );
            case 4:
                // The first string read becomes the plugin id and the second the method, mirroring
                // the write order.
                return new VariableSource.Plugin(
                    FfiConverterString.INSTANCE.read(buf),
                    FfiConverterString.INSTANCE.read(buf),
                    FfiConverterSequenceString.INSTANCE.read(buf)
                    );
            default:
                // Tags other than 1 to 4 come here.
                Failures.raise("invalid enum value, something is very wrong!!");
                return null;
        }
    }

}
