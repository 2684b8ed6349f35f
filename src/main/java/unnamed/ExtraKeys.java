/*
 * Declares two shared k0 constants, created once when the interface initializes.
 */
package unnamed;

public interface ExtraKeys {
    k0 PRIMARY_KEY = new k0("");
    k0 SECONDARY_KEY = new k0("");
}
