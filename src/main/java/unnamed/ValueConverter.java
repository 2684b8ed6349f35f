/*
 * Encoder singleton; loading the class registers with TypeBindings a BoundMarker binding built
 * from ProtoBufferFactory2(1) and TypeBindings.withInt(..., 2).
 */
package unnamed;

public final class ValueConverter implements Encoder {
    public static final ValueConverter INSTANCE = new ValueConverter();

    static {
        TypeBindings.register(TypeBindings.bind(BoundMarker.class, TypeBindings.withInt(TypeBindings.bind(BoundMarker.class, new ProtoBufferFactory2(1)), 2)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ObjectEncoderContext context = (ObjectEncoderContext) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
