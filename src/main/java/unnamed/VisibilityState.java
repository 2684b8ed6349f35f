/*
 * Two-valued visibility flag in which SHOWN has ordinal 0 and HIDDEN has ordinal 1.
 */
package unnamed;

public enum VisibilityState {
   SHOWN,
   HIDDEN;
}
