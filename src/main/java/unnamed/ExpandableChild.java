/*
 * Adds setters for expanded state and show-only-when-expanded to ItemDataHolder.
 */
package unnamed;

public interface ExpandableChild extends ItemDataHolder {
    void setExpanded(boolean parentExpanded);

    void setOnlyShowWhenExpanded(boolean onlyShowWhenExpanded);
}
