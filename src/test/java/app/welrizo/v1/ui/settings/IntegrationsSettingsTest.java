package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import app.welrizo.v1.bean.SettingType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import unnamed.SettingItem;

/**
 * The more page's integrations row opens the integrations list with its links row; an entry row
 * opens its detail screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IntegrationsSettingsTest {

    @Test
    public void rowOpensTheListAndAnEntryOpensItsDetail() throws Exception {
        Intent intent = MoreRows.click(SettingType.Common.Integrations.INSTANCE);
        assertEquals(IntegrationsActivity.class.getName(), intent.getComponent().getClassName());

        IntegrationsActivity again = Robolectric.buildActivity(IntegrationsActivity.class, intent).setup().get();
        awaitLinksRow(again, null);

        int entry = 1;
        again.onItemClick(again.getBinding().recyclerView, entry);
        Intent detail = org.robolectric.Shadows.shadowOf(again).getNextStartedActivity();
        assertNotNull(detail);
        assertEquals(IntegrationDetailActivity.class.getName(), detail.getComponent().getClassName());
        IntegrationDetailActivity shown = Robolectric.buildActivity(IntegrationDetailActivity.class, detail).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull(shown.getBinding().contentLayout);
    }

    /** Idles the main looper while the list's load runs off it, until the links row shows (checked as asked). */
    private static SettingItem awaitLinksRow(IntegrationsActivity activity, Boolean checked) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            for (Object item : activity.listAdapter.getItems()) {
                SettingItem row = (SettingItem) item;
                if (row.type.equals(SettingType.IntegrationLinks.INSTANCE) && (checked == null || row.checked == checked)) {
                    return row;
                }
            }
            Thread.sleep(10);
        }
        throw new AssertionError("links row " + checked + " not shown");
    }
}
