package unnamed;

import java.security.PrivilegedAction;
import java.security.Security;

/**
 * Reads a property inside AccessController.doPrivileged: kind 0 reads the security property of
 * the key, any other kind the system property.
 */
public final class PropertyAction implements PrivilegedAction {
    public final String key;
    public final byte kind;

    public PropertyAction(String key, byte kind) {
        this.key = key;
        this.kind = kind;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 0:
                return Security.getProperty(this.key);
            default:
                return System.getProperty(this.key);
        }
    }
}
