/*
 * Sets MAX_VALUE by parsing a decimal string as an unsigned long and reparsing its text; the
 * string is 2^63 - 1, so it fits a signed long and equals Long.MAX_VALUE.
 */
package unnamed;

import kotlin.ULong;
import kotlin.text.UStringsKt;

public abstract class LongLimits {

    public static final long MAX_VALUE;

    static {
        final ULong parsed = UStringsKt.toULongOrNull("9223372036854775807");
        if (parsed == null) {
            throw new NumberFormatException(new StringBuilder("Invalid number format: '").append("9223372036854775807")
                    .append('\'').toString());
        }
        MAX_VALUE = Long.parseUnsignedLong(parsed.toString());
    }
}
