/*
 * Lists the five search categories, each paired with a fixed string label.
 */
package unnamed;

public enum  SearchCategory {
    FEATURE("feature"),
    SETTING("setting"),
    PERMISSION("permission"),
    WINDOW("window"),
    SEARCH_BAR("searchBar");
    
    public final String label;

    SearchCategory(String label) {
        this.label = label;
    }

}
