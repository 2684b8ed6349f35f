/*
 * Provides a singleton encoder and, when the class loads, builds a protobuf entity schema for
 * ConfigKey with tags 1 to 4. encode never returns normally: a null object reaches throw null and
 * any other object throws ClassCastException.
 */
package unnamed;

public final class EntityEncoder5 implements Encoder {
    public static final EntityEncoder5 INSTANCE = new EntityEncoder5();

    static {
        Class<ConfigKey> firstClass = ConfigKey.class;
        Class<ConfigKey> secondClass = ConfigKey.class;
        Class<ConfigKey> thirdClass = ConfigKey.class;
        // The innermost bindEntity call gets annotation 1, and each enclosing tagEntity call adds
        // the next tag, 2 through 4.
        SchemaBuilder.build(SchemaBuilder.bindEntity(ConfigKey.class, SchemaBuilder.tagEntity(SchemaBuilder.bindEntity(thirdClass, SchemaBuilder.tagEntity(SchemaBuilder.bindEntity(secondClass, SchemaBuilder.tagEntity(SchemaBuilder.bindEntity(firstClass, new ProtobufAnnotation(1)), 2)), 3)), 4)));
    }

    @Override // unnamed.Encoder
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext encoderContext = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
