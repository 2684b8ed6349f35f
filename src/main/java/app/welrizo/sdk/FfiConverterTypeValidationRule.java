/*
 * Converts ValidationRule values to and from a byte buffer as a tagged union. A 4-byte integer tag
 * from 1 to 5 picks Regex, MinLength, MaxLength, Range or OneOf, and that variant's fields follow,
 * each encoded by another converter. allocationSize_I7RO_PI predicts the byte count, write emits
 * the tag and fields, and read consumes the tag and rebuilds the variant. All three must therefore
 * list the same variants with the same tags and the same field order. The single shared INSTANCE
 * holds no state.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeValidationRule implements FfiConverterRustBuffer<ValidationRule> {
    /**
     * Shared singleton; the private constructor keeps it the only instance of this converter.
     */
    public static final FfiConverterTypeValidationRule INSTANCE = new FfiConverterTypeValidationRule();

    private FfiConverterTypeValidationRule() {}

    @Override
    public long allocationSize_I7RO_PI(ValidationRule value) {
        // 4 bytes for the variant discriminant, then the variant's fields
        if (value instanceof ValidationRule.Regex) {
            // The Regex size is the tag plus the pattern string plus the optional message; for
            // example, a pattern that encodes to 12 bytes and a message that encodes to 5 give 4 +
            // 12 + 5 = 21 bytes.
            return (
                4L +
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.Regex) value).getPattern()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.Regex) value).getMessage())
            );
        } else if (value instanceof ValidationRule.MinLength) {
            return (
                4L +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((ValidationRule.MinLength) value).getLength_s_VKNKU()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.MinLength) value).getMessage())
            );
        } else if (value instanceof ValidationRule.MaxLength) {
            return (
                4L +
                FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(((ValidationRule.MaxLength) value).getLength_s_VKNKU()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.MaxLength) value).getMessage())
            );
        } else if (value instanceof ValidationRule.Range) {
            // Range is the only variant with three fields: optional min, optional max, then
            // optional message, the same order write and read use.
            return (
                4L +
                FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.Range) value).getMin()) +
                FfiConverterOptionalLong.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.Range) value).getMax()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.Range) value).getMessage())
            );
        } else if (value instanceof ValidationRule.OneOf) {
            return (
                4L +
                FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.OneOf) value).getValues()) +
                FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(((ValidationRule.OneOf) value).getMessage())
            );
        }
        // A null value or a subclass not listed above fails every instanceof test and reaches this
        // call; the return after it only gives the method a value on that path.
        Unreachable.noBranchMatched();
        return 0L;
    }

    @Override
    public void write(ValidationRule value, ByteBuffer buf) {
        if (value instanceof ValidationRule.Regex) {
            // Tags are 1-based and follow the order of these branches; changing one means changing
            // the matching case in read, or decoded data selects the wrong variant.
            buf.putInt(1);
            FfiConverterString.INSTANCE.write(((ValidationRule.Regex) value).getPattern(), buf);
            FfiConverterOptionalString.INSTANCE.write(((ValidationRule.Regex) value).getMessage(), buf);
        } else if (value instanceof ValidationRule.MinLength) {
            buf.putInt(2);
            // The length goes through the unsigned-long converter's write_4PLdz1A rather than
            // write, matching the allocationSize_PUiSbYQ and read_I7RO_PI calls used for the same
            // field.
            FfiConverterULong.INSTANCE.write_4PLdz1A(((ValidationRule.MinLength) value).getLength_s_VKNKU(), buf);
            FfiConverterOptionalString.INSTANCE.write(((ValidationRule.MinLength) value).getMessage(), buf);
        } else if (value instanceof ValidationRule.MaxLength) {
            buf.putInt(3);
            FfiConverterULong.INSTANCE.write_4PLdz1A(((ValidationRule.MaxLength) value).getLength_s_VKNKU(), buf);
            FfiConverterOptionalString.INSTANCE.write(((ValidationRule.MaxLength) value).getMessage(), buf);
        } else if (value instanceof ValidationRule.Range) {
            buf.putInt(4);
            FfiConverterOptionalLong.INSTANCE.write(((ValidationRule.Range) value).getMin(), buf);
            FfiConverterOptionalLong.INSTANCE.write(((ValidationRule.Range) value).getMax(), buf);
            FfiConverterOptionalString.INSTANCE.write(((ValidationRule.Range) value).getMessage(), buf);
        } else if (value instanceof ValidationRule.OneOf) {
            buf.putInt(5);
            FfiConverterSequenceString.INSTANCE.write(((ValidationRule.OneOf) value).getValues(), buf);
            FfiConverterOptionalString.INSTANCE.write(((ValidationRule.OneOf) value).getMessage(), buf);
        } else {
            Unreachable.noBranchMatched();
        }

    }

    @Override
    public ValidationRule read(ByteBuffer buf) {
        // getInt consumes the 4-byte tag and advances the buffer position, so each case then reads
        // its fields from the bytes right after it.
        switch (buf.getInt()) {
            case 1:
                // Java evaluates constructor arguments left to right, so the argument order here
                // is the order fields are taken from the buffer and must mirror write.
                return new ValidationRule.Regex(
                    FfiConverterString.INSTANCE.read(buf),
                    FfiConverterOptionalString.INSTANCE.read(buf)
                    );
            case 2:
                // trailing null is the constructor marker of the unsigned length parameter
                return new ValidationRule.MinLength(
                    FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                    FfiConverterOptionalString.INSTANCE.read(buf),
                    null
                    );
            case 3:
                return new ValidationRule.MaxLength(
                    FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
                    FfiConverterOptionalString.INSTANCE.read(buf),
                    null
                    );
            case 4:
                // The two optional-long reads fill min and then max; both have the same type, so
                // swapping these arguments would silently swap the bounds.
                return new ValidationRule.Range(
                    FfiConverterOptionalLong.INSTANCE.read(buf),
                    FfiConverterOptionalLong.INSTANCE.read(buf),
                    FfiConverterOptionalString.INSTANCE.read(buf)
                    );
            case 5:
                return new ValidationRule.OneOf(
                    FfiConverterSequenceString.INSTANCE.read(buf),
                    FfiConverterOptionalString.INSTANCE.read(buf)
                    );
            default:
                // Any tag outside 1 to 5, such as 0 or 6, lands here; the null return is reached
                // only if Failures.raise returns.
                Failures.raise("invalid enum value, something is very wrong!!");
                return null;
        }
    }

}
