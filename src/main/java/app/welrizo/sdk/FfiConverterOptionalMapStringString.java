/*
 * Wraps FfiConverterMapStringString so a whole map may be null: a tag byte of 0 means no map, and
 * 1 is followed by the map's own count-and-entries encoding.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.util.Map;

public final class FfiConverterOptionalMapStringString implements FfiConverterRustBuffer<Map<String, String>> {
    private FfiConverterOptionalMapStringString() { }
    public static final FfiConverterOptionalMapStringString INSTANCE = new FfiConverterOptionalMapStringString();

    @Override
    public Map<String, String> read(ByteBuffer buf) {
        // A null result means the map was absent, which is distinct from an empty map with tag 1
        // and a zero count.
        if (buf.get() == (byte)0) {
            return null;
        }
        return FfiConverterMapStringString.INSTANCE.read(buf);
    }

    @Override
    public void write(Map<String, String> value, ByteBuffer buf) {
        if (value == null) {
            buf.put((byte)0);
        } else {
            buf.put((byte)1);
            FfiConverterMapStringString.INSTANCE.write(value, buf);
        }
    }

    @Override
    public long allocationSize_I7RO_PI(Map<String, String> value) {
        if (value == null) {
            /**
             * Only the byte of the Option variant
             */
            return 1L;
        } else {
            // An empty map costs 1 + 4 = 5 bytes, against 1 for null.
            return 1L + FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(value);
        }
    }
}
