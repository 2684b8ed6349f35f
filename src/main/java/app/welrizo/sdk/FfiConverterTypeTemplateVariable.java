/*
 * Encodes a TemplateVariable as its name, optional description and source, in that order, and
 * decodes it by reading the same three fields back. Unlike the template converters, read passes
 * only the decoded fields to the constructor.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.Objects;

public final class FfiConverterTypeTemplateVariable
        implements FfiConverterRustBuffer<TemplateVariable> {
    public static final FfiConverterTypeTemplateVariable INSTANCE =
            new FfiConverterTypeTemplateVariable();

    private FfiConverterTypeTemplateVariable() {
    }

    /**
     * The size is the sum of the three field sizes, in the same order that write emits them.
     */
    @Override
    public long allocationSize_I7RO_PI(TemplateVariable value) {
        Objects.requireNonNull(value, "value must not be null");
        return (
                FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
                + FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getDescription())
                + FfiConverterTypeVariableSource.INSTANCE.allocationSize_I7RO_PI(value.getSource())
        );
    }

    @Override
    public void write(TemplateVariable value, ByteBuffer bufferWriter) {
        Objects.requireNonNull(value, "value must not be null");
        Objects.requireNonNull(bufferWriter, "bufferWriter must not be null");
        FfiConverterString.INSTANCE.write(value.getName(), bufferWriter);
        FfiConverterOptionalString.INSTANCE.write(value.getDescription(), bufferWriter);
        FfiConverterTypeVariableSource.INSTANCE.write(value.getSource(), bufferWriter);
    }

    /**
     * Arguments evaluate left to right, so name, description and source are consumed in write's
     * order.
     */
    @Override
    public TemplateVariable read(ByteBuffer buf) {
        Objects.requireNonNull(buf, "buf must not be null");
        return new TemplateVariable(
                FfiConverterString.INSTANCE.read(buf),
                FfiConverterOptionalString.INSTANCE.read(buf),
                FfiConverterTypeVariableSource.INSTANCE.read(buf)
        );
    }
}
