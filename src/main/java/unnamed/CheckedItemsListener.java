package unnamed;

import android.content.DialogInterface;

/** Keeps a multi-choice dialog's ticks in the given array, so its confirm button reads them. */
public final class CheckedItemsListener implements DialogInterface.OnMultiChoiceClickListener {
    public final boolean[] checkedItems;

    public CheckedItemsListener(boolean[] checkedItems) {
        this.checkedItems = checkedItems;
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        checkedItems[which] = isChecked;
    }
}
