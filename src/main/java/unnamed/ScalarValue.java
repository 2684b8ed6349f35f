/*
 * Implements a protobuf-lite message with a string label and a single value slot holding an
 * integer, boolean, double, string or byte string. valueCase_ records which kind is held, so each
 * setter replaces whatever was set before. Each getter returns its type's default when a different
 * kind, or none, is held. dynamicMethod supplies the runtime hooks: builder, default instance, new
 * instance and a lazily created parser.
 */
package unnamed;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ScalarValue extends GeneratedMessageLite {

    private static final ScalarValue defaultInstance;

    private static volatile Parser parser;

    private int bitField;

    /**
     * 0 means nothing is set; 2 to 6 are integer, boolean, double, string and bytes, in that
     * order.
     */
    private int valueCase_;

    private Object value;

    /**
     * Starts empty. Its presence is tracked by the lowest bit of bitField, which setLabel sets.
     */
    private String label_;

    public ScalarValue() {
        this.valueCase_ = 0;
        this.label_ = "";
    }

    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) defaultInstance.createBuilder();
    }

    public final void setBoolValue(boolean value) {
        this.valueCase_ = 3;
        this.value = value;
    }

    public final void setBytesValue(com.google.protobuf.ByteString byteString) {
        byteString.getClass();
        this.valueCase_ = 6;
        this.value = byteString;
    }

    public final void setDoubleValue(double d) {
        this.valueCase_ = 4;
        this.value = d;
    }

    public final void setStringValue(String str) {
        // A null string fails here with NullPointerException before the case changes.
        str.getClass();
        this.valueCase_ = 5;
        this.value = str;
    }

    /**
     * Maps the stored case to a dense index: 2 to 6 become 1 to 5, an unset slot (0) becomes 6,
     * and any other value becomes 0.
     */
    public final int getValueCaseNumber() {
        int i = this.valueCase_;
        if (i == 0) {
            return 6;
        }
        if (i == 2) {
            return 1;
        }
        if (i == 3) {
            return 2;
        }
        if (i == 4) {
            return 3;
        }
        if (i == 5) {
            return 4;
        }
        return i != 6 ? 0 : 5;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg02) {
        // Dispatches on the MethodToInvoke ordinal: 0 reports the message as initialized, 2 builds
        // the message info, 3 a fresh instance, 4 a builder, 5 the shared default and 6 the
        // parser. Ordinal 1 and any other reach throw null, which raises NullPointerException.
        int i = method.ordinal();
        if (i == 0) {
            return (byte) 1;
        }
        if (i == 2) {
            return newMessageInfo(defaultInstance, "", new Object[]{"", "", "", ""});
        }
        if (i == 3) {
            return new ScalarValue();
        }
        if (i == 4) {
            return new DescriptorBuilderImpl(defaultInstance);
        }
        if (i == 5) {
            return defaultInstance;
        }
        if (i != 6) {
            throw null;
        }
        // Checked twice, the second time under the class lock, so concurrent callers share one
        // parser. The volatile field makes the published parser visible to other threads.
        Parser localParser = parser;
        if (localParser == null) {
            synchronized (ScalarValue.class) {
                localParser = parser;
                if (localParser == null) {
                    localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(defaultInstance);
                    parser = localParser;
                }
            }
        }
        return localParser;
    }

    public final String getLabel() {
        return this.label_;
    }

    public final long getIntValue() {
        if (this.valueCase_ == 2) {
            return ((Long) this.value).longValue();
        }
        return 0L;
    }

    public final boolean getBoolValue() {
        if (this.valueCase_ == 3) {
            return ((Boolean) this.value).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 4) {
            return ((Double) this.value).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase_ == 5) {
            return (String) this.value;
        }
        return "";
    }

    public final com.google.protobuf.ByteString getBytesValue() {
        if (this.valueCase_ == 6) {
            return (com.google.protobuf.ByteString) this.value;
        }
        return com.google.protobuf.ByteString.EMPTY;
    }

    public final void setLabel(String str) {
        str.getClass();
        this.bitField |= 1;
        this.label_ = str;
    }

    public final void setIntValue(long j) {
        this.valueCase_ = 2;
        this.value = Long.valueOf(j);
    }

    static {
        // Registers the default instance so the protobuf runtime can find it by class. newBuilder
        // and dynamicMethod both depend on it.
        ScalarValue instance = new ScalarValue();
        defaultInstance = instance;
        GeneratedMessageLite.registerDefaultInstance(ScalarValue.class, instance);
    }
}
