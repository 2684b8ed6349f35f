package unnamed;

import com.google.protobuf.ByteString;
import java.io.Serializable;

/**
 * Each field type carries its default value. ENUM and MESSAGE default to null.
 */
public enum FieldType5 {
    INT(0),
    LONG(0L),
    FLOAT(0.0f),
    DOUBLE(0.0d),
    BOOLEAN(Boolean.FALSE),
    STRING(""),
    BYTE_STRING(ByteString.EMPTY),
    ENUM(null),
    MESSAGE(null);

    public final Serializable defaultValue;

    private FieldType5(Serializable defaultValue) {
        this.defaultValue = defaultValue;
    }
}
