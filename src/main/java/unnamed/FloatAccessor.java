package unnamed;

/**
 * Reads and writes one float value of a target object ({@link FloatPropertyAdapter}).
 */
public abstract class FloatAccessor {
    public abstract float getValue(Object object);

    public abstract void setValue(Object object, float value);
}
