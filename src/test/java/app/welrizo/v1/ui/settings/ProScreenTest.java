package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.content.Context;
import android.content.Intent;
import android.view.MenuItem;
import android.widget.ListView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.more.MoreFragment;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import unnamed.ActivityState;
import app.welrizo.v1.bean.enums.ProAccessState;

/** The paid tier: opened from the more page, it stays locked (billing answers unpaid). */
@RunWith(RobolectricTestRunner.class)
public class ProScreenTest {
    private final Context context = RuntimeEnvironment.getApplication();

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

    @Test
    public void debugScreenReportsInactiveAccess() {
        ProDebugActivity debug = ScreenViews.open(ProDebugActivity.class, new Intent(context, ProDebugActivity.class));
        Await.until(() -> ScreenViews.allText(debug.getWindow().getDecorView()).contains("Access State:"));
        String report = ScreenViews.allText(debug.getWindow().getDecorView());
        assertTrue(report, report.contains("Access State: Inactive"));
        assertTrue(report, report.contains("Active Purchases: 0"));
    }
}
