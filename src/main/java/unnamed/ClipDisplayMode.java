/*
 * Plain enum of two clip display modes, Home and QuickInputCompact, in that ordinal order.
 */
package unnamed;

public enum ClipDisplayMode {
    Home,
    QuickInputCompact
}
