/*
 * Pairs a name with a list of items in final fields. The list is stored as given, so later changes
 * by the caller show through.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class NamedList {
    public final String name;
    public final List items;

    public static final int NONE;

    static {
        NONE = 0;
        Collections.unmodifiableList(new ArrayList<>());
    }

    public NamedList(String name, List items) {
        this.name = name;
        this.items = items;
    }
}
