package unnamed;

import android.content.Context;

/**
 * String building steps shared by toString() methods and messages: concatenations and
 * StringBuilder appends in a fixed order. Where several names mean one thing, they share one body.
 */
public final class ConstraintFormatter {
    private ConstraintFormatter() {
    }

    // a + b + c

    public static String join(Object first, Object separator, Object second) {
        return String.valueOf(first) + separator + second;
    }

    public static String joinParts(Object first, Object separator, Object second) {
        return join(first, separator, second);
    }

    public static String concatThree(Object first, Object separator, Object second) {
        return join(first, separator, second);
    }

    public static String concat(Object first, Object separator, Object second) {
        return join(first, separator, second);
    }

    // a + b + c + d

    public static String concat(Object a, Object b, Object c, Object d) {
        return String.valueOf(a) + b + c + d;
    }

    public static String format(String a, String b, String c, String d) {
        return concat(a, b, c, d);
    }

    public static String format(String prefix, Object value) {
        return prefix + value;
    }

    /** The string resource formatted with one argument. */
    public static String format(int resId, Context context, String arg) {
        return context.getString(resId, arg);
    }

    // sb.append(a).append(b).append(c).append(d)

    public static void appendAll(StringBuilder sb, Object a, Object b, Object c, Object d) {
        sb.append(a).append(b).append(c).append(d);
    }

    public static void appendFour(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendFields(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendStrings(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendPairs(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendPair(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    public static void appendIntField(StringBuilder sb, Object a, Object b, Object c, Object d) {
        appendAll(sb, a, b, c, d);
    }

    // sb.append(value).append(suffix).toString()

    public static String finish(Object value, String suffix, StringBuilder sb) {
        return sb.append(value).append(suffix).toString();
    }

    public static String appendInt(Object value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    public static String finishInt(Object value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    public static String finishFormat(Object value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    public static String close(Object value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    public static String format(Object value, String suffix, StringBuilder sb) {
        return finish(value, suffix, sb);
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        return finish(value, suffix, sb);
    }

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        return finish(value, suffix, sb);
    }

    public static String appendList(StringBuilder sb, Object value, String suffix) {
        return finish(value, suffix, sb);
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        return finish(value, suffix, sb);
    }

    // new StringBuilder(p1).append(a).append(p2).append(b).append(p3)

    public static StringBuilder startBuilder(Object a, Object b, String p1, String p2, String p3) {
        return new StringBuilder(p1).append(a).append(p2).append(b).append(p3);
    }

    public static StringBuilder startIntPair(Object a, Object b, String p1, String p2, String p3) {
        return startBuilder(a, b, p1, p2, p3);
    }

    public static StringBuilder startFormat(Object a, Object b, String p1, String p2, String p3) {
        return startBuilder(a, b, p1, p2, p3);
    }

    public static StringBuilder formatHeader(Object a, Object b, String p1, String p2, String p3) {
        return startBuilder(a, b, p1, p2, p3);
    }

    public static StringBuilder formatVersion(Object a, Object b, String p1, String p2, String p3) {
        return startBuilder(a, b, p1, p2, p3);
    }

    public static StringBuilder open(Object a, Object b, String p1, String p2, String p3) {
        return startBuilder(a, b, p1, p2, p3);
    }

    public static StringBuilder builderWithTwoInts(Object a, Object b, String p1, String p2, String p3) {
        return startBuilder(a, b, p1, p2, p3);
    }

    public static StringBuilder startBooleanPair(String p1, String p2, String p3, boolean a, boolean b) {
        return startBuilder(a, b, p1, p2, p3);
    }

    public static StringBuilder booleanPairBuilder(String p1, String p2, String p3, boolean a, boolean b) {
        return startBuilder(a, b, p1, p2, p3);
    }
}
