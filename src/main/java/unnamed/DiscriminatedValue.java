package unnamed;

import java.util.LinkedHashMap;

/**
 * The value of a union field: the chosen arm's tag ("" for none), whether it was chosen rather
 * than seeded from a default, and the values of every arm's fields by arm name.
 */
public final class DiscriminatedValue implements FieldValue {
    public String discriminator;
    public boolean present;
    public final LinkedHashMap valuesByField;

    public DiscriminatedValue(String discriminator, boolean present, LinkedHashMap valuesByField) {
        this.discriminator = discriminator;
        this.present = present;
        this.valuesByField = valuesByField;
    }
}
