package unnamed;

import android.view.View;

import com.google.android.material.tabs.TabLayout;

public final class TabInfo {
    public int position;
    public View view;
    public String title;
    public TabSelectionListener listener;
    public TabLayout tabLayout;
}
