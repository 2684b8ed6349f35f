/*
 * Two matching modes, requiring at least or exactly a given amount.
 */
package unnamed;

public enum MatchMode2 {
    AT_LEAST,
    EXACT;

    MatchMode2() {
    }
}
