/*
 * Checked exception that declares nothing, so only the implicit no-argument constructor exists and
 * instances carry no message or cause.
 */
package unnamed;

public final class PolicyException extends Exception {
}
