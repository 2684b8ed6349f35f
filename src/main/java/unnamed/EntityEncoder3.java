/*
 * Singleton Encoder; its static block chains TypeRegistry calls on ConfigKey, starting from
 * ProtobufAnnotation(1) and applying setIndex with 2 and then 3, and registers the result once
 * when the class loads.
 */
package unnamed;

public final class EntityEncoder3 implements Encoder {
    public static final EntityEncoder3 INSTANCE = new EntityEncoder3();

    static {
        Class<ConfigKey> cls = ConfigKey.class;
        Class<ConfigKey> cls2 = ConfigKey.class;
        TypeRegistry.register(TypeRegistry.addType(ConfigKey.class, TypeRegistry.setIndex(TypeRegistry.addType(cls2, TypeRegistry.setIndex(TypeRegistry.addType(cls, new ProtobufAnnotation(1)), 2)), 3)));
    }

    @Override
    public final void encode(Object obj, Object obj2) {
        if (obj == null) {
            ErrorHandler errorHandler = (ErrorHandler) obj2;
            throw null;
        }
        throw new ClassCastException();
    }
}
