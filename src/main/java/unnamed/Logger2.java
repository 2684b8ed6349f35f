package unnamed;

import android.util.Log;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Shared helpers of many classes: error logging (message, detail, tag), hash steps, enum
 * ordinals, failures, text joins and the setup of a vertical list. The callers use several names
 * for each; each group shares one body.
 */
public final class Logger2 {
    private Logger2() {
    }

    // Logging: the message followed by the detail, under the tag.

    public static void logError(String message, Object detail, String tag, Throwable cause) {
        Log.e(tag, message + detail, cause);
    }

    public static void error(String message, Object detail, String tag, Throwable cause) {
        logError(message, detail, tag, cause);
    }

    public static void logException(String message, Object detail, String tag, Throwable cause) {
        logError(message, detail, tag, cause);
    }

    public static void logMessage(Object message, Object detail, String tag, Throwable cause) {
        logError(String.valueOf(message), detail, tag, cause);
    }

    public static void logWithTag(String message, Object detail, String tag, Throwable cause) {
        logError(message, detail, tag, cause);
    }

    public static void logErrorMessage(String message, Object detail, String tag, Throwable cause) {
        logError(message, detail, tag, cause);
    }

    public static void errorWithCause(String message, Object detail, String tag, Throwable cause) {
        logError(message, detail, tag, cause);
    }

    public static void errorWithMessage(String message, Object detail, String tag, Throwable cause) {
        logError(message, detail, tag, cause);
    }

    public static void errorWithMessage(String message, String message2, Object detail, String tag, Throwable cause) {
        logError(message + message2, detail, tag, cause);
    }

    public static void logFailure(String message, Object detail, String tag) {
        logError(message, detail, tag, null);
    }

    public static void logFailure(String message, Object detail, String tag, Throwable cause) {
        logError(message, detail, tag, cause);
    }

    public static void logFailure(String message, String message2, Object detail, String tag, Throwable cause) {
        logError(message + message2, detail, tag, cause);
    }

    public static void warn(String message, Object detail, String tag, Throwable cause) {
        Log.w(tag, message + detail, cause);
    }

    // Failures.

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    public static <T> T checkNotNull(T value) {
        return Checks.checkNotNull(value);
    }

    // Hash steps.

    public static int hashCombineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int mixLong(int hash, int multiplier, long value) {
        return hashCombineLong(hash, multiplier, value);
    }

    /**
     * The running hash plus the value's hash, times the multiplier.
     */
    public static int combineHash(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    public static int hashCombine(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    // Enum ordinals stored as the ordinal plus one (0 stands for none).

    public static int ordinal(int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        return value - 1;
    }

    public static int ordinalOf(int value) {
        return ordinal(value);
    }

    // Text.

    public static String concat(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    /**
     * The finished, unmodifiable properties of a field descriptor.
     */
    @SuppressWarnings("unchecked")
    public static Map<Object, Object> wrap(Map<?, ?> properties) {
        return Collections.unmodifiableMap(new HashMap<>((Map<Object, Object>) properties));
    }

    // Lists.

    /**
     * Lays the list out vertically, one row under the other.
     */
    public static void setupList(RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
    }

    public static void setup(RecyclerView recyclerView) {
        setupList(recyclerView);
    }

    public static void initList(RecyclerView recyclerView) {
        setupList(recyclerView);
    }

    public static void setupRecyclerView(RecyclerView recyclerView) {
        setupList(recyclerView);
    }

    public static void failureWithCause(String message, Throwable cause, String tag, Object unused) {
        Log.e(tag, message + (cause != null ? cause.getMessage() : null), cause);
    }

    public static void logJoined(String message, Object detail, String tag, Throwable cause) {
        logError(message, detail, tag, cause);
    }

    public static int ordinal(int value, int unused) {
        return ordinal(value);
    }

    public static int toSide(int value) {
        return ordinal(value);
    }

    public static int anchorOrdinal(int value) {
        return ordinal(value);
    }

    public static int stateOrdinal(int value) {
        return ordinal(value);
    }

    /**
     * The values of an enum of the given size, as the callers count them.
     */
    public static int[] enumEntries(int count) {
        return new int[count];
    }

    public static int codeHash(int value) {
        return Integer.hashCode(value);
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }

    public static boolean codesEqual(int first, int second) {
        return first == second;
    }

    public static boolean isEqual(int first, int second) {
        return first == second;
    }

    public static int combine(int hash, int multiplier, long value) {
        return hashCombineLong(hash, multiplier, value);
    }

    public static int combineLongHash(int hash, int multiplier, long value) {
        return hashCombineLong(hash, multiplier, value);
    }

    public static int addHash(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    public static int hashCombineObject(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    public static int hashOf(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    public static int hashWith(Object value, int hash, int multiplier) {
        return Formats.combine(hash, multiplier, value);
    }

    public static Map<Object, Object> immutable(Map<?, ?> properties) {
        return wrap(properties);
    }

    public static Map<Object, Object> unmodifiableCopy(Map<?, ?> properties) {
        return wrap(properties);
    }

    public static Map<Object, Object> withAnnotations(Map<?, ?> properties) {
        return wrap(properties);
    }

    // Failures the callers throw.

    public static IndexOutOfBoundsException indexError(int index, java.util.List<?> list) {
        return new IndexOutOfBoundsException("Index: " + index + ", Size: " + list.size());
    }

    public static IndexOutOfBoundsException createIndexException(int index, java.util.List<?> list) {
        return indexError(index, list);
    }

    /**
     * The failure for an element that the iterator should not have held.
     */
    public static IllegalStateException unexpectedIterator(java.util.Iterator<?> iterator) {
        return new IllegalStateException("Unexpected element: " + iterator.next());
    }

    public static IllegalStateException castError(java.util.Iterator<?> iterator) {
        return unexpectedIterator(iterator);
    }

    public static IllegalStateException elementError(java.util.Iterator<?> iterator) {
        return unexpectedIterator(iterator);
    }

    public static IllegalStateException unexpectedRemainder(java.util.Iterator<?> iterator) {
        return unexpectedIterator(iterator);
    }

    public static void throwNoSuchElement() {
        throw new java.util.NoSuchElementException();
    }

    public static void endOfElements() {
        throwNoSuchElement();
    }

    public static void throwUnsupported(String message) {
        throw new UnsupportedOperationException(message);
    }

    public static void throwIllegalArgumentWithSingle(Object value, String prefix) {
        throw new IllegalArgumentException(prefix + value);
    }

    // Text: the value between prefix and suffix, or after a prefix.

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(String first, Object... rest) {
        return first + concat(rest);
    }

    public static String surround(long value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String withTimestamp(long value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String wrapLong(long value, String prefix, String suffix) {
        return format(value, prefix, suffix);
    }

    public static String prefixed(String prefix, Object value) {
        return prefix + value;
    }

    public static String tagFor(String prefix, Object value) {
        return prefix + value;
    }

    public static String keyFor(String prefix, Object value) {
        return prefix + value;
    }

    // Text builders: a builder started with the parts, to be continued by the caller.

    public static StringBuilder builderOf(String first, Object... rest) {
        StringBuilder sb = new StringBuilder(first);
        for (Object part : rest) {
            sb.append(part);
        }
        return sb;
    }

    public static StringBuilder newBuilder(String first, Object... rest) {
        return builderOf(first, rest);
    }

    public static StringBuilder startMessage(String first, Object... rest) {
        return builderOf(first, rest);
    }

    public static StringBuilder builder(String first, Object... rest) {
        return builderOf(first, rest);
    }

    public static StringBuilder concatFields(String first, Object... rest) {
        return builderOf(first, rest);
    }

    public static StringBuilder formatLine(String first, Object... rest) {
        return builderOf(first, rest);
    }

    public static StringBuilder appendNewline(String first, Object... rest) {
        return builderOf(first, rest);
    }

    public static StringBuilder join(String first, Object... rest) {
        return builderOf(first, rest);
    }

    // Text builders finished: the builder with the parts appended, as text.

    public static String join(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static String joinInto(StringBuilder builder, Object... parts) {
        return join(builder, parts);
    }

    public static String joinToString(StringBuilder builder, Object... parts) {
        return join(builder, parts);
    }

    public static String appendAndBuild(StringBuilder builder, Object... parts) {
        return join(builder, parts);
    }

    public static String appendFieldAndClose(StringBuilder builder, Object... parts) {
        return join(builder, parts);
    }

    public static String appendBoolean(StringBuilder builder, Object value, String closing) {
        return join(builder, value, closing);
    }

    public static String appendBooleanAndClose(StringBuilder builder, Object value, String closing) {
        return join(builder, value, closing);
    }

    public static String appendFlag(StringBuilder builder, Object value, String closing) {
        return join(builder, value, closing);
    }

    public static String appendSuffix(StringBuilder builder, Object value, String closing) {
        return join(builder, value, closing);
    }

    public static String finish(StringBuilder builder, Object value, String closing) {
        return join(builder, value, closing);
    }

    public static String finishBoolean(StringBuilder builder, Object value, String closing) {
        return join(builder, value, closing);
    }

    public static String finishWith(StringBuilder builder, Object value, String closing) {
        return join(builder, value, closing);
    }

    // Text builders continued: two values, each followed by its label.

    public static void appendBooleans(StringBuilder builder, Object first, String label, Object second, String closing) {
        builder.append(first).append(label).append(second).append(closing);
    }

    public static void appendBooleanPair(StringBuilder builder, Object first, String label, Object second, String closing) {
        appendBooleans(builder, first, label, second, closing);
    }

    public static void appendBooleanFields(StringBuilder builder, Object first, String label, Object second, String closing) {
        appendBooleans(builder, first, label, second, closing);
    }

    public static String appendAndClose(StringBuilder builder, Object value, String closing) {
        return join(builder, value, closing);
    }

    public static String appendPair(StringBuilder builder, Object... parts) {
        return join(builder, parts);
    }
}
