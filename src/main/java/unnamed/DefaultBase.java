package unnamed;

/**
 * Base of the default values that are made from one int ({@link DefaultZeroBase} is the one made
 * from 0).
 */
public abstract class DefaultBase {
    public final int value;

    public DefaultBase(int value) {
        this.value = value;
    }
}
