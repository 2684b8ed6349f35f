/*
 * A checked exception with no members beyond those Exception provides.
 */
package unnamed;

public final class ClipFailureException extends Exception {
}
