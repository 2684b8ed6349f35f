package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import androidx.datastore.preferences.core.PreferencesKeys;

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

/** UrlSchemeActivity finishes on every link: one is ignored while links are off, a foreign scheme is refused. */
@RunWith(RobolectricTestRunner.class)
public class UrlSchemeTest {

    private static UrlSchemeActivity open(String link) {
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
    public void foreignSchemeIsRefused() {
        UrlSchemeActivity activity = open("ftp://example.com/file");
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(activity.getString(R.string.integration_invalid_link), ShadowToast.getTextOfLatestToast());
    }
}
