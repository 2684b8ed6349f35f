/*
 * Wraps one required SelectionItem; passing null throws NullPointerException at construction.
 */
package unnamed;

import java.util.Objects;

public final class DelegateHolder3 {
    public final SelectionItem delegate;
    public DelegateHolder3(SelectionItem selectionItem) {
        this.delegate=Objects.requireNonNull(selectionItem);
    }
}
