/*
 * Subclass of FutureHelper2 that declares no members of its own.
 */
package unnamed;

public final class EmptyMessage extends FutureHelper2 {
}
