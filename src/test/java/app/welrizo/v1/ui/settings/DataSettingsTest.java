package app.welrizo.v1.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import app.welrizo.v1.Await;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import app.welrizo.v1.ClipStore;
import org.robolectric.Robolectric;
import android.view.View;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ItemRow;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppGlobals;
import unnamed.BucketRow;
import unnamed.AppIconSizer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.BaseListAdapter;
import unnamed.SettingItem;

/**
 * The data manager opens from the more page; its menu opens auto cleanup, which shows the stored
 * rule (none: off), offers the three modes and keeps the chosen one on reopening. Backup and
 * restore opens from the same menu: its backup file holds the clips, and a deleted clip comes back
 * from it; the content-type page shows the clips' figures and its bucket opens the drill, which
 * lists the bucket's clips and deletes the selected ones. The maintenance screen's integrity check
 * and repair work on the stored clips.
 */
@RunWith(RobolectricTestRunner.class)
public class DataSettingsTest {

    @Test
    public void autoCleanupOpensFromDataManagerMenu() {
        DataManagerActivity data = Screens.openFromMore("Data manager", DataManagerActivity.class);
        data.getBinding().actionView.performClick();
        Screens.pick(0);
        AutoCleanupActivity cleanup = Screens.next(data, AutoCleanupActivity.class);

        String mode = cleanup.getString(R.string.data_manager_retention_mode_title);
        RecyclerView list = cleanup.getBinding().recyclerView;
        Await.until(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(cleanup.getString(R.string.data_manager_retention_off), subtitle(list, mode));

        Screens.clickRow(list, mode);
        ListView modes = Screens.shownMenu();
        assertEquals(3, modes.getAdapter().getCount());
        assertEquals(cleanup.getString(R.string.data_manager_retention_by_count), modes.getAdapter().getItem(2).toString());

        Screens.pick(2);
        String byCount = cleanup.getString(R.string.data_manager_retention_by_count);
        Await.until(() -> byCount.equals(subtitle(list, mode)));
        AutoCleanupActivity again = Screens.reopen(cleanup);
        RecyclerView list2 = again.getBinding().recyclerView;
        Await.until(() -> byCount.equals(subtitle(list2, mode)));
    }

    @Test
    public void backupRestoreOpensFromDataManagerMenuAndBacksUp() throws Exception {
        store("backed up note");
        BackupRestoreActivity backup = openBackupRestore();

        // The screen shows its back button and its two entries; a tap on the backup entry backs up.
        assertTrue(backup.getViewBinding().ivClose.getDrawable() != null);
        assertTrue(ScreenViews.findText(backup, backup.getString(R.string.data_manager_restore_action_title)) != null);
        ScreenViews.tapText(backup, backup.getString(R.string.data_manager_backup_action_title));
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        ShadowAlertDialog result = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(backup.getString(R.string.data_manager_backup_result_title), result.getTitle().toString());
        // the report is the file's: its size, the clip counted, the clip's text in it
        File file = new File(backup.backupName);
        assertEquals(backup.getString(R.string.data_manager_backup_result_size, AppIconSizer.formatFileSize(file.length())) + "\n"
                + backup.getString(R.string.data_manager_backup_result_counts, "1", "0", "0"), result.getMessage().toString());
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("backed up note"));
        assertEquals(View.GONE, backup.getViewBinding().progressGroup.getVisibility());
        assertTrue(backup.getViewBinding().btnRestore.isEnabled());
    }

    /**
     * A clip backed up and saved to a picked file, then deleted, comes back when that file is
     * picked for a restore and the restore confirmed.
     */
    @Test
    public void deletedClipComesBackFromItsSavedBackup() throws Exception {
        store("round trip note");
        BackupRestoreActivity backup = openBackupRestore();
        backup.getViewBinding().btnBackup.performClick();
        Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        File written = new File(backup.backupName), saved = File.createTempFile("picked", ".clipbackup");
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult create = shadowOf(backup).getNextStartedActivityForResult();
        shadowOf(backup).receiveResult(create.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        Await.until(() -> saved.length() == written.length());

        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().clearAll(c));
        assertEquals(0, ClipStore.countMatching("round trip note"));

        backup.getViewBinding().btnRestore.performClick();
        ShadowActivity.IntentForResult open = shadowOf(backup).getNextStartedActivityForResult();
        shadowOf(backup).receiveResult(open.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(saved)));
        String confirm = backup.getString(R.string.data_manager_restore_confirm_title), done = backup.getString(R.string.data_manager_restore_result_title);
        Await.until(() -> confirm.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> done.equals(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString()));
        assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString()
                .startsWith(backup.getString(R.string.data_manager_restore_result_counts, "1", "0", "0")));
        assertEquals(1, ClipStore.countMatching("round trip note"));
    }

    private static void store(String text) throws InterruptedException {
        // the store outlives a test in the same sandbox
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().clearAll(c));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().upsert(
                new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromPlainText(text)), c));
    }

    private static BackupRestoreActivity openBackupRestore() {
        DataManagerActivity data = Screens.openFromMore("Data manager", DataManagerActivity.class);
        data.getBinding().actionView.performClick();
        Screens.pick(1);
        return Screens.next(data, BackupRestoreActivity.class);
    }

    /**
     * The content-type page shows the stored clips' bucket with their size and count; the row opens
     * its drill, which lists the bucket's clips (their sizes add up to the bucket's) and deletes the
     * selected ones.
     */
    @Test
    public void bucketShowsTheClipsFiguresAndItsDrillDeletesThem() throws InterruptedException {
        // the store outlives a test in the same sandbox
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().clearAll(c));
        for (String text : new String[]{"drill note", "a longer drill memo"}) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().upsert(
                    new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromPlainText(text)), c));
        }
        DataManagerActivity data = Screens.openFromMore("Data manager", DataManagerActivity.class);
        Await.until(() -> data.getViewModel().stateView.getValue() != null);
        data.getBinding().secondaryActionView.performClick();
        StorageDimensionDetailActivity detail = Screens.next(data, StorageDimensionDetailActivity.class);
        assertEquals(detail.getString(R.string.data_manager_dimension_type), detail.getBinding().title.getText().toString());
        Await.until(() -> detail.bucketAdapter.getItemCount() == 1);
        BucketRow row = (BucketRow) detail.bucketAdapter.getItems().get(0);
        assertEquals("plain_text", row.key);
        assertEquals(2L, row.count);
        ScreenViews.awaitText(detail, detail.getString(R.string.plain_text));
        ScreenViews.awaitText(detail, AppIconSizer.formatFileSize(row.bytes) + " \u00b7 "
                + detail.getString(R.string.data_manager_items_count, 2));

        Screens.rowView(detail.getBinding().recyclerView, 0).performClick();
        StorageBucketDrillActivity drill = Screens.next(detail, StorageBucketDrillActivity.class);
        assertEquals(detail.getString(R.string.plain_text), drill.getBinding().title.getText().toString());
        Await.until(() -> drill.drillAdapter.getItemCount() == 2);
        long listed = 0;
        for (ItemRow item : drill.drillAdapter.getCurrentList()) listed += item.getByteSize_s_VKNKU();
        assertEquals(row.bytes, listed);

        drill.getBinding().selectButton.performClick();
        drill.getBinding().deleteButton.performClick();
        Await.until(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Await.until(() -> drill.drillAdapter.getItemCount() == 0);
    }

    /**
     * The maintenance screen's integrity check finds the clip whose file is gone (a dangling row,
     * checked); its repair deletes that clip, and the check then finds no issue.
     */
    @Test
    public void integrityCheckFindsTheClipWhoseFileIsGoneAndRepairDeletesIt() throws Exception {
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().clearAll(c));
        File file = File.createTempFile("maintained", ".txt");
        for (ClipContent content : List.of(ClipboardKt.newClipContentFromFilePath(file.getPath()), ClipboardKt.newClipContentFromPlainText("kept note"))) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> AppGlobals.getClipManager().upsert(
                    new Clip(new ClipSource(null, null, null, null), content), c));
        }
        assertTrue(file.delete());
        // nothing in the app opens the screen yet: opened as Android would
        MaintenanceActivity screen = Robolectric.buildActivity(MaintenanceActivity.class).setup().get();
        RecyclerView list = screen.getBinding().list;
        String scan = screen.getString(R.string.data_manager_integrity_scan), dangling = screen.getString(R.string.data_manager_integrity_dangling_row);
        Screens.clickRow(list, scan);
        Await.until(() -> description(list, dangling) != null);
        assertEquals(screen.getString(R.string.data_manager_items_count, "1"), description(list, dangling));

        // the found row comes checked: the repair takes it
        Screens.clickRow(list, screen.getString(R.string.data_manager_integrity_repair));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String clean = screen.getString(R.string.data_manager_integrity_no_issues);
        Await.until(() -> clean.equals(description(list, scan)));
        assertEquals(0, ClipStore.countMatching("maintained"));
        assertEquals(1, ClipStore.countMatching("kept note"));
    }

    private static String description(RecyclerView list, String title) {
        for (Object item : (List) ((BaseListAdapter) list.getAdapter()).getItems()) {
            if (title.equals(((SettingItem) item).title)) return ((SettingItem) item).description;
        }
        return null;
    }

    private static String subtitle(RecyclerView list, String title) {
        for (Object item : (List) ((BaseListAdapter) list.getAdapter()).getItems()) {
            if (title.equals(((SettingItem) item).title)) return ((SettingItem) item).subtitle;
        }
        return null;
    }
}
