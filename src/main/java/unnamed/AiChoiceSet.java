package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of a choice sheet (BottomSheetFactory.createBottomSheet): the rows offered, the ids
 * selected so far (in selection order), whether several may be picked, and the search text.
 */
public final class AiChoiceSet {
    public final List options;
    public final ArrayList selected;
    public final boolean multiSelect;
    public String query = "";

    /** The last argument is the default-arguments marker the callers pass as null. */
    public AiChoiceSet(List options, List selected, boolean multiSelect, Object marker) {
        this.options = options;
        // Kept as its own list: multi-select adds and removes ids while the sheet is open.
        this.selected = new ArrayList(selected);
        this.multiSelect = multiSelect;
    }
}
