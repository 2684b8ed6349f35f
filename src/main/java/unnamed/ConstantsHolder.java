/*
 * Exposes the SharedCounterHolder instance as a constant named DEFAULTS.
 */
package unnamed;

public interface ConstantsHolder {
    public static final SharedCounterHolder DEFAULTS = SharedCounterHolder.INSTANCE;
}
