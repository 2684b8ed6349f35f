package unnamed;

import java.security.MessageDigest;

/** Writes a key and a value into a cache key digest. */
public interface PositionedReader {
    void updateDigest(byte[] key, Object value, MessageDigest messageDigest);
}
