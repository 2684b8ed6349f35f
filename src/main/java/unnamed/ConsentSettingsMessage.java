/*
 * Protobuf lite message holding flags, a name, a source kind, two nested messages, two repeated
 * lists and a list of longs. The protobuf runtime drives it only through dynamicMethod. Depending
 * on the operation ordinal, that method returns the initialization flag, the field layout, a new
 * instance, a builder, the shared default instance or a parser created on first use.
 */
package unnamed;

import com.google.protobuf.Internal;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ConsentSettingsMessage extends GeneratedMessageLite {
    /**
     * Shared empty instance, registered with the runtime in the static block so it can be found by
     * class; it also serves as the parser's prototype.
     */
    private static final ConsentSettingsMessage DEFAULT_INSTANCE = new ConsentSettingsMessage();
    /**
     * Left null until the first parser request; volatile so the double-checked lock below
     * publishes a fully built parser.
     */
    private static volatile Parser PARSER = null;
    private SourceKind sourceType = SourceKind.UNKNOWN;
    private int bitField0;
    private TimedLabelMessage policy;
    private boolean enabled;
    private String name = "";
    /**
     * Repeated fields start as empty protobuf lists, never null, so readers need no null checks.
     */
    private Internal.ProtobufList valueList = emptyProtobufList();
    private Internal.ProtobufList historyList = emptyProtobufList();
    private boolean optedOut;
    private AccountInfo account;
    private boolean verified;
    private Internal.LongList idList = emptyLongList();

    static {
        GeneratedMessageLite.registerDefaultInstance(ConsentSettingsMessage.class, DEFAULT_INSTANCE);
    }

    public static ConsentSettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke i, Object arg0, Object arg02) {
        switch (i.ordinal()) {
            case 0:
                // Case 0 returns 1, reporting the message as initialized.
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Layout info read by the runtime to build the message schema; the object array's
                // order is tied to the field declarations and includes the enum verifier.
                return newMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", EnumVerifiers.INSTANCE, "", "", "", ""});
            case 3:
                return new ConsentSettingsMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the unlocked read skips the lock once the parser exists.
                // The second read inside the lock stops two threads from each creating a parser.
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConsentSettingsMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }
}
