package unnamed;

/**
 * Runtime instance of ConfigKey with a fixed tag; intEncoding is always
 * IntEncoding2.DEFAULT.
 */
public final class ProtobufAnnotationImpl implements ConfigKey {
    public final byte tag;

    public ProtobufAnnotationImpl(int tag) {
        // Narrowed to a byte, so values above 127 wrap, e.g. 200 becomes -56.
        this.tag = (byte) tag;
    }

    @Override
    public final Class annotationType() {
        return ConfigKey.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Matches any ConfigKey implementation, comparing tag and encoding only.
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey configKey = (ConfigKey) obj;
        if (this.tag != configKey.tag()) {
            return false;
        }
        if (!IntEncoding2.DEFAULT.equals(configKey.intEncoding())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 0xde0d66) + (IntEncoding2.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + ((int) this.tag) + "intEncoding=" + IntEncoding2.DEFAULT + ")";
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding2 intEncoding() {
        return IntEncoding2.DEFAULT;
    }
}
