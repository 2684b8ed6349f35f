/*
 * Three readiness outcomes: ready, not enabled, or needing a permission.
 */
package unnamed;

public enum ReadinessState {
    READY,
    NOT_ENABLED,
    NEEDS_PERMISSION
}
