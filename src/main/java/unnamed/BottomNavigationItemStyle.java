/*
 * Supplies a navigation bar item view that gives the Material NavigationBarItemView base class the
 * bottom-navigation margin dimension and item layout resources.
 */
package unnamed;

import android.content.Context;

import com.google.android.material.navigation.NavigationBarItemView;

import app.welrizo.v1.R;

public final class BottomNavigationItemStyle extends NavigationBarItemView {
    @Override
    public int getItemDefaultMarginResId() {
        return R.dimen.design_bottom_navigation_margin;
    }

    @Override
    public int getItemLayoutResId() {
        return R.layout.design_bottom_navigation_item;
    }

    public BottomNavigationItemStyle(Context context) {
        super(context);
    }
}
