package unnamed;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Error logging and the small helpers of toString(), hashCode() and field descriptors that go with
 * it. Where several names mean one thing, they share one body (most in Logger2 and Formats).
 */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    // Logging: the message is the prefix followed by the detail (a message or a throwable).

    public static void logError(String prefix, Object detail, String tag, Throwable cause) {
        Logger2.logError(prefix, detail, tag, cause);
    }

    public static void log(String prefix, Object detail, String tag, Throwable cause) {
        logError(prefix, detail, tag, cause);
    }

    public static void report(String prefix, Object detail, String tag, Throwable cause) {
        logError(prefix, detail, tag, cause);
    }

    public static void logWithPrefix(String prefix, Object detail, String tag, Throwable cause) {
        logError(prefix, detail, tag, cause);
    }

    public static void logMessage(String prefix, Object detail, String tag, Throwable cause) {
        logError(prefix, detail, tag, cause);
    }

    /** Fails with a NullPointerException when the value is null. */
    public static void check(Object value) {
        Objects.requireNonNull(value);
    }

    // Text.

    public static String concat(String first, String second) {
        return first + second;
    }

    public static StringBuilder stringBuilderOf(String first, Object... rest) {
        return Logger2.builderOf(first, rest);
    }

    public static StringBuilder newBuilder(String first, Object... rest) {
        return Logger2.builderOf(first, rest);
    }

    public static StringBuilder startBuilder(String first, Object... rest) {
        return Logger2.builderOf(first, rest);
    }

    public static void appendFlags(StringBuilder sb, Object first, String label, Object second, String next) {
        sb.append(first).append(label).append(second).append(next);
    }

    public static String finish(StringBuilder sb, Object value, String closing) {
        return sb.append(value).append(closing).toString();
    }

    public static String appendFlagAndClose(StringBuilder sb, Object value, String closing) {
        return finish(sb, value, closing);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String closing) {
        return finish(sb, value, closing);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String closing) {
        return finish(sb, value, closing);
    }

    // Hashes: the running hash plus the value's hash, times the multiplier.

    public static int combineHash(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    public static int hashCombineList(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return combineHash(value, hash, multiplier);
    }

    /** An enum ordinal stored plus one (0 stands for none). */
    public static int ordinalOf(int value) {
        return Logger2.ordinalOf(value);
    }

    // Maps.

    public static <K, V> Map<K, V> immutableCopy(Map<K, V> map) {
        return Collections.unmodifiableMap(new HashMap<>(map));
    }

    public static <K, V> Map<K, V> immutableMap(Map<K, V> map) {
        return immutableCopy(map);
    }
}
