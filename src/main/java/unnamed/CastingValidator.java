/*
 * An Encoder whose encode never completes normally: a null value reaches throw null, which raises
 * a NullPointerException, and any other value raises ClassCastException. Loading the class
 * registers a ConfigKey schema entry.
 */
package unnamed;

public final class CastingValidator implements Encoder {
    public static final CastingValidator INSTANCE = new CastingValidator();

    static {
        ProtobufAnnotation argHolder = new ProtobufAnnotation(1);
        SchemaBuilder.register(SchemaBuilder.entry(ConfigKey.class, argHolder));
    }

    @Override // unnamed.Encoder
    public final void encode(Object value, Object context) {
        if (value == null) {
            ErrorHandler errorHandler = (ErrorHandler) context;
            throw null;
        }
        throw new ClassCastException();
    }
}
