package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import app.welrizo.v1.InMemoryAndroidKeyStore;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.more.MoreFragment;

import java.util.concurrent.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityState;
import app.welrizo.v1.bean.enums.ProAccessState;

/**
 * The paid tier: opened from the more page, it stays locked (billing answers unpaid, the licence
 * server refuses).
 */
@RunWith(RobolectricTestRunner.class)
public class ProScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** The device's key store, where the app's first start keeps the device id and key. */
    @BeforeClass
    public static void keyStore() {
        InMemoryAndroidKeyStore.install();
    }

    @Test
    public void proRowOfTheMorePageOpensTheLockedProScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        main.getBinding().bottomNavigation.setSelectedItemId(R.id.navigation_more);
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MoreFragment more = ((ActivityState) main.getState()).moreFragment;
        ScreenViews.tapText(more.getView(), context.getString(R.string.pro_nav_title));
        Intent opened = ScreenViews.nextStarted(main);
        assertEquals(ProActivity.class.getName(), opened.getComponent().getClassName());

        ProActivity pro = ScreenViews.open(ProActivity.class, opened);
        Await.until(() -> pro.getBinding().tvHeroTitle.getText().length() > 0);
        assertEquals(context.getString(R.string.pro_header_inactive_title), pro.getBinding().tvHeroTitle.getText().toString());
        // the subtitle (pro_description) names the title it describes
        assertTrue(pro.getBinding().tvHeroSubtitle.getText().toString().contains(context.getString(R.string.pro_header_inactive_title)));
        // The purchase button waits for a price the store never gives; nothing is unlocked.
        assertEquals(context.getString(R.string.pro_upgrade_button_loading), pro.getBinding().btnPrimaryAction.getText().toString());
        assertTrue(pro.accessState instanceof ProAccessState.Inactive);
        // The menu button opens its menu anchored on itself: licence and promo code entries.
        pro.getBinding().root.findViewById(R.id.ivMenuAction).performClick();
        ShadowLooper.idleMainLooper();
        ListView menu = Screens.shownMenu();
        assertEquals(context.getString(R.string.pro_action_license), ((MenuItem) menu.getItemAtPosition(0)).getTitle().toString());
        assertEquals(context.getString(R.string.pro_action_redeem_promo), ((MenuItem) menu.getItemAtPosition(1)).getTitle().toString());
    }

    /**
     * A licence entered in the licence prompt is sent for activation with the device's id and key,
     * made at the app's first start: the licence server (its stand-in) refuses it.
     */
    @Test
    public void licenceActivationEndsInTheLicenceServersRefusal() {
        ProActivity pro = ScreenViews.open(ProActivity.class, new Intent(context, ProActivity.class));
        Await.until(() -> pro.getBinding().tvHeroTitle.getText().length() > 0);
        pro.getBinding().root.findViewById(R.id.ivMenuAction).performClick();
        ShadowLooper.idleMainLooper();
        Screens.pick(0);
        AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) prompt.findViewById(R.id.et_license_id)).setText("LICENCE-0001");
        ((EditText) prompt.findViewById(R.id.et_email)).setText("user@example.com");
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() != prompt && pro.progressDialog == null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("licence server refused: no licence", message.getText().toString());
    }

    @Test
    public void debugScreenReportsInactiveAccess() {
        ProDebugActivity debug = ScreenViews.open(ProDebugActivity.class, new Intent(context, ProDebugActivity.class));
        Await.until(() -> ScreenViews.allText(debug.getWindow().getDecorView()).contains("Access State:"));
        String report = ScreenViews.allText(debug.getWindow().getDecorView());
        assertTrue(report, report.contains("Access State: Inactive"));
        assertTrue(report, report.contains("Active Purchases: 0"));
    }
}
