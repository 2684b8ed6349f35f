package unnamed;

import java.security.PrivilegedAction;

/**
 * Reads the platform's line separator inside AccessController.doPrivileged.
 */
public final class sy5 implements PrivilegedAction {
    @Override
    public final Object run() {
        return System.getProperty("line.separator");
    }
}
