package unnamed;

public final class TypeHierarchyRegistrar implements Encoder {
    public static final TypeHierarchyRegistrar INSTANCE = new TypeHierarchyRegistrar();

    /**
     * encode never returns normally. With a null p1 it casts p2 to ErrorHandler, so a p2 of
     * another type gives ClassCastException; otherwise it throws NullPointerException. Any
     * non-null p1 throws ClassCastException.
     */
    @Override
    public final void encode(Object p1, Object p2) {
        if (p1 == null) {
            ErrorHandler errorHandler = (ErrorHandler) p2;
            throw null;
        } else {
            throw new ClassCastException();
        }
    }

    static {
        // Runs once during class initialization, after INSTANCE is built, because static
        // initializers run in textual order. Arguments are evaluated innermost first.
        // ProtobufAnnotation(1) is created and linked to ConfigKey.class. Each nest call then receives the
        // link below it with the next number, 2 at the innermost through 15 at the outermost, and
        // each result is linked to ConfigKey.class again. That makes fifteen link calls and fourteen
        // nest calls, with complete receiving the outermost link. Adding a level means adding one
        // link and one nest and keeping the numbers consecutive. If any call throws, class
        // initialization fails, and every later use of the class, INSTANCE included, gets an
        // error.
        SchemaBuilder.complete(
                SchemaBuilder.link(ConfigKey.class,
                        SchemaBuilder.nest(
                                SchemaBuilder.link(ConfigKey.class,
                                        SchemaBuilder.nest(
                                                SchemaBuilder.link(ConfigKey.class,
                                                        SchemaBuilder.nest(
                                                                SchemaBuilder.link(ConfigKey.class,
                                                                        SchemaBuilder.nest(
                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                        SchemaBuilder.nest(
                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                        SchemaBuilder.nest(
                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                        SchemaBuilder.nest(
                                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                                        SchemaBuilder.nest(
                                                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                                                        SchemaBuilder.nest(
                                                                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                                                                        SchemaBuilder.nest(
                                                                                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                                                                                        SchemaBuilder.nest(
                                                                                                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                                                                                                        SchemaBuilder.nest(
                                                                                                                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                                                                                                                        SchemaBuilder.nest(
                                                                                                                                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                                                                                                                                        SchemaBuilder.nest(
                                                                                                                                                                                                                                                SchemaBuilder.link(ConfigKey.class,
                                                                                                                                                                                                                                                        new ProtobufAnnotation(1)
                                                                                                                                                                                                                                                ), 2)), 3)), 4)), 5)), 6)), 7)), 8)), 9)), 10)), 11)), 12)), 13)), 14)), 15)
                        )
        );
    }
}
