package unnamed;

import kotlin.text.StringsKt;

// Number parsing of strings: null when the text is no valid number (Kotlin's toIntOrNull/toLongOrNull).
public abstract class NumberParser {
    public static Integer toIntOrNull(String str) {
        return StringsKt.toIntOrNull(str);
    }

    public static Integer parseIntOrNull(String str) {
        return toIntOrNull(str);
    }

    public static Integer parseNumber(String str) {
        return toIntOrNull(str);
    }

    public static Long parseLong(String str) {
        return StringsKt.toLongOrNull(str);
    }
}
