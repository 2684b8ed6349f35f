/*
 * An Encoder whose encode never returns normally. A null first argument ends in throw null, which
 * raises NullPointerException, and any other value raises ClassCastException. The static block
 * describes ConfigKey through SchemaBuilder, nested with tags 1, 2 and 3.
 */
package unnamed;

public final class CastChecker implements Encoder {
    public static final CastChecker INSTANCE = new CastChecker();

    static {
        Class<ConfigKey> innerClass = ConfigKey.class;
        Class<ConfigKey> middleClass = ConfigKey.class;
        SchemaBuilder.finish(SchemaBuilder.describe(ConfigKey.class, SchemaBuilder.withTag(SchemaBuilder.describe(middleClass, SchemaBuilder.withTag(SchemaBuilder.describe(innerClass, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object object, Object object2) {
        if (object == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) object2;
            throw null;
        }
        throw new ClassCastException();
    }
}
