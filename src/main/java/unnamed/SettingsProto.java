package unnamed;

public final class SettingsProto extends cb7 {

    private static final SettingsProto DEFAULT_INSTANCE;

    private int zbd;
    private String zbe = "";
    private String zbf = "";
    private ProtoMessage6 zbg;
    private ProtoMessage6 zbh;
    private boolean zbi;
    private boolean zbj;
    private boolean zbk;
    private int zbl = 1;
    private DefaultMessage zbm;

    public SettingsProto() {
    }

    @Override
	public final Object i( int methodToInvoke, cb7 cb ) {
        switch ( methodToInvoke - 1 ) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object $result = null;
                $result = DEFAULT_INSTANCE;
                return new dc7( $result, "", new Object[]{ "", "", "", "", "", "", "", "", "", "" } );
            }
            case 3: {
                return new SettingsProto();
            }
            case 4: {
                return new DescriptorBuilder( DEFAULT_INSTANCE );
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        DEFAULT_INSTANCE = (SettingsProto)new SettingsProto();
        cb7.d(SettingsProto.class, SettingsProto.DEFAULT_INSTANCE);
    }
}
