package unnamed;

import java.lang.annotation.Annotation;

/**
 * The protobuf field annotation of the encoders (firebase-encoders-proto's @Protobuf): the field's
 * tag and how its integers are encoded. Its instances (ProtobufAnnotation) are the values that the
 * field descriptors keep under this type.
 */
public interface ConfigKey extends Annotation {
    int tag();

    IntEncoding2 intEncoding();

    default int getTag() {
        return tag();
    }

    default IntEncoding2 getFormat() {
        return intEncoding();
    }
}
