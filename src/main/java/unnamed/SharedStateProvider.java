/*
 * Singleton sz5 whose get returns the zi7 created once in the constructor and held in the X field
 * of a vz5.
 */
package unnamed;

public final class SharedStateProvider implements sz5 {
    public static final SharedStateProvider INSTANCE = new SharedStateProvider();
    public final vz5 valueHolder;

    public SharedStateProvider() {
        zi7 value = new zi7();
        this.valueHolder = new vz5(value);
    }

    @Override
    public final zi7 get() {
        return (zi7) this.valueHolder.X;
    }
}
