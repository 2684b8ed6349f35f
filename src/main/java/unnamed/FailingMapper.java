/*
 * Singleton Encoder whose encode never returns normally. Loading the class also registers a nested
 * ConfigKey schema with SchemaBuilder once.
 */
package unnamed;

public final class FailingMapper implements Encoder {
	public static final FailingMapper INSTANCE = new FailingMapper();

	static {
		// All six locals hold ConfigKey.class; each becomes one nesting level of the schema below.
		Class prodType = ConfigKey.class;
		Class responseType = ConfigKey.class;
		Class accessType = ConfigKey.class;
		Class mutateType = ConfigKey.class;
		Class getType = ConfigKey.class;
		Class constructType = ConfigKey.class;
		// Runs once at class load, registering ConfigKey at nested indices 2 through 7 around
		// ArgHolder(1).
		SchemaBuilder.register(SchemaBuilder.forClass(ConfigKey.class,
				SchemaBuilder.withIndex(SchemaBuilder.forClass(constructType,
				SchemaBuilder.withIndex(SchemaBuilder.forClass(getType,
				SchemaBuilder.withIndex(SchemaBuilder.forClass(mutateType, SchemaBuilder.withIndex(SchemaBuilder.forClass(accessType, SchemaBuilder.withIndex(SchemaBuilder.forClass(responseType, SchemaBuilder.withIndex(SchemaBuilder.forClass(prodType, new ProtobufAnnotation(1)), 2)), 3)), 4)), 5)), 6)), 7)));
	}

	@Override
	public void encode(Object obj, Object obj2) {
		// A null first argument ends in the NullPointerException raised by throw null; any other
		// argument throws ClassCastException.
		if (obj == null) {
			ErrorHandler handler = (ErrorHandler) obj2;
			throw null;
		}
		throw new ClassCastException();
	}
}
