/*
 * On click, adds the bound chip to the owning adapter's selected set or removes it if already
 * there. It then redraws the chip's position and passes the chip to the owner's callback.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.bean.SearchFilterChip;

import java.util.Set;

public final class ChipClickListener implements View.OnClickListener {
    public final SearchFilterChip chip;
    public final SearchFilterChipAdapter owner;
    public final int position;

    public ChipClickListener(SearchFilterChip chip, SearchFilterChipAdapter owner, int position) {
        this.chip = chip;
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        SearchFilterChip chip = this.chip;
        SearchFilterChipAdapter owner = this.owner;
        Set selectedChips = owner.selectedChips;
        if (selectedChips.contains(chip)) {
            selectedChips.remove(chip);
        } else {
            selectedChips.add(chip);
        }
        // The redraw and the callback both run after the set is changed, so each sees the new
        // selection state.
        owner.notifyItemChanged(position);
        owner.callback.invoke(chip);
    }
}
