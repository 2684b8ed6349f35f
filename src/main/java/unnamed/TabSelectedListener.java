package unnamed;

import com.google.android.material.tabs.TabLayout;

import app.welrizo.v1.ui.settings.DataManagerActivity;

/**
 * The data manager's dimension tabs: a selected tab loads the overview of its dimension.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final DataManagerActivity activity;

    public TabSelectedListener(DataManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        int position = tab.getPosition();
        if (position >= 0 && position < DataDimension.ALL_DIMENSIONS.size()) {
            this.activity.getViewModel().launchSync(this.activity, (DataDimension) DataDimension.ALL_DIMENSIONS.get(position));
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
