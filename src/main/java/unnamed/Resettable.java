/*
 * Contract for objects that are bound to a ResetHost through attach and later asked to reset.
 */
package unnamed;

public interface Resettable {
    void attach(ResetHost host);

    void reset();
}
