/*
 * Three-way result of a root check: rooted, not rooted, or undetermined.
 */
package unnamed;

public enum RootStatus {
    Rooted,
    NotRooted,
    Unknown;
}
