/*
 * Singleton encoder whose class initializer registers one schema of six ConfigKey entries with
 * SchemaBuilder, and whose encode method never returns normally.
 */
package unnamed;

public final class SerializerRegistry3 implements Encoder {
    public static final SerializerRegistry3 INSTANCE = new SerializerRegistry3();

    static {
        // The schema is built inside-out: the innermost addEntry starts from
        // ProtobufAnnotation(1), and each enclosing withTag supplies tags 2 through 6 before the
        // result is registered.
        SchemaBuilder.register(SchemaBuilder.addEntry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.addEntry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.addEntry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.addEntry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.addEntry(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.addEntry(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }

    @Override
    public final void encode(Object value, Object encoderContext) {
        // A null value throws NullPointerException through throw null, and any other value throws
        // ClassCastException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        throw new ClassCastException();
    }
}
