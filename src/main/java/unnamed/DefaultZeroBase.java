/*
 * A DefaultBase constructed with 0, with no behaviour of its own.
 */
package unnamed;

public final class DefaultZeroBase extends DefaultBase {
    public DefaultZeroBase() {
        super(0);
    }
}
