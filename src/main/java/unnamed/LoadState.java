/*
 * Lists three loading states: placeholder, loading in progress, and data present.
 */
package unnamed;

public enum LoadState {
    PLACEHOLDER,
    LOADING,
    HAS_DATA,
}
