/*
 * Float accessor bound to one FloatBox: it ignores the object passed in and reads and writes the
 * box's value.
 */
package unnamed;

public final class FloatPropertyAdapter extends FloatAccessor {
    public final FloatBox target;

    public FloatPropertyAdapter(FloatBox target) {
        super();
        this.target = target;
    }

    @Override
    public final float getValue(Object object) {
        return this.target.value;
    }

    @Override
    public final void setValue(Object object, float value) {
        this.target.value = value;
    }
}
