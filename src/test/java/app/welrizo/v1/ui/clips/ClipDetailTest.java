package app.welrizo.v1.ui.clips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import app.welrizo.sdk.ClipFolderItemCount;
import app.welrizo.sdk.CollectionFolder;
import app.welrizo.v1.Await;
import app.welrizo.v1.ClipStore;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.ui.clips.detail.ClipMediaViewerActivity;
import app.welrizo.v1.ui.clips.detail.ClipPdfViewerActivity;
import app.welrizo.v1.ui.clips.edit.TextEditorActivity;
import app.welrizo.v1.ui.wordpicker.WordTileView;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPopupMenu;

import unnamed.AppGlobals;
import unnamed.WordPickerDialog;

/**
 * A clip row of the clips page opens ClipDetailActivity; its Edit action opens TextEditorActivity,
 * whose save the detail and the list then show; the row's Delete removes the clip, its "Copy more"
 * copies a code or link of the text, and its alias is kept. A copied file opens in its viewer, a
 * copied colour shows its conversions.
 */
@RunWith(RobolectricTestRunner.class)
public class ClipDetailTest {

    @Test
    public void tappedRowOpensItsDetail() {
        ActivityController<MainActivity> main = mainWithTwoClips();
        ClipsFragment page = ClipsPageTest.clipsPage(main);

        ClipDetailActivity detail = openDetail(main, page, "alpha note");
        assertEquals("alpha note", detailText(detail));

        // Its copy button puts the clip back on the clipboard ("beta memo" was copied last).
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        detail.getBinding2().copyButton.performClick();
        ClipsPageTest.settle(() -> "alpha note".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
        // The back arrow closes the detail.
        detail.findViewById(app.welrizo.v1.R.id.ivBack).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void editorSavesChangeThatDetailAndListShow() {
        ActivityController<MainActivity> main = mainWithTwoClips();
        ClipsFragment page = ClipsPageTest.clipsPage(main);
        ClipDetailActivity detail = openDetail(main, page, "alpha note");

        button(detail.getBinding2().actionsRow, "Edit").performClick();
        ShadowActivity.IntentForResult edit = shadowOf(detail).getNextStartedActivityForResult();
        assertEquals(TextEditorActivity.class.getName(), edit.intent.getComponent().getClassName());
        TextEditorActivity editor = Robolectric.buildActivity(TextEditorActivity.class, edit.intent).setup().get();
        ClipsPageTest.settle(() -> editor.getBinding().bodyInput.isEnabled());
        assertEquals("alpha note", editor.getBinding().bodyInput.getText().toString());
        // Nothing changed yet: the code's own answer is a save button that does nothing.
        assertFalse(editor.getBinding().saveButton.isEnabled());
        editor.getBinding().saveButton.performClick();
        assertFalse(editor.isFinishing());

        editor.getBinding().bodyInput.setText("alpha note, edited");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // taps are throttled to one per 500 ms
        editor.getBinding().saveButton.performClick();
        ClipsPageTest.settle(editor::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());

        shadowOf(detail).receiveResult(edit.intent, Activity.RESULT_OK, null);
        ClipsPageTest.settle(() -> "alpha note, edited".equals(detailText(detail)));
        // The list is told to reload; the new-content banner then shows the change.
        ClipsPageTest.settle(() -> page.overlayStack.getStates().get("new_content") instanceof unnamed.NewContent);
        page.getBinding().newContentBanner.performClick();
        ClipsPageTest.settle(() -> ClipsPageTest.shownTexts(page).contains("alpha note, edited"));
        assertEquals(Arrays.asList("alpha note, edited", "beta memo"), ClipsPageTest.shownTexts(page));
    }

    /** The page menu's "new text clip" opens the editor with no clip: empty it has nothing to save; its save stores a new text clip. */
    @Test
    public void editorWithoutAClipSavesANewTextClip() throws InterruptedException {
        ActivityController<MainActivity> main = ClipsPageTest.start();
        TextEditorActivity editor = Robolectric.buildActivity(TextEditorActivity.class,
                new Intent(main.get(), TextEditorActivity.class)).setup().get();
        ClipsPageTest.settle(() -> editor.getBinding().bodyInput.isEnabled());
        // An empty new text is nothing to save: the button stays off.
        assertFalse(editor.getBinding().saveButton.isEnabled());
        editor.getBinding().bodyInput.setText("gamma draft");
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // taps are throttled to one per 500 ms
        editor.getBinding().saveButton.performClick();
        ClipsPageTest.settle(editor::isFinishing);
        assertEquals(1, ClipStore.countMatching("gamma draft"));
    }

    /** The word picker shows the clip's words; closed while it still loads, it ends quietly. */
    @Test
    public void wordPickerShowsTheWordsAndClosesWhileLoading() {
        ActivityController<MainActivity> main = mainWithTwoClips();
        ClipDetailActivity detail = openDetail(main, ClipsPageTest.clipsPage(main), "alpha note");
        FragmentManager fragments = detail.getSupportFragmentManager();
        button(detail.getBinding2().actionsRow, "Word picker title").performClick();
        fragments.executePendingTransactions();
        WordTileView tiles = ((WordPickerDialog) fragments.findFragmentByTag("word_picker")).requireView().findViewById(app.welrizo.v1.R.id.word_tiles);
        ClipsPageTest.settle(() -> tiles.tiles.size() == 2);
        assertEquals("note", tiles.tiles.get(1).text);
        ((WordPickerDialog) fragments.findFragmentByTag("word_picker")).dismiss();
        fragments.executePendingTransactions();

        AtomicReference<Throwable> escaped = new AtomicReference<>();
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> escaped.set(e));
        try {
            ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // taps are throttled to one per 500 ms
            button(detail.getBinding2().actionsRow, "Word picker title").performClick();
            fragments.executePendingTransactions();
            ((WordPickerDialog) fragments.findFragmentByTag("word_picker")).dismiss(); // before the load ends
            fragments.executePendingTransactions();
            long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(2); // the load of two words ends well before
            Await.until(() -> escaped.get() != null || System.nanoTime() > end);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler);
        }
        assertNull("the cancelled load escaped: " + escaped.get(), escaped.get());
        assertFalse(detail.isFinishing());
    }

    @Test
    public void deleteRemovesTheClip() {
        ActivityController<MainActivity> main = mainWithTwoClips();
        ClipsFragment page = ClipsPageTest.clipsPage(main);

        View row = row(page, "alpha note");
        ((ViewGroup) row.getParent()).showContextMenuForChild(row);
        ClipsPageTest.settle(() -> page.getContextMenuContainer() != null);
        // the row's context menu, as the window shows it: its "Delete" entry
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView entries = menu.getListView();
        int delete = -1;
        for (int i = 0; i < entries.getCount(); i++) {
            if ("Delete".contentEquals(((android.view.MenuItem) entries.getItemAtPosition(i)).getTitle())) delete = i;
        }
        entries.performItemClick(null, delete, delete);
        ShadowLooper.idleMainLooper();
        AlertDialog dialog = (AlertDialog) page.getDeleteDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ClipsPageTest.settle(() -> !ClipsPageTest.shownTexts(page).contains("alpha note"));
        assertEquals(List.of("beta memo"), ClipsPageTest.shownTexts(page));
    }

    /** The row's "Copy more" offers the text's code and link; the one picked is copied. */
    @Test
    public void copyMoreOffersTheCodeAndLinkOfTheText() {
        ActivityController<MainActivity> main = ClipsPageTest.start();
        ClipsFragment page = ClipsPageTest.clipsPage(main);
        String text = "Code 482913, see https://example.org/a.";
        ClipsPageTest.copy(main, page, text);
        View row = row(page, text);
        ((ViewGroup) row.getParent()).showContextMenuForChild(row);
        ClipsPageTest.settle(() -> page.getContextMenuContainer() != null);
        pick("Copy more");
        ListView segments = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        assertEquals("482913", ((android.view.MenuItem) segments.getItemAtPosition(0)).getTitle().toString());
        assertEquals(2, segments.getCount());
        pick("https://example.org/a");
        ClipboardManager clipboard = (ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipsPageTest.settle(() -> "https://example.org/a".contentEquals(clipboard.getPrimaryClip().getItemAt(0).getText()));
    }

    /**
     * A PDF and a PNG copied as files (their MIME types become the UTIs com.adobe.pdf and
     * public.png) come in through the clips page; each row's detail opens its file in the app's
     * own viewer: the PDF viewer and the media viewer.
     */
    @Test
    public void copiedPdfAndImageOpenInTheirViewers() throws Exception {
        ActivityController<MainActivity> main = ClipsPageTest.start();
        ClipsFragment page = ClipsPageTest.clipsPage(main);
        File pdf = new File(main.get().getCacheDir(), "report.pdf");
        Files.writeString(pdf.toPath(), "%PDF-1.4\n%%EOF\n");
        File png = new File(main.get().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(ClipPdfViewerActivity.class.getName(), viewerOf(main, page, pdf, "application/pdf"));
        assertEquals(ClipMediaViewerActivity.class.getName(), viewerOf(main, page, png, "image/png"));
    }

    /** Copies the file (a file: URI of the MIME type), opens its row's detail and taps its quick look: the viewer started. */
    private static String viewerOf(ActivityController<MainActivity> main, ClipsFragment page, File file, String mime) {
        ClipDetailActivity detail = copyAndOpen(main, page, new ClipData("copied", new String[]{mime}, new ClipData.Item(Uri.fromFile(file))));
        String quickLook = detail.getString(app.welrizo.v1.R.string.quick_look);
        ClipsPageTest.settle(() -> withText(detail.getWindow().getDecorView(), quickLook) != null);
        withText(detail.getWindow().getDecorView(), quickLook).performClick();
        ClipsPageTest.settle(() -> shadowOf(detail).peekNextStartedActivity() != null);
        return shadowOf(detail).getNextStartedActivity().getComponent().getClassName();
    }

    /** A copied colour shows as a swatch with its hex value; the detail's formats menu copies it as HSL. */
    @Test
    public void colourClipShowsAndCopiesItsConversions() {
        ActivityController<MainActivity> main = ClipsPageTest.start();
        ClipsFragment page = ClipsPageTest.clipsPage(main);
        ClipDetailActivity detail = copyAndOpen(main, page, ClipData.newPlainText("copied", "rgb(255, 87, 51)"));
        ClipsPageTest.settle(() -> detail.findViewById(app.welrizo.v1.R.id.tvColorValue) != null);
        assertEquals("#FF5733", ((TextView) detail.findViewById(app.welrizo.v1.R.id.tvColorValue)).getText().toString());

        button(detail.getBinding2().actionsRow, detail.getString(app.welrizo.v1.R.string.clip_detail_formats)).performClick();
        PopupMenu formats = ShadowPopupMenu.getLatestPopupMenu();
        android.view.MenuItem hsl = formats.getMenu().getItem(2);
        assertEquals(detail.getString(app.welrizo.v1.R.string.hsl), hsl.getTitle().toString());
        shadowOf(formats).getOnMenuItemClickListener().onMenuItemClick(hsl);
        ClipboardManager clipboard = (ClipboardManager) detail.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hsl(11, 100%, 60%)", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** Puts the clip on the clipboard, comes back to the app, shows the new row and opens its detail. */
    private static ClipDetailActivity copyAndOpen(ActivityController<MainActivity> main, ClipsFragment page, ClipData clip) {
        int rows = ClipsPageTest.rowTypes(page).size();
        ((ClipboardManager) main.get().getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(clip);
        main.windowFocusChanged(false).pause().resume().windowFocusChanged(true);
        ClipsPageTest.settle(() -> page.overlayStack.getStates().get("new_content") instanceof unnamed.NewContent);
        page.getBinding().newContentBanner.performClick();
        ClipsPageTest.settle(() -> ClipsPageTest.rowTypes(page).size() == rows + 1);
        // the new row, on top
        ((ViewGroup) page.currentPageView().recyclerView3).getChildAt(0).performClick();
        return Robolectric.buildActivity(ClipDetailActivity.class, shadowOf(main.get()).getNextStartedActivity()).setup().get();
    }

    /** The shown view under root whose text is the given text, or null. */
    static View withText(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) return null;
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The row's "add alias" keeps the alias: on the page opened again the row's menu offers to edit it. */
    @Test
    public void addedAliasIsKeptForThePageOpenedAgain() {
        ActivityController<MainActivity> main = mainWithTwoClips();
        ClipsFragment page = ClipsPageTest.clipsPage(main);
        View row = row(page, "alpha note");
        ((ViewGroup) row.getParent()).showContextMenuForChild(row);
        ClipsPageTest.settle(() -> page.getContextMenuContainer() != null);
        pick(main.get().getString(app.welrizo.v1.R.string.quick_input_alias_add));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.widget.EditText input = firstEditText(dialog.getWindow().getDecorView());
        input.setText("greet");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();

        ActivityController<MainActivity> again = Robolectric.buildActivity(MainActivity.class).setup();
        ClipsFragment page2 = ClipsPageTest.clipsPage(again);
        ClipsPageTest.settle(() -> ClipsPageTest.shownTexts(page2).contains("alpha note"));
        View row2 = row(page2, "alpha note");
        ((ViewGroup) row2.getParent()).showContextMenuForChild(row2);
        ClipsPageTest.settle(() -> page2.getContextMenuContainer() != null);
        pick(main.get().getString(app.welrizo.v1.R.string.quick_input_alias_edit));
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("greet", firstEditText(edit.getWindow().getDecorView()).getText().toString());
    }

    static android.widget.EditText firstEditText(View view) {
        if (view instanceof android.widget.EditText) return (android.widget.EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.widget.EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Picks the entry titled {@code title} of the menu dialog shown last. */
    static void pick(String title) {
        ListView entries = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < entries.getCount(); i++) {
            if (title.contentEquals(((android.view.MenuItem) entries.getItemAtPosition(i)).getTitle())) {
                entries.performItemClick(null, i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError("no entry " + title);
    }

    /**
     * In edit mode the edit menu's Delete with no row selected asks nothing (the code's own
     * answer); with both rows tapped, confirmed, it removes both clips.
     */
    @Test
    public void editMenuDeletesTheSelectedRows() throws InterruptedException {
        ActivityController<MainActivity> main = mainWithTwoClips();
        ClipsFragment page = ClipsPageTest.clipsPage(main);
        page.getBinding().actionButton.performClick();
        editMenu(page, app.welrizo.v1.R.id.delete);
        assertNull(page.getDeleteDialog());

        row(page, "alpha note").performClick();
        row(page, "beta memo").performClick();
        editMenu(page, app.welrizo.v1.R.id.delete);
        ((AlertDialog) page.getDeleteDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ClipsPageTest.settle(() -> ClipsPageTest.shownTexts(page).isEmpty());
        assertEquals(0, ClipStore.countMatching("alpha note") + ClipStore.countMatching("beta memo"));
    }

    /** One row selected in edit mode: the edit menu's Delete asks with the one-clip message. */
    @Test
    public void editMenuDeleteOfOneRowAsksAboutTheClip() {
        ClipsFragment page = ClipsPageTest.clipsPage(mainWithTwoClips());
        page.getBinding().actionButton.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        row(page, "alpha note").performClick();
        editMenu(page, app.welrizo.v1.R.id.delete);
        TextView message = page.getDeleteDialog().findViewById(android.R.id.message);
        assertEquals(page.getString(app.welrizo.v1.R.string.delete_clip_message), message.getText().toString());
    }

    /** Both rows selected in edit mode go into the collection picked from the edit menu's "Add to collection". */
    @Test
    public void editMenuAddsTheSelectedRowsToACollection() throws InterruptedException {
        ActivityController<MainActivity> main = mainWithTwoClips();
        ClipsFragment page = ClipsPageTest.clipsPage(main);
        CollectionFolder folder = (CollectionFolder) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> AppGlobals.getClipManager().createFolder("Errands", null, c));
        main.pause().resume(); // the page loads its collections again on resuming
        ClipsPageTest.settle(() -> ((List<?>) page.requireViewModel().getFoldersLive().getValue()).size() > 1);
        page.getBinding().actionButton.performClick();
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS);
        row(page, "alpha note").performClick();
        row(page, "beta memo").performClick();
        editMenu(page, app.welrizo.v1.R.id.add_to_collection);
        PopupMenu folders = ShadowPopupMenu.getLatestPopupMenu();
        android.view.MenuItem errands = null;
        for (int i = 0; i < folders.getMenu().size(); i++) {
            if ("Errands".contentEquals(folders.getMenu().getItem(i).getTitle())) errands = folders.getMenu().getItem(i);
        }
        shadowOf(folders).getOnMenuItemClickListener().onMenuItemClick(errands);
        ClipsPageTest.settle(() -> itemsIn(folder.getId()) == 2);
    }

    /** Opens the edit menu (the action button in edit mode) and clicks its entry. */
    private static void editMenu(ClipsFragment page, int entry) {
        ShadowLooper.idleMainLooper(600, TimeUnit.MILLISECONDS); // taps are throttled to one per 500 ms
        page.getBinding().actionButton.performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(entry));
        ShadowLooper.idleMainLooper();
    }

    private static long itemsIn(String folderId) {
        try {
            List<ClipFolderItemCount> counts = (List<ClipFolderItemCount>) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, c) -> AppGlobals.getClipManager().folderItemCounts(c));
            return counts.stream().filter(n -> n.getFolderId().equals(folderId)).mapToLong(ClipFolderItemCount::getCount_s_VKNKU).sum();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    static ActivityController<MainActivity> mainWithTwoClips() {
        ActivityController<MainActivity> main = ClipsPageTest.start();
        ClipsFragment page = ClipsPageTest.clipsPage(main);
        ClipsPageTest.copy(main, page, "alpha note");
        ClipsPageTest.copy(main, page, "beta memo");
        return main;
    }

    static ClipDetailActivity openDetail(ActivityController<MainActivity> main, ClipsFragment page, String text) {
        row(page, text).performClick();
        Intent opened = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(ClipDetailActivity.class.getName(), opened.getComponent().getClassName());
        ClipDetailActivity detail = Robolectric.buildActivity(ClipDetailActivity.class, opened).setup().get();
        ClipsPageTest.settle(() -> detailText(detail) != null);
        return detail;
    }

    /** The clip text the detail screen shows, or null before it is shown. */
    static String detailText(ClipDetailActivity detail) {
        View content = detail.getBinding2().content;
        return firstText(content, detail.getBinding2().titleText);
    }

    static String firstText(View view, View skip) {
        if (view == skip || view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && !(view instanceof android.widget.Button) && ((TextView) view).length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String text = firstText(group.getChildAt(i), skip);
                if (text != null) return text;
            }
        }
        return null;
    }

    static View row(ClipsFragment page, String text) {
        ViewGroup list = page.currentPageView().recyclerView3;
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView content = row.findViewById(app.welrizo.v1.R.id.tvContent);
            if (content != null && text.contentEquals(content.getText())) return row;
        }
        throw new AssertionError("no row " + text);
    }

    static View button(ViewGroup row, String label) {
        for (int i = 0; i < row.getChildCount(); i++) {
            View child = row.getChildAt(i);
            if (label.contentEquals(child.getContentDescription())) return child;
        }
        throw new AssertionError("no button " + label);
    }
}
