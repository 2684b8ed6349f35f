/*
 * Protobuf-lite message with two enum-valued mode fields and a bit field. dynamicMethod answers
 * the runtime's requests for the initialization flag, schema, new instances, builder, default
 * instance and parser. The getters map the stored numbers to mode codes. The default instance is
 * created and registered once, in the static block.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ModePairProto extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final ModePairProto DEFAULT_INSTANCE;
    private int bitField;
    private int primaryMode;
    private int secondaryMode;

    static {
        ModePairProto modePairProto = new ModePairProto();
        DEFAULT_INSTANCE = modePairProto;
        GeneratedMessageLite.registerDefaultInstance(ModePairProto.class, modePairProto);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        int i = method.ordinal();
        ModePairProto modePairProto = DEFAULT_INSTANCE;
        switch (i) {
            case 0:
                return (byte) 1;
            case 2:
                EnumVerifiers verifier = EnumVerifiers.INSTANCE;
                // Schema table for newMessageInfo, in which both mode fields share the same enum
                // verifier.
                Object[] fields = {"", "", verifier, "", verifier};
                return newMessageInfo(modePairProto, "", fields);
            case 3:
                return new ModePairProto();
            case 4:
                return new DescriptorBuilderImpl(modePairProto);
            case 5:
                return modePairProto;
            case 6:
                // Double-checked locking: PARSER is volatile, so the unlocked read is checked
                // again under the class lock, and only one parser is ever created.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ModePairProto.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(modePairProto);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }

    // An unrecognised mode maps to 1.
    public final int getPrimaryMode() {
        int mode = ModeCodes.forNumber(this.primaryMode);
        return mode == 0 ? 1 : mode;
    }

    /**
     * Uses the same mapping as getPrimaryMode, so a code of 0 from ModeCodes.forNumber becomes 1.
     */
    public final int getSecondaryMode() {
        int mode = ModeCodes.forNumber(this.secondaryMode);
        return mode == 0 ? 1 : mode;
    }
}
