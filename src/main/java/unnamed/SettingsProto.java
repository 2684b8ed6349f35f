/*
 * Protobuf-lite message with an int, two strings, two ProtoMessage6 fields, three booleans, a
 * second int and a DefaultMessage. The runtime drives it through dynamicMethod, and the static
 * initializer registers its default instance under this class.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsProto extends GeneratedMessageLite {

    private static final SettingsProto DEFAULT_INSTANCE;

    private int zbd;
    private String zbe = "";
    private String zbf = "";
    private ProtoMessage6 zbg;
    private ProtoMessage6 zbh;
    private boolean zbi;
    private boolean zbj;
    private boolean zbk;
    /**
     * This int starts at 1 rather than 0, so a fresh message already holds 1 here.
     */
    private int zbl = 1;
    private DefaultMessage zbm;

    public SettingsProto() {
    }

    @Override
	public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object cb, Object cb2) {
        // Ordinals 0 to 5 return the initialized flag 1, null, message info on DEFAULT_INSTANCE, a
        // new instance, a builder and the default instance; other ordinals return null.
        switch ( methodToInvoke.ordinal() ) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                SettingsProto $result = null;
                $result = DEFAULT_INSTANCE;
                return newMessageInfo( $result, "", new Object[]{ "", "", "", "", "", "", "", "", "", "" } );
            }
            case 3: {
                return new SettingsProto();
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
        // The instance is registered right after creation so the runtime can look it up by class.
        DEFAULT_INSTANCE = new SettingsProto();
        GeneratedMessageLite.registerDefaultInstance(SettingsProto.class, SettingsProto.DEFAULT_INSTANCE);
    }
}
