/*
 * A singleton Encoder whose static block registers a schema for ConfigKey with SchemaBuilder. The
 * schema nests attachments tagged 2 and 3 around a ProtobufAnnotation of 1. encode writes nothing
 * and ends every call by throwing: a NullPointerException from throw null when the object is null,
 * and a ClassCastException otherwise.
 */
package unnamed;

public final class UnsupportedFieldWriter implements Encoder 
{
    public static final UnsupportedFieldWriter INSTANCE;
    
    static 
    {
        INSTANCE = new UnsupportedFieldWriter();
        Class<ConfigKey> firstType = ConfigKey.class;
        Class<ConfigKey> secondType = ConfigKey.class;
        SchemaBuilder.finish(
            SchemaBuilder.attach(
                ConfigKey.class,
                SchemaBuilder.tag(
                    SchemaBuilder.attach(
                        secondType,
                        SchemaBuilder.tag(SchemaBuilder.attach(firstType, new ProtobufAnnotation(1)), 2)
                    ),
                    3
                )
            )
        );
    }
    
    @Override
    public final void encode(Object obj, Object target) 
    {
        if(obj == null)
        {
            ObjectEncoderContext context = (ObjectEncoderContext) target;
            throw null;
        }
        throw new ClassCastException();
    }
}
