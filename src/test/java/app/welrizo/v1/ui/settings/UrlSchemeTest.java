package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.widget.Button;

import androidx.datastore.preferences.core.PreferencesKeys;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import unnamed.ContextProvider;
import unnamed.PluginKeyKt;
import unnamed.ThrottleClock;
import unnamed.UrlSchemeRouter;

/**
 * UrlSchemeActivity finishes on every link: one is ignored while links are off, a foreign scheme is
 * refused, a history link opens the clips page with its search, one the core's parser refuses shows
 * the invalid-link toast, as does a test route reached from outside the app. The scheme tester's
 * buttons route their links the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    private static UrlSchemeActivity open(String link) {
        // the router lets one link a second pass; its last time outlives a test in the same sandbox
        ((ThrottleClock) UrlSchemeRouter.rateLimiter.delegate).lastTime = null;
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
        UrlSchemeActivity activity = Robolectric.buildActivity(UrlSchemeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    @Test
    public void linkIsIgnoredWhileLinksAreOff() throws Exception {
        // the integrations screen's links switch, turned off
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> PluginKeyKt.set(
                ContextProvider.dataStore(RuntimeEnvironment.getApplication()),
                PreferencesKeys.booleanKey("linksEnabled"), false, cont));
        UrlSchemeActivity activity = open("welrizo:///history");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void historyLinkOpensTheClipHistoryWithItsSearch() {
        UrlSchemeActivity activity = open("welrizo:///history?filter=meeting%20notes");
        assertTrue(activity.isFinishing());
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("app.welrizo.v1.extra.OPEN_CLIP_HISTORY", false));
        assertEquals("meeting notes", started.getStringExtra("search_keyword"));
    }

    @Test
    public void linkWithAModeOutOfItsSetIsRefused() {
        UrlSchemeActivity activity = open("welrizo:///quick_input?mode=preselected");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.integration_invalid_link), ShadowToast.getTextOfLatestToast());
    }

    /** The scheme tester (declared, opened by class name): a button shows its link and routes it as a link from outside. */
    @Test
    public void testerButtonRoutesItsLink() {
        ((ThrottleClock) UrlSchemeRouter.rateLimiter.delegate).lastTime = null;
        UrlSchemeTestActivity tester = Robolectric.buildActivity(UrlSchemeTestActivity.class).setup().get();
        Button historySearch = (Button) tester.container.getChildAt(2); // after the hint and the history button
        historySearch.performClick();
        assertEquals(historySearch.getText() + "\nURL: welrizo:///history?filter=test", tester.hintView.getText().toString());
        Intent started = shadowOf(tester).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("test", started.getStringExtra("search_keyword"));
    }

    /** The test routes serve the in-app scheme tester only: a test SMS link from outside is refused, nothing opens. */
    @Test
    public void testSmsLinkFromOutsideIsRefused() {
        UrlSchemeActivity activity = open("welrizo://test/sms?message=hello&sender=Bank");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.integration_invalid_link), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void foreignSchemeIsRefused() {
        UrlSchemeActivity activity = open("ftp://example.com/file");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.integration_invalid_link), ShadowToast.getTextOfLatestToast());
    }
}
