package unnamed;

import java.util.List;
import java.util.Set;

/**
 * Where a form is inside a keyed list entry: the list's path, the entry's id, and the dotted
 * paths of the secrets already stored (names).
 */
public final class FormContext {
    public final List path;
    public final String id;
    public final Set names;

    public FormContext(List path, String id, Set names) {
        this.path = path;
        this.id = id;
        this.names = names;
    }
}
