package app.welrizo.v1.ui.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.content.ContentUris;
import android.content.Intent;
import android.provider.MediaStore;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupMenu;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.ClipManager;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.sdk.CollectionFolder;
import app.welrizo.sdk.UpsertClipResult;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.List;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowPopupMenu;

import app.welrizo.v1.MainActivity;

import unnamed.AppGlobals;
import unnamed.ClickEvent;
import unnamed.HistoryLoader;
import unnamed.ReorderDragCallback;

/** Folder reorder and save-to-downloads, opened with the intents PopupMenuClickHandler and ClipRunCoroutine build. */
@RunWith(RobolectricTestRunner.class)
public class ClipScreensTest {

    private static String addClip(ClipManager manager, String text) throws InterruptedException {
        UpsertClipResult added = (UpsertClipResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                manager.upsert(new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromPlainText(text)), c));
        return added.getBundle().getSummary().getId();
    }

    @Test
    public void folderReorderKeepsTheDraggedOrderOnReopening() throws InterruptedException {
        ClipManager manager = AppGlobals.getClipManager();
        CollectionFolder folder = (CollectionFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> manager.createFolder("Ideas", null, c));
        for (String text : new String[]{"older idea", "newer idea"}) {
            String id = addClip(manager, text);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.placeItemToFolder(id, folder.getId(), c));
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FolderReorderActivity.class)
                .putExtra("extra_folder_id", folder.getId());
        FolderReorderActivity activity = Robolectric.buildActivity(FolderReorderActivity.class, intent).setup().get();
        RecyclerView list = activity.getBinding().folderList;
        Await.until(() -> list.getAdapter().getItemCount() == 2);
        List<String> shown = activity.reorderAdapter.collectItems();
        dragBottomAboveTop(activity);
        List<String> dragged = List.of(shown.get(1), shown.get(0));
        assertEquals(dragged, activity.reorderAdapter.collectItems());

        FolderReorderActivity reopened = Robolectric.buildActivity(FolderReorderActivity.class, intent).setup().get();
        Await.until(() -> reopened.reorderAdapter.getItemCount() == 2 && dragged.equals(reopened.reorderAdapter.collectItems()));
        // Pressing a row's handle starts its drag (the adapter's touch listener, mode 1).
        RecyclerView again = reopened.getBinding().folderList;
        again.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        again.layout(0, 0, 1080, 1920);
        ClickEvent row = (ClickEvent) again.findViewHolderForAdapterPosition(0);
        assertFalse(row.viewHolder.ivHandle.dispatchTouchEvent(MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 1f, 1f, 0)));
    }

    /** Drags the second row of the reorder screen above the first, as its drag callback handles it, and waits until the move is stored. */
    private static void dragBottomAboveTop(FolderReorderActivity activity) {
        RecyclerView list = activity.getBinding().folderList;
        ReorderDragCallback drag = new ReorderDragCallback(activity);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        RecyclerView.ViewHolder bottom = list.findViewHolderForAdapterPosition(1);
        drag.onSelectedChanged(bottom, ItemTouchHelper.ACTION_STATE_DRAG);
        drag.onMove(list, bottom, list.findViewHolderForAdapterPosition(0));
        drag.clearView(list, bottom);
        HistoryLoader loader = (HistoryLoader) activity.getViewModel();
        Await.until(() -> ((Number) loader.updates.getValue()).intValue() == 0); // the move is stored
    }

    @Test
    public void saveToDownloadsWritesTheClipFile() throws IOException, InterruptedException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "report.txt");
        try (FileWriter writer = new FileWriter(file)) {
            writer.write("quarterly numbers");
        }
        ClipManager manager = AppGlobals.getClipManager();
        UpsertClipResult added = (UpsertClipResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                manager.upsert(new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromFilePath(file.getPath())), c));
        ByteArrayOutputStream written = new ByteArrayOutputStream();
        ShadowContentResolver resolver = Shadows.shadowOf(RuntimeEnvironment.getApplication().getContentResolver());
        resolver.registerOutputStreamSupplier(ContentUris.withAppendedId(MediaStore.Downloads.EXTERNAL_CONTENT_URI, 1), () -> written);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SaveToDownloadsPermissionActivity.class)
                .putExtra("extra_id", added.getBundle().getSummary().getId());
        SaveToDownloadsPermissionActivity activity =
                Robolectric.buildActivity(SaveToDownloadsPermissionActivity.class, intent).setup().get();
        Await.until(activity::isFinishing);
        ShadowContentResolver.InsertStatement insert = resolver.getInsertStatements().get(0);
        assertEquals(MediaStore.Downloads.EXTERNAL_CONTENT_URI, insert.getUri());
        assertEquals("report.txt", insert.getContentValues().getAsString(MediaStore.MediaColumns.DISPLAY_NAME));
        assertEquals("quarterly numbers", written.toString());
    }

    private static int pageIndex(ClipsFragment page, String id) {
        List<?> pages = (List<?>) page.clipsPagerAdapter.list;
        for (int i = 0; i < pages.size(); i++) {
            if (id.equals(((app.welrizo.v1.bean.CollectionsItem) pages.get(i)).getId())) return i;
        }
        return -1;
    }

    /**
     * The clips page's more menu, on a collection's page, opens the reorder screen for that
     * collection's clips alone; once a row is dragged there and done is tapped, the collection's
     * page lists them in that order. A blank id closes the screen.
     */
    @Test
    public void clipsMenuOpensFolderReorderForTheShownCollection() throws InterruptedException {
        ActivityController<MainActivity> controller = ClipsPageTest.start();
        ClipManager manager = AppGlobals.getClipManager();
        CollectionFolder folder = (CollectionFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> manager.createFolder("Trips", null, c));
        for (String text : new String[]{"train times", "hotel address"}) {
            String id = addClip(manager, text);
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> manager.placeItemToFolder(id, folder.getId(), c));
        }
        addClip(manager, "outside the collection");
        ClipsFragment page = ClipsPageTest.clipsPage(controller);
        controller.pause().resume(); // the page loads its collections again on resuming
        // the pager lists the new collection once the reload is in (an earlier test's may be there already)
        Await.until(() -> pageIndex(page, folder.getId()) >= 0);
        page.getBinding().viewPager.setCurrentItem(pageIndex(page, folder.getId()), false);
        Await.until(() -> folder.getId().equals(page.currentPageId));

        page.getBinding().moreButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        Shadows.shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(app.welrizo.v1.R.id.folder_reorder));
        Intent intent = Shadows.shadowOf(controller.get()).getNextStartedActivityForResult().intent;
        assertEquals(FolderReorderActivity.class.getName(), intent.getComponent().getClassName());
        FolderReorderActivity activity = Robolectric.buildActivity(FolderReorderActivity.class, intent).setup().get();
        Await.until(() -> activity.getBinding().folderList.getAdapter().getItemCount() == 2);
        Await.until(() -> List.of("hotel address", "train times").equals(ClipsPageTest.shownTexts(page)));
        dragBottomAboveTop(activity);
        activity.getBinding().doneButton.performClick();
        Await.until(activity::isFinishing);
        Shadows.shadowOf(controller.get()).receiveResult(intent, Shadows.shadowOf(activity).getResultCode(), null);
        ClipsPageTest.settle(() -> List.of("train times", "hotel address").equals(ClipsPageTest.shownTexts(page)));

        Intent blank = new Intent(RuntimeEnvironment.getApplication(), FolderReorderActivity.class).putExtra("extra_folder_id", " ");
        assertTrue(Robolectric.buildActivity(FolderReorderActivity.class, blank).setup().get().isFinishing());
    }
}
