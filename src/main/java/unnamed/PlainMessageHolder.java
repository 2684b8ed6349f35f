/*
 * Concrete BaseMessageHolder subclass that adds no members of its own.
 */
package unnamed;

public class PlainMessageHolder extends BaseMessageHolder {
}
