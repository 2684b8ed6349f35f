/*
 * Declares a final RandomBase subclass that adds no state or behavior.
 */
package unnamed;

public final class EmptyEntry extends RandomBase {}
