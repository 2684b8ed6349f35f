package unnamed;

import java.security.PrivilegedAction;

/**
 * Reads the platform's line separator inside AccessController.doPrivileged.
 */
public final class LineSeparatorAction implements PrivilegedAction {
    @Override
    public final Object run() {
        return System.getProperty("line.separator");
    }
}
