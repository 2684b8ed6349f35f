package unnamed;

import com.google.firebase.encoders.EncodingException;

/** An encoder registry for JSON output; fallbackEncoder is used for classes with no encoder. */
public final class JsonEncoderSetup extends EncoderRegistry {
    public final Encoder fallbackEncoder = (value, context) -> {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    };
    public boolean ignoreNulls;

    public JsonEncoderSetup() {
        super((byte) 2);
    }
}
