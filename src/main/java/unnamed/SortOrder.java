/*
 * Two sort keys for ordering lists: by name or by time.
 */
package unnamed;

public enum SortOrder {
    NAME,
    TIME;
}
