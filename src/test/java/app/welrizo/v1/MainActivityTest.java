package app.welrizo.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.more.MoreFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityState;

/** App starts MainActivity on its clips page; the bottom navigation switches to the more page. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void showsClipsPageThenMorePageWithSettings() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();

        ActivityState state = (ActivityState) activity.getState();
        ClipsFragment clips = state.clipsFragment;
        assertEquals(0, activity.getBinding().viewPager.getCurrentItem());
        assertTrue(clips.isAdded());
        assertNotNull(clips.getView());

        activity.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper();

        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        MoreFragment more = state.moreFragment;
        assertTrue(more.isAdded());
        RecyclerView settings = findList(more.getView());
        assertNotNull(settings);
        assertTrue(settings.getAdapter().getItemCount() > 0);
    }

    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findList(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
