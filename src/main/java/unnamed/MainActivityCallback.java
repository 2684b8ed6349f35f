package unnamed;

import android.view.MenuItem;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.navigation.NavigationBarView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;

/**
 * MainActivity's bottom navigation listener (clips is page 0, more is page 1) and the callback of
 * its result launcher.
 */
public final class MainActivityCallback implements NavigationBarView.OnItemSelectedListener, ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        int page;
        if (itemId == R.id.navigation_clip) {
            page = 0;
        } else if (itemId == R.id.navigation_more) {
            page = 1;
        } else {
            return false;
        }
        activity.lastEventTime = System.currentTimeMillis();
        activity.selectedPageIndex = page;
        // The pager does not animate between its two pages; the indicator slides instead.
        activity.getBinding().viewPager.setCurrentItem(page, false);
        activity.scrollIndicatorTo(page, true);
        return true;
    }

    @Override
    public final void onActivityResult(Object result) {
        // MainActivity only registers the launcher; nothing it starts returns a result to handle.
    }
}
