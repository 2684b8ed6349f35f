package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.welrizo.v1.Await;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.ClipsFragment;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.CollectionFolder;
import unnamed.ActivityState;
import unnamed.AppGlobals;
import unnamed.CollectionOpenSettingsViewModel;
import unnamed.DragItem;
import unnamed.EmojiPickerSheet;
import unnamed.FeatureRuleManager;
import unnamed.HeaderBinding;
import unnamed.ItemTouchCallback;

/**
 * The collections screen opens from the clips page's more menu and lists the collections; "New
 * collection" adds a row with the emoji picked from the catalog; the quick-input window's auto-open
 * row opens the open rules, which name the default collection; a new rule opens the app picker,
 * and the rule added is kept in the rules file.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionsSettingsTest {

    /**
     * The start's step that loads the rule managers (SuspendTask kind 2), run here at once for this
     * test's files: the start runs it once a process.
     */
    @Before
    public void loadRuleManagers() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) ->
                FeatureRuleManager.initialize(RuntimeEnvironment.getApplication(), continuation));
    }

    private static CollectionsSettingActivity openCollections() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        ClipsFragment clips = ((ActivityState) main.getState()).clipsFragment;
        clips.getBinding().moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.collections));
        ShadowLooper.idleMainLooper();
        return Screens.next(main, CollectionsSettingActivity.class);
    }

    /** Adds "Pets" with the cat emoji through the "New collection" dialog; answers its row. */
    private static int addPets(CollectionsSettingActivity collections) {
        RecyclerView list = collections.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        int before = list.getAdapter().getItemCount();

        collections.getBinding().actionView.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_title)).setText("Pets");
        ((RadioButton) dialog.findViewById(R.id.rb_emoji)).setChecked(true);
        dialog.findViewById(R.id.tv_choose_emoji).performClick();
        ShadowLooper.idleMainLooper();
        EmojiPickerSheet picker = (EmojiPickerSheet) collections.getSupportFragmentManager().findFragmentByTag("EmojiPickerDialog");
        picker.categoryContainer.getChildAt(1).performClick();
        Screens.rowView(picker.recyclerView, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("🐱", ((EditText) dialog.findViewById(R.id.et_emoji)).getText().toString());

        dialog.findViewById(R.id.tv_ok).performClick();
        Await.until(() -> list.getAdapter().getItemCount() == before + 1);
        Screens.rowView(list, before);
        return before;
    }

    /**
     * "New collection" (opened from the clips page's menu): a name and an emoji picked from the
     * catalog's picker make a row; tapping the row opens the same dialog as "Edit": the new name is
     * kept and listed on reopening.
     */
    @Test
    public void editedCollectionNameShowsAfterReopening() {
        CollectionsSettingActivity collections = openCollections();
        int row = addPets(collections);
        HeaderBinding added = ((DragItem) collections.getBinding().recyclerView.findViewHolderForAdapterPosition(row)).binding;
        assertEquals("Pets", ((TextView) added.titleText).getText().toString());
        assertEquals("🐱", ((TextView) added.glyph).getText().toString());
        Screens.rowView(collections.getBinding().recyclerView, row).performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        EditText title = dialog.findViewById(R.id.et_title);
        assertEquals("Pets", title.getText().toString());
        title.setText("Animals");
        dialog.findViewById(R.id.tv_ok).performClick();
        Await.until(() -> "Animals".equals(titleOf(collections, row)));

        CollectionsSettingActivity again = Screens.reopen(collections);
        Await.until(() -> again.getBinding().recyclerView.getAdapter().getItemCount() > row);
        assertEquals("Animals", titleOf(again, row));
    }

    /** The emoji picker's search lists an emoji whose id holds the typed text: the heart typed without its variation selector finds the red heart. */
    @Test
    public void emojiSearchFindsEmojiByPartOfItsId() {
        CollectionsSettingActivity collections = openCollections();
        collections.getBinding().actionView.performClick();
        ShadowLooper.idleMainLooper();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RadioButton) dialog.findViewById(R.id.rb_emoji)).setChecked(true);
        dialog.findViewById(R.id.tv_choose_emoji).performClick();
        ShadowLooper.idleMainLooper();
        EmojiPickerSheet picker = (EmojiPickerSheet) collections.getSupportFragmentManager().findFragmentByTag("EmojiPickerDialog");
        ((EditText) picker.getView().findViewById(R.id.et_emoji_search)).setText("\u2764");
        ShadowLooper.idleMainLooper();
        assertEquals(1, picker.recyclerView.getAdapter().getItemCount());
        Screens.rowView(picker.recyclerView, 0).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("\u2764\uFE0F", ((EditText) dialog.findViewById(R.id.et_emoji)).getText().toString());
    }

    /** A collection dragged above another (the drag helper's move, then its drop) keeps its place after reopening. */
    @Test
    public void draggedCollectionKeepsItsPlaceAfterReopening() throws InterruptedException {
        for (String name : new String[]{"Reorder first", "Reorder second"}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().createFolder(name, null, c));
        }
        CollectionsSettingActivity collections = openCollections();
        RecyclerView list = collections.getBinding().recyclerView;
        Await.until(() -> rowOf(collections, "Reorder second") >= 0);
        int first = rowOf(collections, "Reorder first"), second = rowOf(collections, "Reorder second");
        assertTrue(first < second);
        ItemTouchCallback drag = collections.collectionsAdapter.touchCallback;
        RecyclerView.ViewHolder moved = list.getChildViewHolder(Screens.rowView(list, second));
        drag.onMove(list, moved, list.getChildViewHolder(Screens.rowView(list, first)));
        drag.clearView(list, moved);
        Await.until(() -> folderNames().indexOf("Reorder second") < folderNames().indexOf("Reorder first"));

        CollectionsSettingActivity again = Screens.reopen(collections);
        Await.until(() -> rowOf(again, "Reorder first") >= 0);
        assertTrue(rowOf(again, "Reorder second") < rowOf(again, "Reorder first"));
    }

    private static int rowOf(CollectionsSettingActivity collections, String title) {
        for (int i = 0; i < collections.getBinding().recyclerView.getAdapter().getItemCount(); i++) {
            if (title.equals(titleOf(collections, i))) return i;
        }
        return -1;
    }

    private static List<String> folderNames() {
        try {
            List<CollectionFolder> folders = (List<CollectionFolder>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> AppGlobals.getClipManager().getAllFolders(false, c));
            return folders.stream().map(CollectionFolder::getName).collect(java.util.stream.Collectors.toList());
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String titleOf(CollectionsSettingActivity collections, int row) {
        RecyclerView list = collections.getBinding().recyclerView;
        return ((TextView) ((DragItem) list.getChildViewHolder(Screens.rowView(list, row))).binding.titleText).getText().toString();
    }

    private static CollectionOpenRuleActivity openRules() {
        QuickInputActivity quickInput = Screens.openFromMore("Quick input", QuickInputActivity.class);
        RecyclerView rows = quickInput.getBinding().recyclerView;
        Await.until(() -> rows.getAdapter().getItemCount() > 0);
        Screens.clickRow(rows, quickInput.getString(R.string.quick_input_window));
        QuickInputWindowSettingActivity window = Screens.next(quickInput, QuickInputWindowSettingActivity.class);
        RecyclerView list = window.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        Screens.clickRow(list, window.getString(R.string.quick_input_auto_open_collection));

        return Screens.next(window, CollectionOpenRuleActivity.class);
    }

    /** A rule added from the screen (collection, then apps picked in the app picker) is listed, and again once the rules are loaded anew and the screen reopens. */
    @Test
    public void addedRuleIsKeptAndShowsAgainOnReopening() throws Exception {
        ClipManager store = AppGlobals.getClipManager();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.createFolder("Reading", null, c));
        CollectionOpenRuleActivity rules = openRules();
        Await.until(() -> rules.getString(R.string.clip_history).contentEquals(rules.getMViewBinding().title.getText()));
        assertEquals(View.VISIBLE, rules.getMViewBinding().emptyView.getVisibility());
        CollectionOpenSettingsViewModel model = (CollectionOpenSettingsViewModel) rules.getViewModel();
        Await.until(() -> !model.folderList.isEmpty());
        rules.getMViewBinding().folderButton.performClick();
        ShadowLooper.idleMainLooper();
        // The dialog lists the clipboard history first, then the folders.
        int reading = 1 + model.folderList.stream().map(CollectionFolder::getName).toList().indexOf("Reading");
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(reading);
        Intent request = shadowOf(rules).peekNextStartedActivityForResult().intent;
        AppPickerActivity picker = Screens.next(rules, AppPickerActivity.class);
        RecyclerView apps = picker.getBinding().appList;
        Await.until(() -> apps.getAdapter().getItemCount() > 0);
        Screens.rowView(apps, 0).performClick();
        ShadowLooper.idleMainLooper();
        picker.getBinding().cancelButton.performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(rules).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        RecyclerView list = rules.getMViewBinding().rulesList;
        Await.until(() -> list.getAdapter().getItemCount() == 1);

        loadRuleManagers();
        CollectionOpenRuleActivity again = Screens.reopen(rules);
        RecyclerView listAgain = again.getMViewBinding().rulesList;
        Await.until(() -> listAgain.getAdapter().getItemCount() == 1);
        TextView title = Screens.rowView(listAgain, 0).findViewById(R.id.ruleTitle);
        assertEquals("Reading", title.getText().toString());
        assertEquals(View.INVISIBLE, again.getMViewBinding().emptyView.getVisibility());

        // The rule's folder changed to the clipboard history (row dialog: change collection), then
        // the rule deleted (row dialog: delete, confirmed): each is kept too.
        ruleAction(listAgain, 1);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        loadRuleManagers();
        CollectionOpenRuleActivity third = Screens.reopen(again);
        RecyclerView listThird = third.getMViewBinding().rulesList;
        String history = third.getString(R.string.quick_input_auto_open_collection);
        Await.until(() -> listThird.getAdapter().getItemCount() == 1
                && history.equals(((TextView) Screens.rowView(listThird, 0).findViewById(R.id.ruleTitle)).getText().toString()));
        ruleAction(listThird, 2);
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Await.until(() -> listThird.getAdapter().getItemCount() == 0);
        loadRuleManagers();
        CollectionOpenRuleActivity last = Screens.reopen(third);
        CollectionOpenSettingsViewModel lastModel = (CollectionOpenSettingsViewModel) last.getViewModel();
        Await.until(() -> lastModel.rules.getValue() != null);
        assertEquals(0, last.getMViewBinding().rulesList.getAdapter().getItemCount());
    }

    /** Taps the first rule row and picks an entry of its dialog (0 apps, 1 collection, 2 delete). */
    private static void ruleAction(RecyclerView rules, int entry) {
        Screens.rowView(rules, 0).performClick();
        ShadowLooper.idleMainLooper();
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(entry);
        ShadowLooper.idleMainLooper();
    }
}
