/*
 * Click handler that moves one entry of a form array by a fixed offset. When the form and the
 * listener are both enabled, it swaps the entry at the holder's current index with the entry
 * offset places away, marks the array value present and refreshes the form.
 */
package unnamed;

import android.view.View;

import app.welrizo.v1.ui.form.FormView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicInteger;

public final class ItemMoveClickListener implements View.OnClickListener {
    public final FormView formView;
    public final boolean enabled;
    public final ArrayValue list;
    public final ArrayChild indexHolder;
    public final int offset;

    public ItemMoveClickListener(FormView formView, boolean enabled, ArrayValue arrayValue, ArrayChild indexHolder, int offset) {
        this.formView = formView;
        this.enabled = enabled;
        this.list = arrayValue;
        this.indexHolder = indexHolder;
        this.offset = offset;
    }

    @Override
    public final void onClick(View view) {
        FormView form = this.formView;
        // A click does nothing while the form is disabled or when this listener was built with
        // enabled=false.
        if (!form.disabled && this.enabled) {
            // The index is read from the holder on every click, not stored when the listener is
            // built.
            int index = this.indexHolder.index;
            AtomicInteger idCounter = SchemaValidator.idCounter;
            ArrayValue arrayValue = this.list;
            ArrayList items = arrayValue.items;
            int target = this.offset + index;
            // Both positions must lie inside the list. For example, with 3 items, index 0 and
            // offset -1 give target -1, so nothing moves and the form is not refreshed.
            if (index >= 0 && index < items.size() && target >= 0 && target < items.size()) {
                Collections.swap(items, index, target);
                // present is set only after a successful swap, followed by a single refresh.
                arrayValue.present = true;
                form.refresh();
            }
        }
    }
}
