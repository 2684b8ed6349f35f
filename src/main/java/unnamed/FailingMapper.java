package unnamed;

/**
 * write never succeeds: null input throws NullPointerException, anything else ClassCastException.
 */
public final class FailingMapper implements Accessor {
	public static final FailingMapper INSTANCE = new FailingMapper();

	static {
		Class prodType = ConfigKey.class;
		Class responseType = ConfigKey.class;
		Class accessType = ConfigKey.class;
		Class mutateType = ConfigKey.class;
		Class getType = ConfigKey.class;
		Class constructType = ConfigKey.class;
		// Runs once at class load, registering ConfigKey at nested indices 2 through 7 around
		// ArgHolder(1).
		TypeRegistry.register(TypeRegistry.forClass(ConfigKey.class,
				TypeRegistry.withIndex(TypeRegistry.forClass(constructType,
				TypeRegistry.withIndex(TypeRegistry.forClass(getType,
				TypeRegistry.withIndex(TypeRegistry.forClass(mutateType, TypeRegistry.withIndex(TypeRegistry.forClass(accessType, TypeRegistry.withIndex(TypeRegistry.forClass(responseType, TypeRegistry.withIndex(TypeRegistry.forClass(prodType, new ArgHolder(1)), 2)), 3)), 4)), 5)), 6)), 7)));
	}

	@Override
	public void write(Object obj, Object obj2) {
		if (obj == null) {
			ErrorHandler handler = (ErrorHandler) obj2;
			throw null;
		}
		throw new ClassCastException();
	}
}
