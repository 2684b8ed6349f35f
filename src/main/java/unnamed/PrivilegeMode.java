/*
 * Ways the program can obtain privileges. Each carries a byte code from 0 to 5 that matches its
 * declaration order.
 */
package unnamed;

public enum PrivilegeMode {
    LocalLogcat(0),
    ShizukuDirectUserService(1),
    ShizukuUserService(2),
    ShizukuDirectExtendedUserService(3),
    Accessibility(4),
    Root(5);

    public final byte value;

    private PrivilegeMode(final int value) {
        this.value = (byte) value;
    }
}
