/*
 * Wraps a string used in three ways: getResult returns the object itself, process flags a text
 * range equal to the string, and get throws a JsonIOException carrying it. The static cache and
 * lock fields are shared across all instances.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.JsonIOException;

public final class StringMatcher implements ValueProvider, CodepointMatcher {
    public static volatile EmojiRegistry cache;
    public static final Object lock = new Object();
    public String text;

    /**
     * This constructor accepts a null string; the single-argument one rejects null through
     * getClass.
     */
    public StringMatcher(String string, boolean skipCheck) {
        this.text = string;
    }

    public StringMatcher(String string) {
        string.getClass();
        this.text = string;
    }

    @Override
    public final Object getResult() {
        return this;
    }

    // Marks the matched range when it equals the configured text and stops processing.
    @Override
    public final boolean process(CharSequence text, int start, int limit, CodepointTable table) {
        if (TextUtils.equals(text.subSequence(start, limit), this.text)) {
            // Keeps the two low bits of glyphFlags and sets the 4 bit, so flags 0b1011 become
            // 0b0111. Returning false stops further processing, and true continues.
            table.glyphFlags = (table.glyphFlags & 3) | 4;
            return false;
        }
        return true;
    }

    @Override
    public final Object get() {
        // Every call throws, with the stored text as the message.
        throw new JsonIOException(this.text);
    }

    /**
     * Leaves text null.
     */
    public StringMatcher() {
    }
}
