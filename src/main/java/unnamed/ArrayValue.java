package unnamed;

import java.util.ArrayList;

/** The value of a list field: one value per entry, and whether the list was set or edited. */
public final class ArrayValue implements FieldValue {
    public final ArrayList items;
    public boolean present;

    public ArrayValue(ArrayList items, boolean present) {
        this.items = items;
        this.present = present;
    }
}
