package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.format.Formatter;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.view.View;

import app.welrizo.v1.Await;
import app.welrizo.v1.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.Collections;

import unnamed.ApprovalState;
import unnamed.CollectionOpenRuleManager;
import unnamed.HostStatus;
import unnamed.InstallAction;
import unnamed.LabelItem;
import unnamed.PluginDetails;
import unnamed.PluginDetailState;
import unnamed.PluginImporter;
import unnamed.PluginViewModel;
import unnamed.PluginsUiState;
import unnamed.SignerUi;
import unnamed.ThrottleClock;
import unnamed.UrlSchemeRouter;

/** The more page's plugins row opens the plugins screen, which shows its plugin host's state. */
@RunWith(RobolectricTestRunner.class)
public class PluginsSettingsTest {

    /**
     * The plugins row opens the plugins screen once its plugin host is ready (no plugin installed
     * here); a plugin id opens the detail screen (the intent the plugin rows and registry notices
     * build), whose load finds the plugin gone and closes the page.
     */
    @Test
    public void pluginsRowOpensPluginsScreenAndItsDetail() {
        PluginsActivity plugins = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.plugins_title), PluginsActivity.class);
        PluginImporter importer = (PluginImporter) plugins.getViewModel();
        // the host starts off the main thread
        Await.until(() -> HostStatus.READY.equals(((PluginsUiState) importer.uiState.getValue()).host));
        PluginsUiState state = (PluginsUiState) importer.uiState.getValue();
        assertEquals(Integer.valueOf(1), state.limit);
        assertEquals(View.VISIBLE, plugins.getViews().recyclerView.getVisibility());
        assertEquals(0, plugins.getViews().recyclerView.getAdapter().getItemCount());
        assertTrue(state.rows.isEmpty());

        CollectionOpenRuleManager.openPluginDetail(plugins, "absent");
        PluginDetailActivity detail = Screens.next(plugins, PluginDetailActivity.class);
        PluginViewModel model = (PluginViewModel) detail.getViewModel();
        assertEquals("absent", model.pluginId);
        Await.until(() -> !((PluginDetailState) model.uiState.getValue()).loading);
        PluginDetailState detailState = (PluginDetailState) model.uiState.getValue();
        assertTrue(detailState.gone);
        assertEquals(null, detailState.failure);
        // a plugin that is gone closes its page
        Await.until(detail::isFinishing);
        // a failed read shows its message
        model.uiState.setValue(new PluginDetailState(false, new LabelItem(R.string.plugin_failed_title), null, null, null, null, null, null, false, null));
        Await.until(() -> shows(detail.getWindow().getDecorView(), detail.getString(R.string.plugin_failed_title)));
    }

    /**
     * An install link, as another app sends it, opens the plugins screen's installer; the registry
     * here has no such plugin, and its notice shows until OK closes it.
     */
    @Test
    public void installLinkShowsTheRegistryNotice() {
        ((ThrottleClock) UrlSchemeRouter.rateLimiter.delegate).lastTime = null; // one link a second passes
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("welrizo:///install?id=acme.notes"));
        UrlSchemeActivity receiver = Robolectric.buildActivity(UrlSchemeActivity.class, link).setup().get();
        ShadowLooper.idleMainLooper();
        PluginsActivity plugins = Screens.next(receiver, PluginsActivity.class);
        String message = plugins.getString(R.string.plugin_registry_not_found_message, "acme.notes");
        Await.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), message));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(shows(notice.getWindow().getDecorView(), plugins.getString(R.string.plugin_registry_not_found_title)));

        Button ok = Screens.find(notice.getWindow().getDecorView(), Button.class);
        assertEquals(plugins.getString(R.string.ok), ok.getText().toString());
        ok.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(notice.isShowing());
        assertNull(((PluginsUiState) ((PluginImporter) plugins.getViewModel()).uiState.getValue()).notice);
        assertNull(plugins.installDialog);
    }

    /**
     * An approval that replaces the one on screen (another package chosen while the first is shown)
     * stays: closing the first package's dialog is not the user's dismissal of the second.
     */
    @Test
    public void anApprovalForAnotherPackageReplacesTheShownOne() {
        PluginsActivity plugins = Screens.openFromMore(RuntimeEnvironment.getApplication().getString(R.string.plugins_title), PluginsActivity.class);
        PluginImporter importer = (PluginImporter) plugins.getViewModel();
        Await.until(() -> HostStatus.READY.equals(((PluginsUiState) importer.uiState.getValue()).host));
        importer.uiState.setValue(PluginsUiState.copy$default((PluginsUiState) importer.uiState.getValue(), null, false, null, null, null, approval("acme.first"), null, null, null, 479));
        Await.until(() -> plugins.approvalDialog.dialog != null && plugins.approvalDialog.dialog.isShowing());
        Await.until(() -> ScreenViews.findText(plugins.approvalDialog.dialog.getWindow().getDecorView(), "acme.first") != null);
        ApprovalState second = approval("acme.second");
        importer.uiState.setValue(PluginsUiState.copy$default((PluginsUiState) importer.uiState.getValue(), null, false, null, null, null, second, null, null, null, 479));
        ScreenViews.idle();
        assertEquals(second, ((PluginsUiState) importer.uiState.getValue()).approval);
        assertTrue(plugins.approvalDialog.dialog.isShowing());
        assertNotNull(ScreenViews.findText(plugins.approvalDialog.dialog.getWindow().getDecorView(), "acme.second"));
    }

    private static ApprovalState approval(String id) {
        LabelItem label = new LabelItem(R.string.plugins_title);
        PluginDetails plugin = new PluginDetails(InstallAction.INSTALL, id, id, "1.0", label, label, null, "Notes", Collections.emptyList(), null, null,
                new SignerUi(label, false, null), true, Collections.emptyList(), Collections.emptyList(), null, false, Collections.emptyList(), false,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList(), true, false, Collections.emptyList(), Collections.emptyList(),
                null, "wasm", "digest", null);
        return new ApprovalState(plugin, null, null, false, null, false, false, false, null);
    }

    /**
     * The plugin screens open with the intents their callers build; the stand-in plugin host has
     * no plugins, so each shows its own empty form for the absent plugin (the data screen: nothing
     * stored).
     */
    @Test
    public void pluginScreensOpenForAPluginNotInstalled() {
        Context context = RuntimeEnvironment.getApplication();
        Activity options = open(new Intent(context, PluginOptionsActivity.class).putExtra("key", "absent:run").putExtra("defaults_only", true));
        assertTrue(shows(options.getWindow().getDecorView(), options.getString(R.string.plugin_options_defaults_title)));

        Activity settings = open(PluginSettingsActivity.pluginSettingsIntent(context, "absent", false));
        assertTrue(shows(settings.getWindow().getDecorView(), "absent"));

        Activity entry = open(new Intent(context, KeyedEntryActivity.class).putExtra("plugin_id", "absent")
                .putExtra("list", new String[]{"hosts"}).putExtra("kind", "hosts"));
        assertTrue(shows(entry.getWindow().getDecorView(), entry.getString(R.string.form_entry_new)));

        Activity data = open(new Intent(context, PluginDataActivity.class).putExtra("plugin_id", "absent"));
        assertFalse(data.isFinishing());
        // the data overview loads: nothing stored, no plugin
        String total = data.getString(R.string.plugin_data_line_total, Formatter.formatFileSize(data, 0));
        Await.until(() -> shows(data.getWindow().getDecorView(), total));
    }

    private static Activity open(Intent intent) {
        Activity activity = Robolectric.buildActivity(intentClass(intent), intent).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static Class<? extends Activity> intentClass(Intent intent) {
        try {
            return Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Whether a shown TextView under the view reads the text. */
    private static boolean shows(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return false;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }
}
