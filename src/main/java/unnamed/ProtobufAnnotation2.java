/*
 * Runtime implementation of the ConfigKey annotation with a given tag and a fixed DEFAULT int
 * encoding. equals and hashCode follow the rules for annotation instances, so it matches any
 * ConfigKey with the same members.
 */
package unnamed;

public final class ProtobufAnnotation2 implements ConfigKey {
    public final byte tag;

    public ProtobufAnnotation2(int tag) {
        // The tag is narrowed to a byte, so values outside -128..127 wrap. For example, 200 is
        // stored and returned by tag() as -56.
        this.tag = (byte) tag;
    }

    @Override
    public final Class annotationType() {
        return ConfigKey.class;
    }

    /**
     * Any ConfigKey with the same tag and the DEFAULT encoding is equal, as annotation equality
     * requires.
     */
    public final boolean equals(Object object) {
        // Equality compares members, not classes: any ConfigKey with the same tag and the DEFAULT
        // encoding is equal to this one.
        if (this != object) {
            if (object instanceof ConfigKey) {
                final ConfigKey annotationValue = (ConfigKey) object;
                if (this.tag != annotationValue.tag()) {
                    return false;
                } else {
                    IntEncoding2 intEncoding = IntEncoding2.DEFAULT;

                    if (!intEncoding.equals(annotationValue.intEncoding())) {
                        return false;
                    } else {
                        return true;
                    }
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }

    public final int hashCode() {
        // This follows the Annotation.hashCode contract, which sums (127 * memberName.hashCode())
        // ^ value.hashCode() over the members. 14552422 is 127 * "tag".hashCode(), and a byte's
        // hash is its own value. The second term is formed the same way from the encoding's hash.
        int hashCode = (14552422 ^ this.tag);
        IntEncoding2 intEncoding = IntEncoding2.DEFAULT;
        int finalHash = intEncoding.hashCode();
        hashCode += (0x79ad669e ^ finalHash);

        return hashCode;
    }

    @Override
    public final IntEncoding2 intEncoding() {
        return IntEncoding2.DEFAULT;
    }

    @Override
    public final int tag() {
        return (int) this.tag;
    }

    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + this.tag + "intEncoding=" + IntEncoding2.DEFAULT + ")";
    }
}
