/*
 * create returns an ArrayPoolKey when switchValue is 0 and a PooledFactory for any other value,
 * handing each one this factory; the superclass always receives 3.
 */
package unnamed;

public final class SwitchingFactory extends BaseInjector {
    public final byte switchValue;

    public SwitchingFactory(byte b) {
        super((byte) 3);
        this.switchValue = b;
    }

    public final Pool create() {
        switch (this.switchValue) {
            case 0: return new ArrayPoolKey(this);
            default: return new PooledFactory(this);
        }
    }
}
