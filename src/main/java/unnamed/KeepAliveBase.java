/*
 * Creates and discards one LiveValue during construction and keeps no state of its own.
 */
package unnamed;

public final class KeepAliveBase extends SimpleBase {
    public KeepAliveBase() {
        new LiveValue();
    }
}
