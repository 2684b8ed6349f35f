/*
 * Two selection choices, Recommended with ordinal 0 and AllMethods with ordinal 1.
 */
package unnamed;

public enum SelectionMode {
    Recommended,
    AllMethods;
}
