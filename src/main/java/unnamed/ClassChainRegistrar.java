/*
 * Encoder singleton whose static initializer registers a four-level nested ConfigKey schema with
 * slots 2, 3 and 4 around ProtobufAnnotation(1); encode accepts no value and always throws.
 */
package unnamed;

public final class ClassChainRegistrar implements Encoder {
	public static final ClassChainRegistrar INSTANCE = new ClassChainRegistrar();

	static {
		SchemaBuilder.register(
				SchemaBuilder.bind(ConfigKey.class,
						SchemaBuilder.slot(SchemaBuilder.bind(ConfigKey.class,
								SchemaBuilder.slot(SchemaBuilder.bind(ConfigKey.class,
										SchemaBuilder.slot(SchemaBuilder.bind(ConfigKey.class,
												new ProtobufAnnotation(1)), 2)), 3)), 4)));
	}

	@Override
	public void encode(Object obj, final Object objectEncoderContext) {
		if (obj == null) {
			ObjectEncoderContext ctx = (ObjectEncoderContext) objectEncoderContext;
			// Throwing null raises a NullPointerException.
			throw null;
		}
		throw new ClassCastException();
	}
}
