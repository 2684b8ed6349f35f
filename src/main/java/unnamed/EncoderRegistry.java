package unnamed;

import java.util.HashMap;

/**
 * The encoders a log record is written with: objectEncoders by the class they write. kind records
 * which logger built the registry.
 */
public class EncoderRegistry {
    public final byte kind;
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();

    public EncoderRegistry(byte kind) {
        this.kind = kind;
    }

    /** A class has one encoder: registering it replaces an earlier object or value encoder. */
    public final EncoderRegistry registerEncoder(Class type, Encoder encoder) {
        this.objectEncoders.put(type, encoder);
        this.valueEncoders.remove(type);
        return this;
    }
}
