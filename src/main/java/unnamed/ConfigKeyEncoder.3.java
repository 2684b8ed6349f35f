/*
 * Singleton encoder whose static initializer, run when the class first loads, builds and finishes
 * a schema description for ConfigKey that nests three descriptors tagged 1, 2 and 3.
 */
package unnamed;

public final class ConfigKeyEncoder implements Encoder {
    public static final ConfigKeyEncoder INSTANCE = new ConfigKeyEncoder();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        SchemaBuilder.finish(SchemaBuilder.describe(ConfigKey.class, SchemaBuilder.tagged(SchemaBuilder.describe(cls2, SchemaBuilder.tagged(SchemaBuilder.describe(cls, new TagDescriptor(1)), 2)), 3)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
