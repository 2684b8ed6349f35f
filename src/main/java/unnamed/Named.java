/*
 * Contract for types that report a name through getName.
 */
package unnamed;

public interface Named {
    String getName();
}
