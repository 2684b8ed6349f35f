/*
 * Final subclass of PlaceholderBase that adds no members.
 */
package unnamed;

public final class PlaceholderSubclass extends PlaceholderBase {}
