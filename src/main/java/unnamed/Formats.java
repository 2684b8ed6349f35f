package unnamed;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.nio.ByteBuffer;
import java.util.Collection;
import java.util.Iterator;

/**
 * Small text and list helpers the native bindings share.
 */
public final class Formats {
    private Formats() {
    }

    /**
     * The simple class name of owner followed by text, e.g. "ClipManager object has already been
     * destroyed".
     */
    public static String concat(Object owner, String text) {
        return owner.getClass().getSimpleName() + text;
    }

    public static String concatPair(String label, Object value) {
        return label + value;
    }

    public static StringBuilder startBuilder(String label1, Object value1, String label2, Object value2, String label3) {
        StringBuilder builder = new StringBuilder();
        builder.append(label1).append(value1).append(label2).append(value2).append(label3);
        return builder;
    }

    public static void appendFields(StringBuilder builder, Object value1, String label2, Object value2, String label3) {
        builder.append(value1).append(label2).append(value2).append(label3);
    }

    public static void addLong(long value, Collection<Long> sizes) {
        sizes.add(value);
    }

    /**
     * Writes the element count as an i32, then returns the elements to write in order.
     */
    public static <T> Iterator<T> writeSizeAndIterate(Collection<? extends T> items, ByteBuffer buf) {
        buf.putInt(items.size());
        return ((Collection<T>) items).iterator();
    }

    /**
     * One step of a data class's hash: the running hash plus the value's hash (0 for null), times
     * the multiplier.
     */
    public static int combine(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    public static int combineHash(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashCombine(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashCombineString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int hashWith(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    public static int mixString(int hash, int multiplier, Object value) {
        return combine(hash, multiplier, value);
    }

    /**
     * The value between prefix and suffix, e.g. "Files(count=" + 3 + ")".
     */
    public static String format(Object value, String prefix, Object suffix) {
        return prefix + value + suffix;
    }

    public static String wrap(Object value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String wrapInt(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String formatInt(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String surround(int value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String appendSuffix(String text, String suffix) {
        return text + suffix;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    /**
     * The builder's text followed by the value and the closing text.
     */
    public static String appendAndBuild(StringBuilder builder, Object value, Object closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendValue(StringBuilder builder, Object value, Object closing) {
        return appendAndBuild(builder, value, closing);
    }

    public static String appendLongAndClose(StringBuilder builder, Object value, Object closing) {
        return appendAndBuild(builder, value, closing);
    }

    public static String build(StringBuilder builder, Object value, Object closing) {
        return appendAndBuild(builder, value, closing);
    }

    public static String finish(StringBuilder builder, Object value, Object closing) {
        return appendAndBuild(builder, value, closing);
    }

    public static String appendClosed(StringBuilder builder, String value, char closing) {
        return builder.append(value).append(closing).toString();
    }

    public static String appendTail(StringBuilder builder, String value1, String label2, String value2, String closing) {
        return builder.append(value1).append(label2).append(value2).append(closing).toString();
    }

    /**
     * The builder's text, the separator and the code, e.g. "PAIR:RESOLVE:TIMEOUT:3".
     */
    public static String formatWithCode(int code, String separator, StringBuilder builder) {
        return builder.append(separator).append(code).toString();
    }

    public static String appendInt(int value, String prefix, StringBuilder builder) {
        return builder.append(prefix).append(value).toString();
    }

    /**
     * The name of a JSON token given as its ordinal plus one (0 stands for none).
     */
    public static String describeToken(int token) {
        return token == 0 ? "null" : com.google.gson.stream.JsonToken.values()[token - 1].name();
    }

    public static View inflate(ViewGroup parent, int layoutId, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, root, attachToRoot);
    }

    public static void logFailure(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }

    public static void logWithValues(String message, String detail, String tag) {
        Log.e(tag, message + detail);
    }

    public static void logPath(String message, String path, String tag) {
        Log.d(tag, message + path);
    }
}
