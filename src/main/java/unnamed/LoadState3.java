/*
 * Three load states: in progress, finished and failed.
 */
package unnamed;

public enum LoadState3 {
    LOADING,
    DONE,
    FAILED;
}
