package unnamed;

import java.util.ArrayList;

/**
 * The value of a group field: one value per child field, in schema order, and, for an entry of a
 * keyed list, the entry's id (null until known; "tmp-..." while it is new).
 */
public final class FormFields implements FieldValue {
    public final ArrayList values;
    public String id;

    public FormFields(ArrayList values) {
        this.values = values;
    }
}
