/*
 * Encoder singleton whose only work happens at class initialization. The static block registers
 * one nested chain of ConfigKey entries with SchemaBuilder, so touching INSTANCE or any other
 * static member runs the registration once per class loader. The encode method does no encoding
 * and throws on every call.
 */
package unnamed;

public final class ChainedRegistrar implements Encoder {
    public static final ChainedRegistrar INSTANCE = new ChainedRegistrar();

    // Registers ConfigKey entries numbered 1 to 11
    static {
        // The innermost entry carries ProtobufAnnotation(1), and each enclosing chainIndexed call adds
        // the next number, so the outermost is 11. Adding a number means wrapping once more.
        SchemaBuilder.register(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, SchemaBuilder.chainIndexed(
                SchemaBuilder.chainEntry(ConfigKey.class, new ProtobufAnnotation(1)),
                2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)));
    }

    @Override
    public void encode(Object instance, Object destination) {
        // A null instance still casts destination first, so a destination that is not an
        // ObjectEncoderContext raises ClassCastException before throw null raises
        // NullPointerException; any non-null instance raises ClassCastException.
        if (instance == null) {
            ObjectEncoderContext target = (ObjectEncoderContext) destination;
            throw null;
        }
        throw new ClassCastException();
    }
}
