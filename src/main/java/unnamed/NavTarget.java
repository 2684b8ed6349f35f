/*
 * Three navigation destinations: home, detail-more and quick input.
 */
package unnamed;

public enum NavTarget {
    HOME,
    DETAIL_MORE,
    QUICK_INPUT
}
