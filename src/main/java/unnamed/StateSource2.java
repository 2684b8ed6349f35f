package unnamed;

/**
 * Gives callers the settings and backend instances through two getters.
 */
public interface StateSource2 {

    jr3 getSettings();

    gm6 getBackend();
}
