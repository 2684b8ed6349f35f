/*
 * Three lock modes: synchronized, publication and none.
 */
package unnamed;

public enum LockMode {

    SYNCHRONIZED, PUBLICATION, NONE
}
