package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The charsets the code names (Kotlin's Charsets). Text is UTF-8 unless a caller names another;
 * the other names of UTF-8 refer to the same charset.
 */
public final class CharsetConstants {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset UTF8 = UTF_8;
    public static final Charset DEFAULT = UTF_8;
    public static final Charset CHARSET = UTF_8;
    public static final Charset DEFAULT_CHARSET = UTF_8;
    public static final Charset TEXT_CHARSET = UTF_8;
    public static final Charset UTF_16BE = StandardCharsets.UTF_16BE;
    public static final Charset UTF_16LE = StandardCharsets.UTF_16LE;

    private CharsetConstants() {
    }
}
