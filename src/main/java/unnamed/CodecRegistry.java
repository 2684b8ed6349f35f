/*
 * Builds one VariantHolder from two lookups, the codec singleton followed by the shared
 * defaultOptions, and exposes it as registry.
 */
package unnamed;

import java.nio.charset.Charset;

public final class CodecRegistry {
    public final VariantHolder registry;

    public CodecRegistry() {
        SchemaRegistry bsonTypeClassMap = SchemaRegistry.DEFAULT;
        VariantHolder variantHolder = new VariantHolder(new ServiceLookup[]{Codec.INSTANCE, defaultOptions}, (byte) 0);
        Charset utf8 = CharsetConstants.UTF8;
        this.registry = variantHolder;
    }

    /**
     * This is static, so it is set when the class loads, before any constructor reads it.
     */
    public static final CodecOptions defaultOptions = new CodecOptions((byte) 0);
}
