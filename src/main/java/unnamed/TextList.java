package unnamed;

import android.content.Context;
import app.welrizo.v1.R;

import java.util.List;

/** A label made of several labels, shown one after another with the list separator between them. */
public final class TextList implements FieldLabel {
    public final List parts;

    public TextList(List parts) {
        this.parts = parts;
    }

    @Override
    public String resolve(Context context) {
        StringBuilder text = new StringBuilder();
        String separator = context.getString(R.string.plugin_list_separator);
        for (Object part : parts) {
            if (text.length() > 0) {
                text.append(separator);
            }
            text.append(part instanceof FieldLabel ? ((FieldLabel) part).resolve(context) : String.valueOf(part));
        }
        return text.toString();
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof TextList && parts.equals(((TextList) other).parts));
    }

    @Override
    public int hashCode() {
        return parts.hashCode();
    }

    @Override
    public String toString() {
        return "Join(parts=" + parts + ")";
    }
}
