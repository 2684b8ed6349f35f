/*
 * A final ReflectionLogger subclass that adds no members of its own.
 */
package unnamed;

public final class EmptyExtension2 extends ReflectionLogger {}
