/*
 * Implements the ConfigKey annotation interface as an ordinary object holding one tag number, with
 * IntEncoding2.DEFAULT as the fixed integer encoding. equals, hashCode and toString work on those
 * two members.
 */
package unnamed;

public final class ProtobufAnnotation implements ConfigKey {
    public final short tag;

    public ProtobufAnnotation(int i) {
        // Narrows the tag to a short, so values outside -32768..32767 wrap. For example, 65537 is
        // stored as 1.
        this.tag = (short) i;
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
        // Equality holds against any ConfigKey with the same tag and the DEFAULT encoding, not
        // only against other instances of this class.
        if (!(obj instanceof ConfigKey)) {
            return false;
        }
        ConfigKey config = (ConfigKey) obj;
        if (this.tag != config.tag()) {
            return false;
        }
        IntEncoding2 encoding2 = IntEncoding2.DEFAULT;
        return encoding2.equals(config.intEncoding());
    }

    @Override
    public final int hashCode() {
        // Combines the encoding's hash and the tag with fixed constants. Instances equal by tag
        // therefore hash alike.
        int encodingHash = IntEncoding2.DEFAULT.hashCode() ^ 0x79ad669e;
        return (this.tag ^ 0xde0d66) + encodingHash;
    }

    @Override
    public final String toString() {
        IntEncoding2 encoding2 = IntEncoding2.DEFAULT;
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + encoding2 + ")";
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
