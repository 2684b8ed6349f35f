/*
 * Holds a protobuf lite message with a name string and a value that is one of a long, boolean,
 * double, string or byte string. Each typed setter stores its value in the shared value_ field and
 * records the kind in valueCase_, so setting one kind replaces any other. Each getter returns the
 * stored value only when valueCase_ matches, and a type default otherwise. dynamicMethod answers
 * the protobuf runtime's requests for instances, builders and a lazily created parser, all based
 * on the single registered default instance.
 */
package unnamed;

import com.google.protobuf.ByteString;

import com.google.protobuf.Parser;

import com.google.protobuf.GeneratedMessageLite;

public final class ClipValue extends GeneratedMessageLite {
    /**
     * Created on the first parser request. It is volatile so that a parser published by one thread
     * is seen fully by the others.
     */
    private static volatile Parser PARSER;
    private static final ClipValue DEFAULT_INSTANCE = new ClipValue();

    static {
        // Registering the default instance lets the protobuf runtime find it for this class.
        GeneratedMessageLite.registerDefaultInstance(ClipValue.class, DEFAULT_INSTANCE);
    }

    private int bitField;
    private Object value_;
    /**
     * 0 means no value is set. 1 to 5 match long, boolean, double, string and bytes, in setter
     * order.
     */
    private int valueCase_ = 0;
    private String name_ = "";

    public static DescriptorBuilderImpl newBuilder() {
        return (DescriptorBuilderImpl) DEFAULT_INSTANCE.createBuilder();
    }

    public static ClipValue getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final void setLongValue(long value) {
        this.valueCase_ = 1;
        this.value_ = value;
    }

    public final void setBoolValue(boolean value) {
        this.valueCase_ = 2;
        this.value_ = value;
    }

    public final void setDoubleValue(double value) {
        this.valueCase_ = 3;
        this.value_ = value;
    }

    public final void setStringValue(String value) {
        // getClass() throws NullPointerException on a null string before any field changes.
        value.getClass();
        this.valueCase_ = 4;
        this.value_ = value;
    }

    public final void setBytesValue(ByteString value) {
        value.getClass();
        this.valueCase_ = 5;
        this.value_ = value;
    }

    /**
     * Maps the stored case to the reported numbering. No value (0) reports 6, cases 1 to 5 report
     * themselves, and any other stored number reports 0.
     */
    public final int getValueCase() {
        switch (this.valueCase_) {
            case 0:
                return 6;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                return 0;
        }
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg0, Object arg02) {
        // Ordinals follow protobuf's MethodToInvoke order, and ordinal 0 reports the message as
        // initialized. Ordinals not listed, such as 1, reach throw null, which raises
        // NullPointerException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", "", ""};
                ClipValue clipValue = DEFAULT_INSTANCE;
                return newMessageInfo(clipValue, "", objArr);
            case 3:
                return new ClipValue();
            case 4:
                return new DescriptorBuilderImpl(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                Parser messageParser = PARSER;
                // Double-checked locking: the second read inside the lock stops two threads from
                // each building a parser.
                if (messageParser == null) {
                    synchronized (ClipValue.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            Parser lazyParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = lazyParser;
                            messageParser = lazyParser;
                        }
                    }
                }
                return messageParser;
            default:
                throw null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final long getLongValue() {
        // Reading a long while another kind is stored gives 0. For example, after
        // setBoolValue(true) this returns 0L.
        if (this.valueCase_ == 1) {
            return ((Long) this.value_).longValue();
        }
        return 0L;
    }

    public final boolean getBoolValue() {
        if (this.valueCase_ == 2) {
            return ((Boolean) this.value_).booleanValue();
        }
        return false;
    }

    public final double getDoubleValue() {
        if (this.valueCase_ == 3) {
            return ((Double) this.value_).doubleValue();
        }
        return 0.0d;
    }

    public final String getStringValue() {
        if (this.valueCase_ == 4) {
            return (String) this.value_;
        }
        return "";
    }

    public final ByteString getBytesValue() {
        if (this.valueCase_ == 5) {
            return (ByteString) this.value_;
        }
        return ByteString.EMPTY;
    }

    public final void setName(String value) {
        value.getClass();
        // Bit 1 of bitField records that a name was set explicitly.
        this.bitField |= 1;
        this.name_ = value;
    }
}
