/*
 * Abstract subtype of StatusRoot that declares no members of its own.
 */
package unnamed;

public abstract class BaseStatus extends StatusRoot {
}
