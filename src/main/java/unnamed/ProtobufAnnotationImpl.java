/*
 * Runtime implementation of the ProtobufAnnotation annotation type, carrying a field tag and
 * always the default integer encoding. equals accepts any ProtobufAnnotation with the same tag and
 * default encoding, whatever its class. hashCode mixes the tag with the encoding's hash, so equal
 * values hash alike.
 */
package unnamed;

public final class ProtobufAnnotationImpl implements ProtobufAnnotation {
    public final byte tag;

    public ProtobufAnnotationImpl(int tag) {
        // The tag is stored as a byte, so values outside -128..127 wrap, e.g. 200 is kept as -56.
        this.tag = (byte) tag;
    }

    @Override
    public final Class annotationType() {
        return ProtobufAnnotation.class;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtobufAnnotation)) {
            return false;
        }
        ProtobufAnnotation protobufAnnotation = (ProtobufAnnotation) obj;
        // Compares against the narrowed byte, so a tag given as 200 does not match another
        // annotation reporting 200.
        if (this.tag != protobufAnnotation.tag()) {
            return false;
        }
        if (!IntEncoding.DEFAULT.equals(protobufAnnotation.intEncoding())) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (this.tag ^ 0xde0d66) + (IntEncoding.DEFAULT.hashCode() ^ 0x79ad669e);
    }

    @Override
    public final String toString() {
        return "@com.google.firebase.encoders.proto.Protobuf(tag=" + ((int) this.tag) + "intEncoding=" + IntEncoding.DEFAULT + ")";
    }

    @Override
    public final int tag() {
        return this.tag;
    }

    @Override
    public final IntEncoding intEncoding() {
        return IntEncoding.DEFAULT;
    }
}
