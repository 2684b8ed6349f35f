/*
 * Encoder singleton that registers a three-level nested ConfigKey schema, positions 2 and 3 around
 * ProtobufAnnotation(1); encode throws for every input.
 */
package unnamed;

public final class SecondaryClassChainRegistrar implements Encoder {
	public static final SecondaryClassChainRegistrar INSTANCE = new SecondaryClassChainRegistrar();

	static {
		SchemaBuilder.register(
				SchemaBuilder.attach(ConfigKey.class,
						SchemaBuilder.position(SchemaBuilder.attach(ConfigKey.class,
								SchemaBuilder.position(SchemaBuilder.attach(ConfigKey.class,
										new ProtobufAnnotation(1)), 2)), 3)));
	}

	@Override
	public void encode(Object obj, final Object objectEncoderContext) {
		if (obj == null) {
			ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
			throw null;
		}
		throw new ClassCastException();
	}
}
