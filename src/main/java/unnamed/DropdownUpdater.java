/*
 * Runnable whose tag picks one of two actions on a SettingsOwner's dropdown. Tag 0 hides the list
 * selection and lays the list out again; any other tag shows the popup again under the conditions
 * below.
 */
package unnamed;

import android.view.View;

public final class DropdownUpdater implements Runnable {
    public final byte tag;
    public final SettingsOwner owner;

    public DropdownUpdater(SettingsOwner settingsOwner, byte b) {
        super();
        this.tag = b;
        this.owner = settingsOwner;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0: {
                final PopupList list = this.owner.dropDownList;
                if (list != null) {
                    list.setListSelectionHidden(true);
                    list.requestLayout();
                }
                return;
            }
            default: {
                final View view = this.owner.dropDownList;
                // Shows the popup again only when the list is attached, holds more items than
                // child views, and has no more than maxItemCount children.
                if (view != null && view.isAttachedToWindow() && this.owner.dropDownList.getCount() > this.owner.dropDownList.getChildCount() && this.owner.dropDownList.getChildCount() <= this.owner.maxItemCount) {
                    this.owner.popup.setInputMethodMode(2);
                    this.owner.show();
                }
                return;
            }
        }
    }
}
