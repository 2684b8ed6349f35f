/*
 * Shows the owner's list selection again whenever an item is actually selected in an AdapterView.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class SelectionHider implements AdapterView.OnItemSelectedListener {
    public final SettingsOwner owner;

    public SelectionHider(SettingsOwner owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        SelectionListView listView;
        // Position -1 and a missing list view are both ignored; clearing the selection triggers
        // nothing.
        if (position != -1 && (listView = this.owner.listView) != null) {
            listView.setListSelectionHidden(false);
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
    }
}
