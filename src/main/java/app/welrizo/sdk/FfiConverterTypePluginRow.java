/*
 * Serializes a PluginRow record into a byte buffer and back by handing each of its twelve fields
 * to that field's own converter singleton. allocationSize adds up the per-field sizes so the
 * buffer can be sized before write fills it. read rebuilds the record by consuming the same fields
 * in the same order. The encoding carries no field tags, so all three methods must list the fields
 * identically.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypePluginRow implements FfiConverterRustBuffer<PluginRow> {
    /**
     * Single shared instance; the private constructor keeps callers on it, and it holds no state.
     */
    public static final FfiConverterTypePluginRow INSTANCE = new FfiConverterTypePluginRow();

    private FfiConverterTypePluginRow() {
    }

    @Override
    public long allocationSize(PluginRow value) {
        // The running total starts from the id string's size, and each later line adds the next
        // field in write order; the last field is added in the return expression.
        long allocationSize = FfiConverterString.INSTANCE.allocationSize(value.getId());
        allocationSize += FfiConverterString.INSTANCE.allocationSize(value.getName());
        allocationSize += FfiConverterString.INSTANCE.allocationSize(value.getVersion());
        // Optional and sequence fields go through their own converters, so their size depends on
        // whether a value is present and on how many elements the list holds.
        allocationSize += FfiConverterOptionalTypeLogoInfo.INSTANCE.allocationSize(value.getLogo());
        allocationSize += FfiConverterTypeSignerInfo.INSTANCE.allocationSize(value.getSigner());
        allocationSize += FfiConverterOptionalTypeLoadIssue.INSTANCE.allocationSize(value.getLoadIssue());
        allocationSize += FfiConverterSequenceString.INSTANCE.allocationSize(value.getUnsupported());
        allocationSize += FfiConverterSequenceTypeFunctionRow.INSTANCE.allocationSize(value.getFunctions());
        allocationSize += FfiConverterBoolean.INSTANCE.allocationSize(value.getHasSettings());
        allocationSize += FfiConverterBoolean.INSTANCE.allocationSize(value.getNeedsSetup());
        allocationSize += FfiConverterOptionalString.INSTANCE.allocationSize(value.getSetupAt());
        return allocationSize + FfiConverterOptionalString.INSTANCE.allocationSize(value.getAgeRating());
    }

    @Override
    public void write(PluginRow value, ByteBuffer buf) {
        // Fields are written in strict order with no separators. Moving a line here without also
        // moving it in allocationSize and read shifts every later field when decoding.
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getName(), buf);
        FfiConverterString.INSTANCE.write(value.getVersion(), buf);
        FfiConverterOptionalTypeLogoInfo.INSTANCE.write(value.getLogo(), buf);
        FfiConverterTypeSignerInfo.INSTANCE.write(value.getSigner(), buf);
        FfiConverterOptionalTypeLoadIssue.INSTANCE.write(value.getLoadIssue(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getUnsupported(), buf);
        FfiConverterSequenceTypeFunctionRow.INSTANCE.write(value.getFunctions(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getHasSettings(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getNeedsSetup(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getSetupAt(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getAgeRating(), buf);
    }

    @Override
    public PluginRow read(ByteBuffer buf) {
        // Java evaluates constructor arguments left to right, so each read call takes the next
        // field from the buffer's current position. The argument order must match both the write
        // sequence and the PluginRow constructor's parameter order.
        return new PluginRow(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalTypeLogoInfo.INSTANCE.read(buf),
                FfiConverterTypeSignerInfo.INSTANCE.read(buf),
                FfiConverterOptionalTypeLoadIssue.INSTANCE.read(buf),
                FfiConverterSequenceString.INSTANCE.read(buf),
                FfiConverterSequenceTypeFunctionRow.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterBoolean.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf)
        );
    }
}
