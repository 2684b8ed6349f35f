/*
 * Holds a constant zero; its class initializer also compiles a pattern whose result is discarded.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class RegexConstants {
    public static final int value;

    static {
        value = 0;
        Pattern.compile("");
    }
}
