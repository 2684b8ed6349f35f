package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.PopupMenu;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import app.welrizo.v1.Await;
import androidx.datastore.preferences.core.PreferencesKeys;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import app.welrizo.v1.R;
import app.welrizo.sdk.QuickInputPrefix;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AliasMappings;
import unnamed.AppDataStoreKt;
import unnamed.AppSettings;
import unnamed.BaseListAdapter;
import unnamed.CodeKind;
import unnamed.DisplayMode;
import unnamed.FeatureRuleManager;
import unnamed.ContextProvider;
import unnamed.PluginKeyKt;
import unnamed.PrefixLoader;
import unnamed.QuickInputSettings;
import unnamed.SettingItem;
import unnamed.SharedInstanceProvider;

/** Quick input opens from the more page; its window row opens the window settings, whose switch is kept. */
@RunWith(RobolectricTestRunner.class)
public class QuickInputSettingsTest {

    /** The start's load of the rule managers (once a process), run again for this test's files. */
    @Before
    public void loadRuleManagers() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FeatureRuleManager.initialize(RuntimeEnvironment.getApplication(), c));
    }

    @Test
    public void windowSwitchIsKeptOnReopening() throws Exception {
        // a saved window position outlives the page's loads (only the reset row drops it)
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PluginKeyKt.set(ContextProvider.dataStore(
                RuntimeEnvironment.getApplication()), PreferencesKeys.intKey("quick_input_window_x_portrait"), 5, c));
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        Screens.clickRow(rows, quickInput.getString(R.string.quick_input_window));
        QuickInputWindowSettingActivity window = Screens.next(quickInput, QuickInputWindowSettingActivity.class);

        String doubleTap = window.getString(R.string.quick_input_double_tap_to_open_title);
        RecyclerView list = window.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        boolean before = Screens.switchOf(list, doubleTap).isChecked();
        Screens.switchOf(list, doubleTap).performClick();
        Await.until(() -> Boolean.valueOf(!before).equals(Screens.first(AppDataStoreKt.preferenceFlow(
                ContextProvider.dataStore(window), PreferencesKeys.booleanKey("enableQuickInputDoubleTap"), true))));

        QuickInputWindowSettingActivity again = Screens.reopen(window);
        RecyclerView list2 = again.getBinding().recyclerView;
        Await.until(() -> list2.getAdapter().getItemCount() > 0);
        assertEquals(!before, Screens.switchOf(list2, doubleTap).isChecked());
        assertEquals(5, Screens.first(AppDataStoreKt.preferenceFlow(ContextProvider.dataStore(again),
                PreferencesKeys.intKey("quick_input_window_x_portrait"), -1)));
    }

    /** The window's app list policy (a blacklist at first) turned to a whitelist is kept, and hides the window in unlisted apps. */
    @Test
    public void appListPolicyIsKeptOnReopening() {
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        Screens.clickRow(rows, quickInput.getString(R.string.quick_input_window));
        QuickInputWindowSettingActivity window = Screens.next(quickInput, QuickInputWindowSettingActivity.class);
        String policy = window.getString(R.string.quick_input_display_policy_title);
        String whitelist = window.getString(R.string.quick_input_display_policy_whitelist_label);
        RecyclerView list = window.getBinding().recyclerView;
        Await.until(() -> window.getString(R.string.quick_input_display_policy_blacklist_label).equals(subtitle(list, policy)));
        assertTrue(FeatureRuleManager.shouldProceed(DisplayMode.QUICK_INPUT_WINDOW, "com.example.other"));

        Screens.clickRow(list, policy);
        Screens.pick(1);
        Await.until(() -> whitelist.equals(subtitle(list, policy)));
        assertFalse(FeatureRuleManager.shouldProceed(DisplayMode.QUICK_INPUT_WINDOW, "com.example.other"));
        RecyclerView list2 = Screens.reopen(window).getBinding().recyclerView;
        Await.until(() -> whitelist.equals(subtitle(list2, policy)));
    }

    private static String subtitle(RecyclerView list, String title) {
        for (Object item : ((BaseListAdapter) list.getAdapter()).getItems()) {
            if (title.equals(((SettingItem) item).title)) return ((SettingItem) item).subtitle;
        }
        return null;
    }

    @Test
    public void codeBehaviourChosenInCodeWindowSettingsIsTheAppsCurrentOne() {
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        Screens.clickRow(rows, quickInput.getString(R.string.quick_input_code_window));
        QuickInputWindowSettingActivity codeWindow = Screens.next(quickInput, QuickInputWindowSettingActivity.class);
        RecyclerView list = codeWindow.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        Screens.clickRow(list, codeWindow.getString(R.string.quick_input_code_behavior_title));
        Screens.pick(1); // copy to clipboard
        // what the clipboard write and the quick panel read (AppSettings.current) follows the choice
        Await.until(() -> AppSettings.current().otpBehavior == CodeKind.COPY_TO_CLIPBOARD);
        assertEquals(CodeKind.COPY_TO_CLIPBOARD, AppSettings.current().otpBehavior);
        // "allow over keyboard" (on when unset) off, then on: it reaches the code window, not only the preference
        String overKeyboard = codeWindow.getString(R.string.quick_input_code_allow_over_keyboard);
        Screens.switchOf(list, overKeyboard).performClick();
        Await.until(() -> Boolean.FALSE.equals(Screens.first(AppDataStoreKt.preferenceFlow(ContextProvider.dataStore(codeWindow),
                PreferencesKeys.booleanKey("quick_input_code_allow_over_keyboard"), true))));
        Screens.switchOf(list, overKeyboard).performClick();
        Await.until(() -> SharedInstanceProvider.get().keyboardHidden);
    }

    @Test
    public void aliasPrefixPickedIsTheOneQuickInputUses() {
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        Screens.clickRow(rows, quickInput.getString(R.string.quick_input_alias));
        QuickInputWindowSettingActivity alias = Screens.next(quickInput, QuickInputWindowSettingActivity.class);
        RecyclerView list = alias.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        Screens.clickRow(list, alias.getString(R.string.user_alias_prefix));
        Screens.pick(1);
        // the prefix the quick input matches aliases with (PrefixLoader) follows the choice
        Await.until(() -> QuickInputPrefix.getEntries().get(1) == PrefixLoader.cachedPrefix);
    }

    /** A semicolon picked as the user alias prefix is what the next start loads and the row shows on reopening. */
    @Test
    public void semicolonAliasPrefixIsKept() throws Exception {
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        Screens.clickRow(rows, quickInput.getString(R.string.quick_input_alias));
        QuickInputWindowSettingActivity alias = Screens.next(quickInput, QuickInputWindowSettingActivity.class);
        RecyclerView list = alias.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        String title = alias.getString(R.string.user_alias_prefix);
        Screens.clickRow(list, title);
        Screens.pick(QuickInputPrefix.SEMICOLON.ordinal());
        Await.until(() -> PrefixLoader.cachedPrefix == QuickInputPrefix.SEMICOLON);
        // the next start reads the stored prefix back
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> PrefixLoader.INSTANCE.loadPrefixes(alias.getApplication(), c));
        assertEquals(QuickInputPrefix.SEMICOLON, PrefixLoader.cachedPrefix);
        QuickInputWindowSettingActivity again = Screens.reopen(alias);
        RecyclerView list2 = again.getBinding().recyclerView;
        Await.until(() -> list2.getAdapter().getItemCount() > 0);
        assertEquals(AliasMappings.prefixLabel(QuickInputPrefix.SEMICOLON, again), subtitle(list2, title));
    }

    /** The auto quick copy size limit picked in the general settings (stored as JSON) is the one observed. */
    @Test
    public void sizeLimitPickedInGeneralSettingsIsObserved() {
        GeneralActivity general = Screens.openFromMore("General", GeneralActivity.class);
        RecyclerView list = general.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        Screens.clickRow(list, general.getString(R.string.quick_copy_size_limit));
        Screens.pick(1); // 10 MB
        Await.until(() -> Long.valueOf(10L).equals(Screens.first(
                QuickInputSettings.INSTANCE.observeAutoQuickCopySizeLimit(ContextProvider.dataStore(general)))));
    }

    /** Turning on the secure-settings row without that permission leaves the row in the list, off. */
    @Test
    public void secureSettingsRowStaysWithoutPermission() {
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        String title = quickInput.getString(R.string.write_secure_settings_permission);
        Screens.switchOf(rows, title).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(Screens.switchOf(rows, title).isChecked());
    }

    @Test
    public void appListOpensFromSearchBarSettings() throws Exception {
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        Screens.clickRow(rows, quickInput.getString(R.string.quick_input_search_bar));
        QuickInputWindowSettingActivity searchBar = Screens.next(quickInput, QuickInputWindowSettingActivity.class);
        RecyclerView list = searchBar.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        Screens.clickRow(list, searchBar.getString(R.string.quick_input_display_blacklist_apps)); // a blacklist at first

        AppWhitelistActivity apps = Screens.next(searchBar, AppWhitelistActivity.class);
        // the installed apps are listed (here: this app)
        Await.until(() -> apps.getBinding().appList.getAdapter().getItemCount() > 0);
        // an app checked (here: this app) is kept in the search bar's rules, which hide the bar there, and shows checked on reopening
        Screens.rowView(apps.getBinding().appList, 0).performClick();
        Await.until(() -> !FeatureRuleManager.getSelectedPackages(DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW).isEmpty());
        assertFalse(FeatureRuleManager.shouldProceed(DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW, apps.getPackageName()));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> FeatureRuleManager.initialize(apps, c));
        AppWhitelistActivity again = Screens.reopen(apps);
        Await.until(() -> again.getBinding().appList.getAdapter().getItemCount() > 0);
        assertTrue(Screens.find(Screens.rowView(again.getBinding().appList, 0), CheckBox.class).isChecked());
        // the menu's invert selection unchecks it again
        again.getBinding().clearButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.action_invert_selection));
        Await.until(() -> FeatureRuleManager.getSelectedPackages(DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW).isEmpty());
    }
}
