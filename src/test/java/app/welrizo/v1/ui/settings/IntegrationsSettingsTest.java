package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.R;
import org.robolectric.RuntimeEnvironment;
import app.welrizo.v1.Await;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import app.welrizo.v1.MainActivity;

import app.welrizo.v1.bean.SettingType;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import unnamed.LinksFlagCoroutine;
import unnamed.SettingItem;
import unnamed.ThrottleClock;
import unnamed.UrlSchemeRouter;

/**
 * The more page's integrations row opens the integrations list with its links row, whose switch
 * reads back on reopening; an entry row opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrationsSettingsTest {

    @Test
    public void rowOpensTheListAndAnEntryOpensItsDetail() throws Exception {
        IntegrationsActivity shownList = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.integrations), IntegrationsActivity.class);
        awaitLinksRow(shownList, true);
        Screens.switchOf(shownList.getBinding().recyclerView, shownList.getString(app.welrizo.v1.R.string.integration_links_enable)).setChecked(false);
        // The save lands once the main looper runs DataStore's edit; the app's own links reader sees it.
        Await.until(() -> Boolean.FALSE.equals(runBlocking(new LinksFlagCoroutine(shownList, null, (byte) 1))));

        // The links switch reads back off on reopening.
        IntegrationsActivity again = Screens.reopen(shownList);
        awaitLinksRow(again, false);

        int entry = 1;
        again.onItemClick(again.getBinding().recyclerView, entry);
        Intent detail = org.robolectric.Shadows.shadowOf(again).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(IntegrationDetailActivity.class.getName(), detail.getComponent().getClassName());
        IntegrationDetailActivity shown = Robolectric.buildActivity(IntegrationDetailActivity.class, detail).setup().get();
        ShadowLooper.idleMainLooper();
        // the entry's page: its title and its content rows
        assertEquals(((SettingItem) again.listAdapter.getItems().get(entry)).title, shown.getBinding().titleText.getText().toString());
        Await.until(() -> shown.getBinding().contentLayout.getChildCount() > 0);
    }

    /** The history entry's copied link, sent by another app as a VIEW intent, opens the clip history. */
    @Test
    public void copiedLinkOpensItsJobWhenAnotherAppSendsIt() {
        IntegrationsActivity list = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.integrations), IntegrationsActivity.class);
        awaitLinksRow(list, null);
        Screens.clickRow(list.getBinding().recyclerView, list.getString(R.string.clip_history));
        IntegrationDetailActivity detail = Screens.next(list, IntegrationDetailActivity.class);
        detail.getBinding().copyButton.performClick();
        String copied = detail.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString();

        // the system hands another app's VIEW intent to the app's exported link receiver
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(copied)).addCategory(Intent.CATEGORY_DEFAULT);
        ResolveInfo receiver = detail.getPackageManager().resolveActivity(view, 0);
        assertNotNull("no activity takes " + copied, receiver);
        assertEquals(UrlSchemeActivity.class.getName(), receiver.activityInfo.name);
        assertTrue(receiver.activityInfo.exported);
        ((ThrottleClock) UrlSchemeRouter.rateLimiter.delegate).lastTime = null; // one link a second passes
        UrlSchemeActivity opened = Robolectric.buildActivity(UrlSchemeActivity.class,
                view.setClassName(receiver.activityInfo.packageName, receiver.activityInfo.name)).setup().get();
        ShadowLooper.idleMainLooper();
        Intent started = org.robolectric.Shadows.shadowOf(opened).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("app.welrizo.v1.extra.OPEN_CLIP_HISTORY", false));
    }

    private static Object runBlocking(LinksFlagCoroutine reader) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, reader);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /** Idles the main looper while the list's load runs off it, until the links row shows (checked as asked). */
    private static SettingItem awaitLinksRow(IntegrationsActivity activity, Boolean checked) {
        Await.until(() -> linksRow(activity, checked) != null);
        return linksRow(activity, checked);
    }

    private static SettingItem linksRow(IntegrationsActivity activity, Boolean checked) {
        for (Object item : activity.listAdapter.getItems()) {
            SettingItem row = (SettingItem) item;
            if (row.type.equals(SettingType.IntegrationLinks.INSTANCE) && (checked == null || row.checked == checked)) {
                return row;
            }
        }
        return null;
    }
}
