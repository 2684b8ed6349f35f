/*
 * Kinds of search list entries, each carrying its own lowercase label string.
 */
package unnamed;

public enum SearchItemType {
    HISTORY("history"),
    COLLECTION("collection"),
    USER_ALIAS("user_alias"),
    BUILT_IN_ALIAS("built_in_alias"),
    SEARCH("search");

    public final String label;

    SearchItemType(String str) {
        this.label = str;
    }
}
