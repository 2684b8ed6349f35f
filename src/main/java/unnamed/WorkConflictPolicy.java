/*
 * Enumerates four conflict policies: REPLACE, KEEP, APPEND and APPEND_OR_REPLACE.
 */
package unnamed;

public enum WorkConflictPolicy {

    REPLACE,

    KEEP,

    APPEND,

    APPEND_OR_REPLACE
}
