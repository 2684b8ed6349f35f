/*
 * Encoder singleton that never encodes anything, because encode throws for every input. Loading
 * the class also builds a schema of five nested ConfigKey properties with indexes 1 through 5.
 */
package unnamed;

public final class ThrowingBiConsumer2 implements Encoder
{
    public static final ThrowingBiConsumer2 INSTANCE;
    
    static
    {
        INSTANCE = new ThrowingBiConsumer2();
        SchemaBuilder.build( SchemaBuilder.withProperty( ConfigKey.class ,
                SchemaBuilder.withIndex( SchemaBuilder.withProperty( ConfigKey.class ,
                SchemaBuilder.withIndex( SchemaBuilder.withProperty( ConfigKey.class ,
                SchemaBuilder.withIndex( SchemaBuilder.withProperty( ConfigKey.class ,
                SchemaBuilder.withIndex( SchemaBuilder.withProperty( ConfigKey.class , new ProtobufAnnotation( 1 ) ) , 2 ) ) , 3 ) ) , 4 ) ) , 5 ) ) );
    }

	@Override
	public void encode( Object value , Object writer )
	{
		// every non-null value is rejected
		if( value == null )
		{
			ObjectEncoderContext context = (ObjectEncoderContext) writer;
			throw null;
		}
		throw new ClassCastException();
	}
}
