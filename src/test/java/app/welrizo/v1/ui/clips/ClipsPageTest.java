package app.welrizo.v1.ui.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipDevice;
import app.welrizo.clipboard.ClipEntry;
import app.welrizo.clipboard.ClipItem;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.ClipPreviewType;
import app.welrizo.v1.ClipStore;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.ui.widget.FilterStateImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import unnamed.ActivityState;
import unnamed.AppGlobals;
import unnamed.FilterSheetFragment;
import unnamed.SettingsDialog;
import unnamed.ClipFolderService;
import unnamed.ClipHistoryAdapter;
import unnamed.NewContent;
import unnamed.OutboundSyncDispatcher;

/**
 * The clips page (MainActivity's page 0): texts copied to the clipboard come in through the
 * page's own capture path (the clipboard check when the app gets focus back), show behind the
 * new-content banner, and the search box filters them; the filter sheet sets the type filter.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipsPageTest {

    @Test
    public void copiedTextsShowNewestFirstAndSearchFiltersThem() {
        ActivityController<MainActivity> controller = start();
        ClipsFragment page = clipsPage(controller);
        assertEquals(List.of(), shownTexts(page));
        copy(controller, page, "alpha note");
        assertEquals(List.of("alpha note"), shownTexts(page));
        copy(controller, page, "beta memo");
        assertEquals(Arrays.asList("beta memo", "alpha note"), shownTexts(page));
        // The page list keeps the staggered grid's own gap handling (only item prefetch is set).
        assertEquals(StaggeredGridLayoutManager.GAP_HANDLING_MOVE_ITEMS_BETWEEN_SPANS,
                ((StaggeredGridLayoutManager) ((RecyclerView) page.currentPageView().recyclerView3).getLayoutManager()).getGapStrategy());

        page.getBinding().searchButton.performClick();
        // Entering search reloads the view model's history on its own dispatcher; the rows reach its clip list.
        settle(() -> page.requireViewModel().getClips().getValue() != null);
        assertEquals(2, page.requireViewModel().getClips().getValue().size());
        search(page, "ALP");
        assertEquals(List.of("alpha note"), shownTexts(page));
        // A blank keyword is the code's own "no search": every clip shows again.
        search(page, "   ");
        assertEquals(Arrays.asList("beta memo", "alpha note"), shownTexts(page));
        search(page, "nothing like this");
        assertEquals(List.of(), shownTexts(page));
        // Back from the empty result: clearing the search shows the rows again.
        search(page, "");
        assertEquals(Arrays.asList("beta memo", "alpha note"), shownTexts(page));
    }

    /** On the first launch the page adds the sample clip and shows it after its refresh. */
    @Test
    public void theFirstLaunchShowsTheSampleClip() {
        ClipsFragment page = clipsPage(start(true));
        String sample = page.getString(app.welrizo.v1.R.string.sample_clip_text);
        settle(() -> shownTexts(page).equals(List.of(sample)));
    }

    /** A clip pinned from its row menu moves to the top of the page, and the search still finds it. */
    @Test
    public void aPinnedClipShowsFirstAndTheSearchFindsIt() {
        ActivityController<MainActivity> controller = start();
        ClipsFragment page = clipsPage(controller);
        copy(controller, page, "alpha note");
        copy(controller, page, "beta memo");
        View row = ClipDetailTest.row(page, "alpha note");
        ((ViewGroup) row.getParent()).showContextMenuForChild(row);
        settle(() -> page.getContextMenuContainer() != null);
        ClipDetailTest.pick(page.getString(app.welrizo.v1.R.string.pin_item));
        settle(() -> shownTexts(page).equals(Arrays.asList("alpha note", "beta memo")));

        page.getBinding().searchButton.performClick();
        settle(() -> page.requireViewModel().getClips().getValue() != null);
        search(page, "alpha");
        assertEquals(List.of("alpha note"), shownTexts(page));
    }

    /** Past one page (15 rows) the page still opens on the newest clips, and a new copy shows on top. */
    @Test
    public void pastOnePageTheNewestShowFirstAndANewCopyOnTop() throws Exception {
        start();
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 20; i++) {
            ClipContent content = ClipboardKt.newClipContentFromPlainText("clip " + i);
            Clip clip = new Clip(new ClipSource(null, null, null, null), new ClipContent(content.getItems(), now - (20 - i) * 60_000L, 1L, null, null, null));
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> AppGlobals.getClipManager().upsert(clip, done));
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ClipsFragment page = clipsPage(controller);
        settle(() -> page.currentPageView() != null && !shownTexts(page).isEmpty());
        assertEquals("clip 20", shownTexts(page).get(0));
        copy(controller, page, "clip 21");
        assertEquals(Arrays.asList("clip 21", "clip 20"), shownTexts(page).subList(0, 2));
    }

    /**
     * An image clip (a PNG entry on disk, the way the app's capture importer builds one) shows as
     * an image row beside copied texts. The filter button opens the filter sheet: a tapped type
     * chip narrows the page to its type, reset clears it and shows all again; the Url chip finds
     * the text that is one link; done closes the sheet.
     */
    @Test
    public void filterSheetSetsAndResetsTheTypeFilter() throws Exception {
        ActivityController<MainActivity> controller = start();
        ClipsFragment page = clipsPage(controller);
        addImageClip(controller, 3, 2);
        copy(controller, page, "alpha note");
        String link = "https://example.org/docs";
        copy(controller, page, link);
        assertEquals(Arrays.asList(ClipPreviewType.PlainText.getType(), ClipPreviewType.PlainText.getType(), ClipPreviewType.Image.getType()), rowTypes(page));
        assertEquals(Arrays.asList(link, "alpha note"), shownTexts(page));

        page.getBinding().filterButton.performClick();
        ShadowLooper.idleMainLooper();
        FilterSheetFragment sheet = (FilterSheetFragment) page.getChildFragmentManager().findFragmentByTag("filter_sheet");
        assertTrue(sheet.getDialog() instanceof SettingsDialog && sheet.getDialog().isShowing());
        RecyclerView chips = (RecyclerView) sheet.binding.optionsList;
        chips.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        chips.layout(0, 0, 1080, 1920);
        // chip 2 is Image: only the image row is left
        chips.findViewHolderForAdapterPosition(2).itemView.performClick();
        settle(() -> ((FilterStateImageView) page.getBinding().filterButton).count == 1 && rowTypes(page).size() == 1);
        assertEquals(1, page.requireViewModel().getFilter().contentTypes.size());
        assertEquals(List.of(ClipPreviewType.Image.getType()), rowTypes(page));

        sheet.binding.resetButton.performClick();
        settle(() -> ((FilterStateImageView) page.getBinding().filterButton).count == 0 && rowTypes(page).size() == 3);
        assertEquals(Set.of(), page.requireViewModel().getFilter().contentTypes);
        assertEquals(Arrays.asList(link, "alpha note"), shownTexts(page));
        String url = page.getString(app.welrizo.v1.R.string.url);
        for (int i = 0; i < chips.getAdapter().getItemCount(); i++) {
            View chip = chips.findViewHolderForAdapterPosition(i).itemView;
            if (ClipDetailTest.withText(chip, url) != null) chip.performClick();
        }
        settle(() -> rowTypes(page).size() == 1);
        assertEquals(List.of(link), shownTexts(page));
        sheet.binding.doneButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(page.getChildFragmentManager().findFragmentByTag("filter_sheet"));
    }

    /** Two images copied together (a clip description with one type for both items) come in as one clip of both files. */
    @Test
    public void twoImagesCopiedTogetherMakeOneClip() throws Exception {
        ActivityController<MainActivity> controller = start();
        ClipsFragment page = clipsPage(controller);
        ContentResolver resolver = controller.get().getContentResolver();
        ClipData data = null;
        for (String name : new String[]{"one.png", "two.png"}) {
            Uri uri = FileProvider.getUriForFile(controller.get(), "app.welrizo.v1.FileProvider", pngFile(controller, name, 3, 2));
            if (data == null) data = ClipData.newUri(resolver, "images", uri);
            else data.addItem(resolver, new ClipData.Item(uri));
        }
        assertEquals(1, data.getDescription().getMimeTypeCount());
        ((ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(data);
        controller.windowFocusChanged(false).pause().resume().windowFocusChanged(true);
        settle(() -> page.overlayStack.getStates().get("new_content") instanceof NewContent);
        page.getBinding().newContentBanner.performClick();
        settle(() -> rowTypes(page).size() == 1);
        RecyclerView list = (RecyclerView) page.currentPageView().recyclerView3;
        ClipHistoryAdapter adapter = (ClipHistoryAdapter) list.getChildViewHolder(list.getChildAt(0)).getBindingAdapter();
        ClipPreviewContainer clip = (ClipPreviewContainer) adapter.rows().get(0).value;
        assertEquals(2, ((ClipPreviewItem.Files) clip.getUnified().preview()).getInner().size());
    }

    /**
     * An image row opens its detail, whose primary action recognises the image's text; the plugin
     * kit reports its OCR engine off here, so the code's own answer is the setup prompt, whose
     * button opens the OCR service screen.
     */
    @Test
    public void imageClipOcrAsksToSetUpTheEngine() throws Exception {
        ActivityController<MainActivity> controller = start();
        ClipsFragment page = clipsPage(controller);
        addImageClip(controller, 3, 2);
        copy(controller, page, "alpha note");
        RecyclerView list = (RecyclerView) page.currentPageView().recyclerView3;
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (row.getBindingAdapter() instanceof ClipHistoryAdapter && row.getBindingAdapter()
                    .getItemViewType(row.getBindingAdapterPosition()) == ClipPreviewType.Image.getType()) row.itemView.performClick();
        }
        ClipDetailActivity detail = Robolectric.buildActivity(ClipDetailActivity.class,
                Shadows.shadowOf(controller.get()).getNextStartedActivity()).setup().get();
        settle(() -> detail.primaryButton != null);
        assertEquals(detail.getString(app.welrizo.v1.R.string.action_extract_text), detail.primaryButton.getContentDescription());
        detail.primaryButton.performClick();
        String off = detail.getString(app.welrizo.v1.R.string.ocr_error_off);
        settle(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && off.contentEquals(((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText()));
        assertTrue(detail.primaryButton.isEnabled());
        Shadows.shadowOf(detail).clearNextStartedActivities();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("app.welrizo.v1.ui.settings.OcrServiceActivity",
                Shadows.shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The more menu's "clear history" empties the store and the shown page. */
    @Test
    public void clearHistoryEmptiesThePage() throws InterruptedException {
        ActivityController<MainActivity> controller = start();
        ClipsFragment page = clipsPage(controller);
        copy(controller, page, "alpha note");
        page.getBinding().moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(app.welrizo.v1.R.id.clear_history));
        settle(() -> shownTexts(page).isEmpty() && page.getBinding().moreButton.isEnabled());
        assertEquals(0, ClipStore.countMatching("alpha"));
    }

    @Test
    public void resumingThePageReloadsThePairedDevicesForQuickCopy() {
        ActivityController<MainActivity> controller = start();
        // A device paired earlier and since removed in the core: the page's cached list still has it.
        ClipFolderService.retainDevices(List.of(new ClipDevice("old-phone", "Old phone", "Pixel", "Android", "phone", null)));

        assertEquals(1, ((List<?>) ClipFolderService.deviceIds.getValue()).size());

        controller.pause().resume();
        settle(() -> ((List<?>) ClipFolderService.deviceIds.getValue()).isEmpty());
    }

    /**
     * Starts the app on an empty clip store, with no clipboard change seen yet (the store and the
     * capture's last change count outlive a test in the same sandbox, whose clock starts over).
     */
    /** Opens the page as a returning user: the first launch's sample clip was added before. */
    public static ActivityController<MainActivity> start() {
        return start(false);
    }

    /** Marks the app as started before, so the clips page adds no sample clip. */
    public static void returningUser() {
        RuntimeEnvironment.getApplication().getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE)
                .edit().putBoolean("isFirstLaunch", false).commit();
    }

    static ActivityController<MainActivity> start(boolean firstLaunch) {
        if (!firstLaunch) returningUser();
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> AppGlobals.getClipManager().clearAll(done));
            Field lastChangeCount = OutboundSyncDispatcher.class.getDeclaredField("lastChangeCount");
            lastChangeCount.setAccessible(true);
            lastChangeCount.set(null, null);
        } catch (InterruptedException | ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ClipsFragment page = clipsPage(controller);
        settle(() -> page.currentPageView() != null && !page.loadingPageIds.contains("0"));
        return controller;
    }

    public static ClipsFragment clipsPage(ActivityController<MainActivity> controller) {
        return ((ActivityState) controller.get().getState()).clipsFragment;
    }

    /** Copies a text elsewhere and comes back to the app; the banner then shows the new clip. */
    public static void copy(ActivityController<MainActivity> controller, ClipsFragment page, String text) {
        ClipboardManager clipboard = (ClipboardManager) controller.get().getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("copied", text));
        controller.windowFocusChanged(false).pause().resume().windowFocusChanged(true);
        settle(() -> page.overlayStack.getStates().get("new_content") instanceof NewContent);
        View banner = page.getBinding().newContentBanner;
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        settle(() -> shownTexts(page).contains(text));
    }

    static void search(ClipsFragment page, String keyword) {
        EditText input = (EditText) page.getBinding().searchBar.searchInput;
        input.setText(keyword);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(() -> !page.loadingPageIds.contains("0") && page.currentPageState() != null
                && page.currentPageState().status != null && page.currentPageState().status.isCompleted());
    }

    /** Stores a w x h PNG image clip as the capture importer does: a data entry on disk, upserted into the clip manager. */
    static void addImageClip(ActivityController<MainActivity> controller, int w, int h) throws Exception {
        File file = pngFile(controller, "shot.png", w, h);
        ClipEntry entry = ClipboardKt.newDataOnDiskClipEntry(file.getAbsolutePath(), "public.png");
        ClipContent content = new ClipContent(List.of(new ClipItem(List.of(entry))), System.currentTimeMillis(), 1L, null, null, null);
        Clip clip = new Clip(new ClipSource(null, null, null, null), content);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, done) -> AppGlobals.getClipManager().upsert(clip, done));
    }

    /** Writes a w x h PNG image into the cache folder. */
    static File pngFile(ActivityController<MainActivity> controller, String name, int w, int h) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        File file = new File(controller.get().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** The row types (ClipPreviewType) of the clip rows the current page shows, top to bottom. */
    static List<Integer> rowTypes(ClipsFragment page) {
        RecyclerView list = (RecyclerView) page.currentPageView().recyclerView3;
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder row = list.getChildViewHolder(list.getChildAt(i));
            if (row.getBindingAdapter() instanceof ClipHistoryAdapter) types.add(row.getBindingAdapter().getItemViewType(row.getBindingAdapterPosition()));
        }
        return types;
    }

    /** The texts of the clip rows the current page shows, top to bottom. */
    static List<String> shownTexts(ClipsFragment page) {
        List<String> texts = new ArrayList<>();
        ViewGroup list = page.currentPageView().recyclerView3;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView content = row.findViewById(app.welrizo.v1.R.id.tvContent);
            if (content != null && content.getVisibility() == View.VISIBLE) {
                texts.add(content.getText().toString());
            }
        }
        return texts;
    }

    /** Runs the main looper until the work the app sent to its IO threads has come back. */
    public static void settle(BooleanSupplier done) {
        Await.until(done);
        // one more frame, so the lists lay out what they were given
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
    }
}
