/*
 * Checked exception with only the implicit constructor, so it carries no message or cause.
 */
package unnamed;

public final class FailureException extends Exception {
}
