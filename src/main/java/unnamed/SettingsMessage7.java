/*
 * Declares a protobuf-lite message with a boolean, several int fields, ten ByteString fields, two
 * strings and four nested messages, whose schema the runtime reads from the table built in
 * dynamicMethod. One default instance is created and registered with GeneratedMessageLite when the
 * class loads. The runtime then calls dynamicMethod to get new instances, builders, that schema
 * and the memoized initialization byte.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage7 extends GeneratedMessageLite {
    private static final SettingsMessage7 DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flag;
    private int bitField1;
    private int bitField2;
    private SettingsMessage5 header;
    /**
     * Field initializers run before the constructor body, so listOne already holds
     * ByteString.EMPTY when the constructor copies it into the other nine ByteString fields, and
     * none of them starts null.
     */
    private ByteString listOne = ByteString.EMPTY;
    private ByteString listTwo;
    private ByteString listThree;
    private ByteString listFour;
    private ByteString listFive;
    private ByteString listSix;
    private ByteString listSeven;
    private ByteString listEight;
    private ByteString listNine;
    private SettingsMessage8 extras;
    private String titleText = "";
    private String subtitleText = "";
    private ByteString listTen;
    private SettingsMessage6 footer;
    private SettingsMessage11 style;
    /**
     * Starts at 2, a value apart from the 0 and 1 that the default branch of dynamicMethod stores.
     */
    private byte memoizedIsInitialized = 2;

    public SettingsMessage7() {
        ByteString empty = this.listOne;
        this.listTwo = empty;
        this.listThree = empty;
        this.listFour = empty;
        this.listFive = empty;
        this.listSix = empty;
        this.listSeven = empty;
        this.listEight = empty;
        this.listNine = empty;
        this.listTen = empty;
    }

    static {
        // Registering here, during class loading, makes the default instance available before any
        // builder or schema request reaches dynamicMethod.
        SettingsMessage7 defaultInstance = new SettingsMessage7();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage7.class, defaultInstance);
    }

    // 1 reads the initialization flag, 3 builds the message info, 4 creates an instance,
    // 5 a builder, 6 returns the default instance; anything else stores the flag.
    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg, Object arg2) {
        // The switch is keyed by ordinal plus one, so case 1 is the first MethodToInvoke constant.
        switch (methodToInvoke.ordinal() + 1) {
            case 1:
                return Byte.valueOf(this.memoizedIsInitialized);
            case 3: {
                // Entries are positional and are read together with the info string passed to
                // newMessageInfo, so their order must stay as written; the class objects name the
                // message types the schema refers to.
                Object[] objects = {""
                        , ""
                        , GeneratedMessageLite.class
                        , ""
                        , SettingsProtoMessage2.class
                        , ""
                        , SettingsMessage3.class
                        , ""
                        , ""
                        , SettingsMessage4.class
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ProtoStatusMessage.class
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , ""
                        , SettingsMessage9.class
                };
                return newMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 4:
                return new SettingsMessage7();
            case 5:
                // The builder starts from the shared default instance.
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 6:
                return DEFAULT_INSTANCE;
            default:
                // A null arg stores 0 and any other value stores 1.
                this.memoizedIsInitialized = (byte) (arg == null ? 0 : 1);
                return null;
        }
    }
}
