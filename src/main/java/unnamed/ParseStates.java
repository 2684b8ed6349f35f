/*
 * Shared DefaultValue sentinel constants, each created with the same byte argument, plus a test
 * for UTF-8 continuation bytes.
 */
package unnamed;

public abstract class ParseStates {

    public static final DefaultValue STATE_REGISTERED = new DefaultValue("STATE_REG", (byte) 3);
    public static final DefaultValue STATE_COMPLETED = new DefaultValue("STATE_COMPLETED", (byte) 3);
    public static final DefaultValue STATE_CANCELLED = new DefaultValue("STATE_CANCELLED", (byte) 3);
    public static final DefaultValue NO_RESULT = new DefaultValue("NO_RESULT", (byte) 3);
    public static final DefaultValue PARAM_CLAUSE_ZERO = new DefaultValue("PARAM_CLAUSE_0", (byte) 3);

    // UTF-8 continuation bytes are 0x80..0xBF, i.e. -128..-65 as signed bytes.
    public static boolean isNotContinuationByte(final byte b) {
        // ASCII bytes and lead bytes pass the test. For example, 0x41 (65) and 0xC3 (-61) are
        // true, while 0xBF (-65) and 0x80 (-128) are false.
        return b > -65;
    }
}
