package unnamed;

import java.io.IOException;

/**
 * Writes one value of the type it is registered for into the encoder context it is given.
 */
public interface Encoder {
    void encode(Object value, Object context) throws IOException;
}
