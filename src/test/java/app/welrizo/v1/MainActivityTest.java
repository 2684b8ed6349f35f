package app.welrizo.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.ui.clips.ClipsFragment;
import app.welrizo.v1.ui.more.MoreFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import android.app.Application;

import app.welrizo.v1.bean.PromptType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.ActivityState;
import unnamed.CaptureBackend;
import unnamed.ClipDeviceOwner;
import unnamed.ContextProvider;
import unnamed.MethodTarget;
import unnamed.MonitoringPreferences;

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
        // the pager scrolls to the page over a few frames
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        assertEquals(1, activity.getBinding().viewPager.getCurrentItem());
        MoreFragment more = state.moreFragment;
        assertTrue(more.isAdded());
        RecyclerView settings = more.getViewBinding3().recyclerView;
        assertTrue(settings.getAdapter().getItemCount() > 0);
    }

    /**
     * Root capture set up, monitoring on and no notification permission granted: the start's
     * banner sources read the saved capture method and raise the missing-notification prompt.
     */
    @Test
    public void rootCaptureWithoutNotificationPermissionRaisesItsPrompt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MonitoringPreferences.saveMethod(
                ContextProvider.INSTANCE.dataStore(app), new MethodTarget(CaptureBackend.Root, null), c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MonitoringPreferences.setEnabled(
                ContextProvider.INSTANCE.dataStore(app), true, c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> MonitoringPreferences.setActive(
                ContextProvider.INSTANCE.dataStore(app), true, c));
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ClipDeviceOwner owner = (ClipDeviceOwner) activity.clipDeviceOwnerLazy.getValue();
        Await.until(() -> owner.bannerPool.banners.prompts.getValue().contains(PromptType.NOTIFICATION_PERMISSION_MISSING));
    }
}
