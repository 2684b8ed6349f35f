/*
 * Handles the two activity-result callbacks of the backup and restore screen, and the mode byte
 * given at construction picks the branch. Mode 0 finishes a backup: it takes the name stashed on
 * the activity and, with the returned Uri, starts a ClipActionCoroutine2 on the activity's
 * lifecycle scope. Any other mode starts a restore. It reads the picked document's display name
 * through the content resolver and rejects names without the .clipbackup suffix with a toast.
 * Otherwise it starts a CoroutineStateMachine for the Uri.
 */
package unnamed;

import androidx.activity.result.ActivityResultCallback;
import androidx.lifecycle.LifecycleOwnerKt;

import android.database.Cursor;
import android.net.Uri;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.BackupRestoreActivity;

import java.util.Locale;

public final class BackupRestoreCallback implements ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 is the backup path and every other value is the
     * restore path.
     */
    public final byte mode;
    public final BackupRestoreActivity activity;

    public BackupRestoreCallback(BackupRestoreActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (mode) {
            case 0:
                Uri uri = (Uri) obj;
                BackupRestoreActivity.Companion profileHelper = BackupRestoreActivity.Companion;

                BackupRestoreActivity backupRestoreActivity = activity;
                String pendingName = backupRestoreActivity.backupName;
                // Both pending names are cleared before any null check, so each result uses them
                // up once, and a later callback with no new name does nothing.
                backupRestoreActivity.backupName = null;
                backupRestoreActivity.restoreName = null;

                // With no stashed name no backup was asked for, so the result is ignored even when
                // a Uri came back.
                if (pendingName != null) {
                    // The picker returned no Uri, so the view model reports the picker error
                    // instead of writing anything.
                    if (uri == null) {
                        backupRestoreActivity.getViewModel().showPickerError();
                    } else {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(backupRestoreActivity), null, null,
                                new ClipActionCoroutine2(backupRestoreActivity, uri, pendingName, null, (byte) 2), 3);
                    }
                }
                break;
            default:
                BackupRestoreActivity backupRestoreActivity2 = activity;
                Uri pickedUri = (Uri) obj;
                BackupRestoreActivity.Companion profileHelper2 = BackupRestoreActivity.Companion;

                // A null Uri from the picker ends the callback with no message.
                if (pickedUri != null) {
                    Object displayName;
                    try {
                        // A null projection asks for every column, but only the display-name
                        // column is read, from the first row.
                        Cursor cursor = backupRestoreActivity2.getContentResolver().query(pickedUri, null, null, null, null);
                        if (cursor == null) {
                            displayName = null;
                        } else {
                            // The cursor is closed on both paths: closed normally after reading,
                            // or through closeFinally with the original throwable before that
                            // throwable is rethrown.
                            try {
                                int columnIndex = cursor.getColumnIndex("_display_name");
                                if (columnIndex >= 0 && cursor.moveToFirst()) {
                                    displayName = cursor.getString(columnIndex);
                                } else {
                                    displayName = null;
                                }
                            } catch (Throwable th) {
                                CloseableKt.closeFinally(cursor, th);
                                throw th;
                            }
                            cursor.close();
                        }
                    } catch (Throwable th) {
                        // Any failure of the lookup, including the rethrow from the cursor block,
                        // is wrapped in Failure2 and then treated as an unknown name.
                        displayName = new Failure2(th);
                    }
                    if (displayName instanceof Failure2) {
                        displayName = null;
                    }
                    final String fileName = (String) displayName;

                    // An unknown name still goes on to the restore, and only a known name is
                    // checked. The check lower-cases in Locale.ROOT, so "Backup.CLIPBACKUP" passes
                    // and "notes.txt" shows the invalid-file toast.
                    if (fileName != null && !fileName.toLowerCase(Locale.ROOT).endsWith(".clipbackup")) {
                        String string = backupRestoreActivity2.getString(R.string.data_manager_restore_invalid_file);
                        LogUtil.showShortToast(backupRestoreActivity2, string);
                    } else {
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(backupRestoreActivity2), null, null,
                                new CoroutineStateMachine(pickedUri, backupRestoreActivity2, null, (byte) 1), 3);
                    }
                }
                break;
        }
    }
}
