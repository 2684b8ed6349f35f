/*
 * Formats a mode number as the text OperatingMode(mode=N), with no validation.
 */
package unnamed;

public abstract class OperatingModes {
    public static String describe(int mode) {
        return "OperatingMode(mode=" + mode + ")";
    }
}
