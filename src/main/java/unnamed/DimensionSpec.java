package unnamed;

/**
 * A length of a drawing's style or shape: a value and its unit (StyleProperties and the shape
 * elements). The unit is the 1-based unit number the callers pass; a bare value is in unit 1.
 */
public final class DimensionSpec {
    public final int unit;
    public final float value;

    public DimensionSpec(float value) {
        this(1, value);
    }

    public DimensionSpec(int unit, float value) {
        this.unit = unit;
        this.value = value;
    }
}
