/*
 * An abstract subtype of fy7 that adds no members of its own.
 */
package unnamed;

public abstract class MessageBase extends fy7 {}
