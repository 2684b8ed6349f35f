/*
 * A protobuf-lite message with four int fields. dynamicMethod answers the runtime's generic
 * requests by MethodToInvoke ordinal: 0 returns 1 for "initialized", 2 builds the message info, 3
 * creates an instance, 4 creates a builder, 5 returns the default instance and 6 returns a lazily
 * created parser. Any other ordinal hits throw null and raises a NullPointerException. The getters
 * turn stored numbers into values counted from 1, with 1 as the fallback.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class PolicyMessage extends GeneratedMessageLite {
    private static volatile Parser PARSER;
    private static final PolicyMessage DEFAULT_INSTANCE;
    private int kind;
    private int level;
    private int bits;
    private int status;

    static {
        // The default instance is registered so the runtime can look it up by class.
        PolicyMessage info = new PolicyMessage();
        DEFAULT_INSTANCE = info;
        GeneratedMessageLite.registerDefaultInstance(PolicyMessage.class, info);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method2, Object arg0, Object arg02) {
        int i1 = method2.ordinal();
        if (i1 == 0) {
            return (byte) 1;
        }
        if (i1 != 2) {
            if (i1 == 3) {
                return new PolicyMessage();
            }
            if (i1 == 4) {
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            }
            if (i1 != 5) {
                if (i1 != 6) {
                    throw null;
                }
                Parser prs = PARSER;
                // Double-checked locking on the volatile field means only one parser is ever
                // stored, even when threads race.
                if (prs == null) {
                    synchronized (PolicyMessage.class) {
                        prs = PARSER;
                        if (prs == null) {
                            prs = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = prs;
                        }
                    }
                }
                return prs;
            }
            return DEFAULT_INSTANCE;
        }

        Object[] os = new Object[]{"", "", EnumVerifiers.INSTANCE, "", EnumVerifiers.INSTANCE, "", EnumVerifiers.INSTANCE};
        PolicyMessage defaultInstance2 = DEFAULT_INSTANCE;
        Object msginfo = newMessageInfo(defaultInstance2,
                "",
                os);
        return msginfo;
    }

    public final int getKind() {
        // If EnumValues.fromNumber gives 0, the result is reported as 1.
        int v = EnumValues.fromNumber(kind);
        return v == 0 ? 1 : v;
    }

    /**
     * Maps 0 to 1, 1 to 2 and 2 to 3. Any other number maps to 0 and is then reported as 1, so a
     * stored value of 7 returns 1.
     */
    public final int getStatus() {
        int v2 = status;
        int v1 = 1;
        if (v2 != 0) {
            if (v2 == 1) {
                v1 = 2;
            } else if (v2 != 2) {
                v1 = 0;
            } else {
                v1 = 3;
            }
        }
        return v1 == 0 ? 1 : v1;
    }

    /**
     * Uses the same mapping as getStatus: 0, 1 and 2 become 1, 2 and 3, and anything else becomes
     * 1.
     */
    public final int getLevel() {
        int v2 = level;
        int v1 = 1;
        if (v2 != 0) {
            if (v2 == 1) {
                v1 = 2;
            } else if (v2 != 2) {
                v1 = 0;
            } else {
                v1 = 3;
            }
        }
        return v1 == 0 ? 1 : v1;
    }
}
