package unnamed;

/**
 * Encoder that never returns normally: a null value and any other value both throw.
 */
public final class ExceptionThrowingCallback implements Encoder {
    public static final ExceptionThrowingCallback INSTANCE = new ExceptionThrowingCallback();

    static {
        Class<ProtoField> c = ProtoField.class;
        Class<ProtoField> c1 = ProtoField.class;
        Class<ProtoField> c2 = ProtoField.class;
        Class<ProtoField> c3 = ProtoField.class;
        SchemaHelper.build(SchemaHelper.annotate(ProtoField.class,
                SchemaHelper.withTag(SchemaHelper.annotate(c3, SchemaHelper.withTag(SchemaHelper.annotate(c2,
                        SchemaHelper.withTag(SchemaHelper.annotate(c1, SchemaHelper.withTag(
                                SchemaHelper.annotate(c, new ProtoFieldImpl(1)), 2)), 3)), 4)), 5)));
    }

    @Override
    public final void encode(Object obj, Object encoderObj) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderObj;
            throw null;
        }
        throw new ClassCastException();
    }
}
