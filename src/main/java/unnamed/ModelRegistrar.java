/*
 * A singleton Encoder whose class initializer registers a schema mapping for ConfigKey. Encoding
 * does not produce output: it throws in both branches.
 */
package unnamed;

public final class ModelRegistrar implements Encoder {
    
    public static final ModelRegistrar INSTANCE = new ModelRegistrar();
    
    static {
        
        // Six nested ConfigKey mappings. The innermost carries ProtobufAnnotation(1), and each
        // outer layer wraps the previous one as a field numbered 2 through 6 in turn.
        SchemaBuilder.register(SchemaBuilder.mapping(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.mapping(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.mapping(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.mapping(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.mapping(ConfigKey.class, SchemaBuilder.field(SchemaBuilder.mapping(ConfigKey.class, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)));
        
    }

    @Override
    public final void encode(Object obj, Object objectEncoderContext)
    {
        if (obj == null)
        {
            objectEncoderContext = (ObjectEncoderContext)objectEncoderContext;
            throw null;
        } else
        {
            throw new ClassCastException();
        }
    }
}
