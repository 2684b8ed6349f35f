/*
 * Protobuf lite message with a flag, a name and two nested messages, tracked by presence bits 1,
 * 2, 4 and 8 in bitField. dynamicMethod serves the runtime's requests by MethodToInvoke ordinal,
 * including a lazily created shared parser. getSettings and getOptions fall back to the nested
 * types' default instances, so readers never receive null from them.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    private static volatile Parser PARSER;

    private int bitField;

    private boolean active;
    private String name;
    private SettingsDetails settings;
    private SettingsMessage12 options;

    static {
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    public SettingsMessage() {
        // The name starts empty, so getName returns "" until setName is called.
        this.name = "";
    }

    public static SettingsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setName(String value) {
        // Bit 8 is raised even when value equals the current name, so hasName reports that a value
        // was set.
        this.bitField |= 8;
        this.name = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke operation, Object arg0, Object arg02) {
        switch (operation.ordinal()) {
            case 0:
                // Always reports initialized.
                return (byte) 1;
            case 2:
                Object[] fields = {"", "", "", "", ""};
                SettingsMessage defaultInstance = DEFAULT_INSTANCE;
                return newMessageInfo(defaultInstance, "", fields);
            case 3:
                return new SettingsMessage();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Double-checked locking: the volatile read skips the lock once PARSER exists, and
                // the recheck inside the lock stops two threads from each installing a parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (SettingsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return parser;
            default:
                // Ordinals without a case, such as 1, throw NullPointerException.
                throw null;
        }
    }

    public final boolean hasFlagA() {
        return (this.bitField & 1) != 0;
    }

    public final SettingsDetails getSettings() {
        SettingsDetails result = this.settings;
        // Returns the nested default instance when unset, so getters can be chained without null
        // checks; use hasSettings to tell unset from default.
        return result == null ? SettingsDetails.getDefaultInstance() : result;
    }

    public final boolean hasSettings() {
        return (this.bitField & 2) != 0;
    }

    public final SettingsMessage12 getOptions() {
        SettingsMessage12 result = this.options;
        // Same fallback as getSettings; hasOptions tells unset from default.
        return result == null ? SettingsMessage12.getDefaultInstance() : result;
    }

    public final boolean hasOptions() {
        return (this.bitField & 4) != 0;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasName() {
        return (this.bitField & 8) != 0;
    }

    public final String getName() {
        return this.name;
    }
}
