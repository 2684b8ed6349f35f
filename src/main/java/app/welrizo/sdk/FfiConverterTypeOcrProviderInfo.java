/*
 * Serializes OcrProviderInfo as four strings in a fixed order: id, display name, config schema
 * JSON and secrets schema JSON.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeOcrProviderInfo implements FfiConverterRustBuffer<OcrProviderInfo> {
    public static final FfiConverterTypeOcrProviderInfo INSTANCE = new FfiConverterTypeOcrProviderInfo();

    private FfiConverterTypeOcrProviderInfo() {}

    @Override
    public OcrProviderInfo read(ByteBuffer buf) {
        // The four reads run left to right as constructor arguments, so their order must match
        // both the order write uses and the constructor's parameter order.
        return new OcrProviderInfo(FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf), FfiConverterString.INSTANCE.read(buf));
    }

    @Override
    public long allocationSize_I7RO_PI(OcrProviderInfo value) {
        // The size is the sum of the four string sizes, with no tag or count added because the
        // field count is fixed.
        return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getDisplayName()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getConfigSchemaJson()) + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getSecretsSchemaJson());
    }

    @Override
    public void write(OcrProviderInfo value, ByteBuffer buf) {
        FfiConverterString.INSTANCE.write(value.getId(), buf);
        FfiConverterString.INSTANCE.write(value.getDisplayName(), buf);
        FfiConverterString.INSTANCE.write(value.getConfigSchemaJson(), buf);
        FfiConverterString.INSTANCE.write(value.getSecretsSchemaJson(), buf);
    }
}
