/*
 * An Encoder singleton whose encode never completes normally: a null value throws
 * NullPointerException and any other value throws ClassCastException. Loading the class creates
 * the instance and runs a chain of SchemaBuilder calls over ConfigKey.
 */
package unnamed;

public final class ObjectTypeCheckAdapter implements Encoder {

    public static final ObjectTypeCheckAdapter INSTANCE;

    @Override
    public final void encode(Object value, Object encoderContext) {
        // For null input the context cast runs first, so a context that is not an
        // ObjectEncoderContext fails with ClassCastException; otherwise throw null becomes a
        // NullPointerException.
        if (value == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) encoderContext;
            throw null;
        }
        // Every non-null value ends here.
        throw new ClassCastException();
    }

    static {
        INSTANCE = new ObjectTypeCheckAdapter();
        // Six references to ConfigKey feed the nested calls: the innermost withType pairs classRef
        // with ProtobufAnnotation(1), each withTag wraps the level inside it with the next number
        // from 2 to 7, and the outermost withType uses ConfigKey.class directly, giving seven type
        // layers and six tag layers.
        Class classRef = ConfigKey.class;
        Class classRef2 = ConfigKey.class;
        Class classRef3 = ConfigKey.class;
        Class classRef4 = ConfigKey.class;
        Class classRef5 = ConfigKey.class;
        Class classRef6 = ConfigKey.class;
        // The built schema is not kept; only the builder calls remain.
        SchemaBuilder.build(
                SchemaBuilder.withType(
                        ConfigKey.class,
                        SchemaBuilder.withTag(
                                SchemaBuilder.withType(
                                        classRef6,
                                        SchemaBuilder.withTag(
                                                SchemaBuilder.withType(
                                                        classRef5,
                                                        SchemaBuilder.withTag(
                                                                SchemaBuilder.withType(
                                                                        classRef4,
                                                                        SchemaBuilder.withTag(
                                                                                SchemaBuilder.withType(
                                                                                        classRef3,
                                                                                        SchemaBuilder.withTag(
                                                                                                SchemaBuilder.withType(
                                                                                                        classRef2,
                                                                                                        SchemaBuilder.withTag(
                                                                                                                SchemaBuilder.withType(
                                                                                                                        classRef,
                                                                                                                        new ProtobufAnnotation(1)),
                                                                                                                2)),
                                                                                                3)),
                                                                                4)),
                                                                5)),
                                                6)),
                                7)));
    }
}
