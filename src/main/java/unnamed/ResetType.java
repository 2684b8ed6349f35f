/*
 * Lists five kinds of reset; the constants carry no data or behaviour here.
 */
package unnamed;

public enum ResetType {
    CLEAR_STORE,
    CLEAR_SECRETS,
    RESET_CONFIG,
    CLEAR_OPTIONS,
    CLEAR_ALIASES
}
