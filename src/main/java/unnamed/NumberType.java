package unnamed;

/** Field kind "number". */
public final class NumberType implements FieldKind {
    public final boolean integer;
    public final boolean integerOnly;
    public final Double min;
    public final Double minimum;
    public final Double max;
    public final Double maximum;
    public final String unit;
    public final String placeholder;

    public NumberType(boolean integer, Double min, Double max, String unit, String placeholder) {
        this.integer = integer;
        this.integerOnly = integer;
        this.min = min;
        this.minimum = min;
        this.max = max;
        this.maximum = max;
        this.unit = unit;
        this.placeholder = placeholder;
    }
}
