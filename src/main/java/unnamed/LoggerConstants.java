/*
 * Declares constant NONE as 0; class loading also obtains a class-named Logger.
 */
package unnamed;

import java.util.logging.Logger;

public abstract class LoggerConstants {
    public static final int NONE;

    static {
        NONE = 0;
        Logger.getLogger(LoggerConstants.class.getName());
    }
}
