package unnamed;

import android.content.Context;
import android.text.format.Formatter;

/** A label shown in forms and rows: plain text, a string resource with arguments, or a byte count. */
public interface FieldLabel {
    /** The text to show. */
    default String resolve(Context context) {
        if (this instanceof LabelItem) {
            LabelItem res = (LabelItem) this;
            Object[] args = res.args.toArray();
            // Arguments that are labels themselves are shown as their text.
            for (int i = 0; i < args.length; i++) {
                if (args[i] instanceof FieldLabel) {
                    args[i] = ((FieldLabel) args[i]).resolve(context);
                }
            }
            return context.getString(res.resId, args);
        }
        if (this instanceof ByteCount) {
            return Formatter.formatFileSize(context, ((ByteCount) this).value);
        }
        return ((OptionValue) this).value;
    }
}
