package unnamed;

/**
 * Converts a field's value between two types (StringIntConverter: a string to its int and back).
 * getTypeId and getDefaultValue name the two types.
 */
public interface TypeConverter {
    int getTypeId();

    int getDefaultValue();

    Object stringToInt(Object value);

    Object intToString(Object value);
}
