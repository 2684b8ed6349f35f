package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The function icon families, the mark badge sizes and the cell width of a character. */
public final class FnIconMetrics {
    /** The families that have their own colour; any other family is drawn as "system". */
    public static final List<String> FAMILIES = Collections.unmodifiableList(Arrays.asList(
            "derive", "extract", "act", "route", "transform", "inspect", "system"));

    /** Badge sizes, largest icons first; an icon takes the first whose minSize it reaches. */
    public static final List<ExecutionTokenFormatter> BADGE_SPECS = Collections.unmodifiableList(Arrays.asList(
            new ExecutionTokenFormatter(32.0f, 10.0f, 2.0f, 1.0f, 4.0f, 2.0f),
            new ExecutionTokenFormatter(20.0f, 8.0f, 1.5f, 0.5f, 3.0f, 2.0f)));

    private FnIconMetrics() {
    }

    /** 2 for a wide (East Asian wide or fullwidth, or emoji) code point, else 1. */
    public static int charWidth(int codePoint) {
        if ((codePoint >= 0x1100 && codePoint <= 0x115F)
                || (codePoint >= 0x2E80 && codePoint <= 0x303E)
                || (codePoint >= 0x3041 && codePoint <= 0x33FF)
                || (codePoint >= 0x3400 && codePoint <= 0x4DBF)
                || (codePoint >= 0x4E00 && codePoint <= 0x9FFF)
                || (codePoint >= 0xA000 && codePoint <= 0xA4CF)
                || (codePoint >= 0xAC00 && codePoint <= 0xD7A3)
                || (codePoint >= 0xF900 && codePoint <= 0xFAFF)
                || (codePoint >= 0xFE30 && codePoint <= 0xFE4F)
                || (codePoint >= 0xFF00 && codePoint <= 0xFF60)
                || (codePoint >= 0xFFE0 && codePoint <= 0xFFE6)
                || (codePoint >= 0x1F300 && codePoint <= 0x1F64F)
                || (codePoint >= 0x1F900 && codePoint <= 0x1F9FF)
                || (codePoint >= 0x20000 && codePoint <= 0x3FFFD)) {
            return 2;
        }
        return 1;
    }
}
