/*
 * Creates one shared DefaultValue from a fixed tag string when the class loads.
 */
package unnamed;

public abstract class VerificationUtils {
    public static final DefaultValue LOG;

    static {
        LOG = new DefaultValue("PhoneskyVerificationUtils", (byte)4);
    }
}
