/*
 * Two choices for handling an existing entry: replace it or append to it.
 */
package unnamed;

public enum ExistingPolicy {
    REPLACE,
    APPEND
}
