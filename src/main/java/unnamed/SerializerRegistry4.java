/*
 * Builds one shared serializer table at class load, registering Adapter.INSTANCE for both this
 * class and TypeKey.
 */
package unnamed;

public abstract class SerializerRegistry4 {
    public static final DelegateHolder2 serializers;

    static {
        Builder builder = new Builder();
        Adapter adapter = Adapter.INSTANCE;
        builder.register(SerializerRegistry4.class, adapter);
        builder.register(TypeKey.class, adapter);
        serializers = new DelegateHolder2(builder, (byte) 3);
    }
}
