/*
 * Applies a drag over positions start to end inclusive to the DelegateHolder2 held in target. One
 * of four ways is chosen by the ordinal that Logger2.ordinal gives for mode, and any other ordinal
 * does nothing.
 */
package unnamed;

import java.util.HashSet;

public final class SelectionState implements DragSelectTarget {
    public Object target;
    public int mode;
    public Object selectedSet;
    public boolean inclusive;

    @Override
    public final void applyRange(int start, final int end, boolean checked) {
        final DelegateHolder2 delegateHolder = (DelegateHolder2) this.target;
        switch (Logger2.ordinal(this.mode)) {
            case 0:
                delegateHolder.selectRange(start, end, checked);
                break;
            case 1:
                // Each position flips against selectedSet when checked and keeps its membership
                // otherwise. With selectedSet {3}, checked true over 2..4 selects 2 and 4 and
                // clears 3.
                while(start <= end) {
                    boolean selected = ((HashSet)this.selectedSet).contains(start);
                    if (checked) {
                        selected = !selected;
                    }
                    delegateHolder.selectRange(start, start, selected);
                    ++start;
                }
                break;
            case 2: {
                final boolean d = this.inclusive;
                // The whole range gets checked XOR inclusive, so inclusive true with checked true
                // clears it.
                if (checked) {
                    checked = !d;
                }
                else {
                    checked = d;
                }
                delegateHolder.selectRange(start, end, checked);
                break;
            }
            case 3: {
                for (int i = start; i <= end; ++i) {
                    boolean selected;
                    // When checked, every position becomes !inclusive; when unchecked, each
                    // position gets back its membership in selectedSet.
                    if (checked) {
                        selected = !this.inclusive;
                    }
                    else {
                        selected = ((HashSet)this.selectedSet).contains(i);
                    }
                    delegateHolder.selectRange(i, i, selected);
                }
                break;
            }
        }
    }
}
