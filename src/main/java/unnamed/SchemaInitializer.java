/*
 * Exposes one shared Encoder instance; its static block nests six SchemaBuilder.add calls on
 * ConfigKey, the innermost taking annotation 1 and each outer one wrapping the previous result
 * tagged 2 through 6, then passes the outermost to build.
 */
package unnamed;

// Registers the ConfigKey schema at class load. Encoding never succeeds:
// a null value throws NullPointerException, anything else ClassCastException.
public final class SchemaInitializer implements Encoder {

    public static final SchemaInitializer INSTANCE = new SchemaInitializer();

    @Override
    public final void encode(Object obj, Object ctx) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) ctx;
            // The cast runs first, so a null obj with a ctx of another type throws
            // ClassCastException instead.
            throw null;
        }
        throw new ClassCastException();
    }

    static {
        SchemaBuilder.build(SchemaBuilder.add(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.add(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.add(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.add(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.add(ConfigKey.class,
            SchemaBuilder.tag(SchemaBuilder.add(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
    }
}
