package unnamed;

import android.content.Context;
import android.util.Log;

/**
 * Text helpers of the screens and of the classes' toString: string resources with arguments,
 * joins, and builders that start or continue a "Name(field=value, ...)" text.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /**
     * The string resource with the argument put in, e.g. "Needs %1$s" with "Quick input".
     */
    public static String formatResource(int resId, Context context, Object argument) {
        return context.getString(resId, argument);
    }

    public static String format(int resId, Context context, Object argument) {
        return formatResource(resId, context, argument);
    }

    public static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            sb.append(part);
        }
        return sb.toString();
    }

    public static void appendAll(StringBuilder builder, Object... parts) {
        for (Object part : parts) {
            builder.append(part);
        }
    }

    public static void appendInts(StringBuilder builder, int first, String label, int second, String closing) {
        builder.append(first).append(label).append(second).append(closing);
    }

    public static void appendIntsWithLabels(StringBuilder builder, Object first, String label, Object second, String closing) {
        builder.append(first).append(label).append(second).append(closing);
    }

    public static void appendStrings(StringBuilder builder, Object first, String label, Object second, String closing) {
        builder.append(first).append(label).append(second).append(closing);
    }

    public static String appendListAndClose(StringBuilder builder, Object value, String closing) {
        return builder.append(value).append(closing).toString();
    }

    /**
     * A builder holding prefix, first value, label and second value, then the closing label.
     */
    public static StringBuilder builder(Object first, Object second, String prefix, String label, String closing) {
        return new StringBuilder(prefix).append(first).append(label).append(second).append(closing);
    }

    public static StringBuilder buildMessage(Object first, Object second, String prefix, String label, String closing) {
        return builder(first, second, prefix, label, closing);
    }

    public static StringBuilder pairMessageBuilder(Object first, Object second, String prefix, String label, String closing) {
        return builder(first, second, prefix, label, closing);
    }

    /**
     * A builder holding the first label, the first flag, the second label, the second flag and the
     * third label.
     */
    public static String startFlagsBuilder(String label1, String label2, String label3, boolean flag1, boolean flag2) {
        return new StringBuilder(label1).append(flag1).append(label2).append(flag2).append(label3).toString();
    }

    public static void warn(String message, String detail, String tag) {
        Log.w(tag, message + detail);
    }
}
