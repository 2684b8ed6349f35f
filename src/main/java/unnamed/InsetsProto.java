/*
 * Protobuf-lite message with one int and five float fields, driven by dynamicMethod, which the
 * protobuf-lite runtime calls with a MethodToInvoke. The static initializer creates the default
 * instance and registers it under this class so the runtime can find it.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class InsetsProto extends GeneratedMessageLite {

    private static final InsetsProto DEFAULT_INSTANCE;

    private int zbd;
    private float zbe;
    private float zbf;
    private float zbg;
    private float zbh;
    private float zbi;

    public InsetsProto() {
    }

    @Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object cb, Object cb2) {
        // Ordinals 0 to 5 return, in order: the memoized-initialized flag 1, null, message info
        // built on DEFAULT_INSTANCE, a new instance, a builder and the default instance. Any other
        // ordinal returns null.
        switch ( methodToInvoke.ordinal() ) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object $result = null;
                $result = DEFAULT_INSTANCE;
                return newMessageInfo( DEFAULT_INSTANCE, "", new Object[]{ "", "", "", "", "", "" } );
            }
            case 3: {
                return new InsetsProto();
            }
            case 4: {
                return new DescriptorBuilderImpl( DEFAULT_INSTANCE );
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        // Registration must follow construction, because the runtime looks the instance up by
        // class.
        DEFAULT_INSTANCE = new InsetsProto();
        GeneratedMessageLite.registerDefaultInstance(InsetsProto.class, InsetsProto.DEFAULT_INSTANCE);
    }
}
