package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import app.welrizo.v1.App;
import app.welrizo.v1.Await;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import unnamed.BaseListAdapter;
import unnamed.LogExportState;
import unnamed.SettingItem;

/** The more page's own actions (rows that open no settings screen). */
@RunWith(RobolectricTestRunner.class)
public class MorePageTest {

    /** "Export logs" shares the packed logs and clears its single-flight flag when it ends. */
    @Test
    public void exportLogsRunsAndClearsItsFlag() {
        MainActivity main = Screens.morePage();
        assertNotNull(App.logManager); // the export runs only with the app's log manager
        Screens.clickRow(Screens.moreList(main), "Export logs");
        Await.until(() -> !LogExportState.inProgress.get());
        assertFalse(LogExportState.inProgress.get());
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class)); // the packed log file
    }

    /**
     * Each link row (feedback, contact, help, about and the legal pages) opens its URL in the
     * browser; a browser is installed, as on a device (nothing opens a link with none).
     */
    @Test
    public void linkRowsOpenTheirUrlInTheBrowser() {
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.BrowserActivity");
        packages.addActivityIfNotPresent(browser);
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addCategory(Intent.CATEGORY_BROWSABLE);
        web.addDataScheme("https");
        packages.addIntentFilterForActivity(browser, web);
        MainActivity main = Screens.morePage();
        shadowOf(main).clearNextStartedActivities(); // the intro onboarding of a first start
        int[] titles = {R.string.feedback, R.string.contact_us, R.string.help, R.string.about, R.string.privacy_policy,
                R.string.terms_of_service, R.string.end_user_license_agreement, R.string.copyright};
        for (int title : titles) {
            String url = null;
            for (Object item : ((BaseListAdapter) Screens.moreList(main).getAdapter()).getItems()) {
                if (main.getString(title).equals(((SettingItem) item).title)) url = ((SettingItem) item).url;
            }
            Screens.clickRow(Screens.moreList(main), main.getString(title));
            Intent view = shadowOf(main).getNextStartedActivity();
            assertNotNull(main.getString(title) + " opened nothing", view);
            assertEquals(Intent.ACTION_VIEW, view.getAction());
            assertEquals(url, view.getDataString());
        }
    }
}
