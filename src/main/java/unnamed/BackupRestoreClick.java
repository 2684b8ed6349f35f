/*
 * Drives the backup and restore screen from one callback class whose byte type picks the action: 0
 * closes the activity, 1 starts a backup export, 2 opens the system document picker, 3 cancels a
 * running backup, and any other value renders a BackupRestoreUiState. Each branch works through
 * the view model's restoreState holder. The action branches read it to decide whether to act, and
 * the render branch both reads and rewrites it. Results and errors in a rendered state are shown,
 * then cleared by writing a copy of the current state back to the holder; copy$default's last
 * argument picks which fields are replaced.
 */
package unnamed;

import kotlin.Unit;

import androidx.lifecycle.ViewModelKt;

import android.app.AlertDialog;
import android.view.View;

import app.welrizo.sdk.BackupReport;
import app.welrizo.sdk.RestoreReport;
import app.welrizo.v1.App;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.settings.BackupRestoreActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import kotlin.jvm.functions.Function1;

// Callbacks of BackupRestoreActivity selected by type; the default branch renders a new UI state.
public final class BackupRestoreClick implements Function1 {
    public final byte type;
    public final BackupRestoreActivity activity;
    public BackupRestoreClick(BackupRestoreActivity activity, byte type) {
        this.type = type;
        this.activity = activity;
    }
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        BackupRestoreActivity activity = this.activity;
        switch (this.type) {
            case 0:
                View it = (View) obj;
                BackupRestoreActivity.Companion companion = BackupRestoreActivity.Companion;
                // Calling getClass() on the argument is a null check: a null view throws before
                // the activity is finished.
                it.getClass();
                activity.finish();
                return unit;
            case 1:
                View it2 = (View) obj;
                BackupRestoreActivity.Companion companion2 = BackupRestoreActivity.Companion;
                it2.getClass();
                BackupRestoreUiState backupRestoreUiState = activity.getViewModel().restoreState.get();
                // A backup starts only when a state exists and neither a backup nor a restore is
                // running, so tapping again while either is in progress does nothing.
                if (backupRestoreUiState != null && !backupRestoreUiState.backingUp && !backupRestoreUiState.restoring) {
                    RestoreDialogView restoreDialogView = activity.getViewModel();
                    PasswordSource stateHolder = restoreDialogView.restoreState;
                    BackupRestoreUiState current = (BackupRestoreUiState) stateHolder.get();
                    // The value is read again, with null falling back to a default state, before
                    // the same busy test is repeated.
                    BackupRestoreUiState state = current == null ? new BackupRestoreUiState() : current;
                    if (!state.backingUp && !state.restoring) {
                        // In copy$default a set mask bit keeps the old field and a clear bit takes
                        // the argument. Mask 504 is binary 111111000, so the first three arguments
                        // (true, 0, 0) and the tenth (null) replace fields, and the middle six
                        // keep their values from state.
                        stateHolder.setValue(BackupRestoreUiState.copy$default(state, true, 0L, 0L, null, false, false, 0L, 0L, null, null, 504));
                        // The relay wraps a StateUpdateFunction over the same view model and is
                        // handed to the launched task.
                        ProgressRelay relay = new ProgressRelay(new StateUpdateFunction(restoreDialogView, (byte) 0));
                        // The export target is a new file in the app cache directory whose name
                        // ends in a random UUID, so repeated exports do not reuse a path.
                        File file = new File(TypefaceFileUtil.getApplication().getCacheDir(), "welrizo-backup-export-".concat(UUID.randomUUID().toString()));
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("", Locale.US);
                        simpleDateFormat.setTimeZone(TimeZone.getDefault());
                        // The suggested backup name joins a fixed prefix with the current time,
                        // formatted in the device's default time zone.
                        String backupName = Logger2.prefixed("welrizo-backup-", simpleDateFormat.format(new Date()));
                        // The work runs in the view model's viewModelScope, so it is cancelled
                        // when that view model is cleared, and this click handler returns at once.
                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(restoreDialogView), null, null, new TaskContinuation(restoreDialogView, file, backupName, relay, null, (byte) 2), 3);
                    }
                }
                return unit;
            case 2:
                View it3 = (View) obj;
                BackupRestoreActivity.Companion companion3 = BackupRestoreActivity.Companion;
                it3.getClass();
                activity.openDocumentLauncher.launch(new String[]{"*/*"}, null);
                return unit;
            case 3:
                View it4 = (View) obj;
                BackupRestoreActivity.Companion companion4 = BackupRestoreActivity.Companion;
                it4.getClass();
                BackupRestoreUiState backupRestoreUiState2 = activity.getViewModel().restoreState.get();
                // Cancel acts only while a backup is running; restore has no cancel path here,
                // which matches the hidden cancel button during a restore.
                if (backupRestoreUiState2 != null && backupRestoreUiState2.backingUp) {
                    App app = App.instance;
                    AppGlobals.getClipManager().cancelBackup();
                }
                return unit;
            default:
                BackupRestoreUiState it5 = (BackupRestoreUiState) obj;
                BackupRestoreActivity.Companion companion5 = BackupRestoreActivity.Companion;
                it5.getClass();
                // Both action buttons are disabled while either operation runs; for example,
                // restoring=true gives z2 true and z3 false.
                boolean z2 = it5.backingUp || it5.restoring;
                View view = activity.getViewBinding().backupButton;
                boolean z3 = !z2;
                view.setEnabled(z3);
                activity.getViewBinding().restoreButton.setEnabled(z3);
                // If both flags are set, the backup wins. Only the backup shows a cancel button,
                // and with neither flag set the whole progress group is hidden.
                if (it5.backingUp) {
                    activity.getViewBinding().progressGroup.setVisibility(View.VISIBLE);
                    activity.getViewBinding().progressLabel.setText(activity.getString(R.string.data_manager_backup_running));
                    activity.updateProgress(it5.backupProgress, it5.backupTotalHint);
                    activity.getViewBinding().cancelButton.setVisibility(View.VISIBLE);
                } else if (it5.restoring) {
                    activity.getViewBinding().progressGroup.setVisibility(View.VISIBLE);
                    activity.getViewBinding().progressLabel.setText(activity.getString(R.string.data_manager_restore_running));
                    activity.updateProgress(it5.restoreProgress, it5.restoreTotalHint);
                    activity.getViewBinding().cancelButton.setVisibility(View.GONE);
                } else {
                    activity.getViewBinding().progressGroup.setVisibility(View.GONE);
                }
                BackupReport backupReport = it5.backupResult;
                if (backupReport != null) {
                    PasswordSource sourceStateHolder = activity.getViewModel().restoreState;
                    // The write-back builds on the holder's current value rather than on it5,
                    // falling back to a default state when that value is null.
                    BackupRestoreUiState backupRestoreUiState3 = (BackupRestoreUiState) sourceStateHolder.get();
                    if (backupRestoreUiState3 == null) {
                        backupRestoreUiState3 = new BackupRestoreUiState();
                    }
                    // Mask 1015 has every bit set except the one worth 8, so only the fourth field
                    // is replaced, by null. This write happens before the dialog is built.
                    sourceStateHolder.setValue(BackupRestoreUiState.copy$default(backupRestoreUiState3, false, 0L, 0L, null, false, false, 0L, 0L, null, null, 1015));
                    // Counts are printed with Long.toUnsignedString, so a value with the top bit
                    // set prints as a large positive number (for example -1 prints as
                    // 18446744073709551615) rather than a negative one.
                    String join = ConstraintFormatter.join(activity.getString(R.string.data_manager_backup_result_size, AppIconSizer.formatFileSize(backupReport.getTotalBytes_s_VKNKU())), "\n", activity.getString(R.string.data_manager_backup_result_counts, Long.toUnsignedString(backupReport.getCounts().getClips_s_VKNKU()), Long.toUnsignedString(backupReport.getCounts().getDocs_s_VKNKU()), Long.toUnsignedString(backupReport.getCounts().getTemplates_s_VKNKU())));
                    activity.backupName = backupReport.getPath();
                    String name = new File(backupReport.getPath()).getName();
                    name.getClass();
                    // restoreName is the report file name passed through substringBeforeLastDot
                    // with .clipbackup appended, while backupName keeps the full path.
                    activity.restoreName = StringUtils.substringBeforeLastDot(name).concat(".clipbackup");
                    // One BooleanHolder is shared by the save button listener and the dismiss
                    // listener of this dialog.
                    BooleanHolder booleanHolder = new BooleanHolder();
                    new AlertDialog.Builder(activity).setTitle(R.string.data_manager_backup_result_title).setMessage(join).setPositiveButton(R.string.data_manager_backup_save_to_file, new DialogClickListener(booleanHolder, activity, (byte) 0)).setOnDismissListener(new DismissAction(booleanHolder, activity, (byte) 0)).show();
                }
                if (it5.pendingRestoreConfirm) {
                    // Besides its two buttons, the confirm dialog reports a back press or outside
                    // tap to a CancelListener.
                    AlertDialog.Builder negativeButton = new AlertDialog.Builder(activity).setTitle(R.string.data_manager_restore_confirm_title).setMessage(R.string.data_manager_restore_confirm_message).setPositiveButton(R.string.data_manager_restore_confirm_action, new RestoreDialogAction(activity, (byte) 1)).setNegativeButton(R.string.cancel, new RestoreDialogAction(activity, (byte) 2));
                    negativeButton.setOnCancelListener(new CancelListener(activity, (byte) 0)).show();
                }
                RestoreReport restoreReport = it5.restoreResult;
                if (restoreReport != null) {
                    PasswordSource sourceStateHolder2 = activity.getViewModel().restoreState;
                    BackupRestoreUiState backupRestoreUiState4 = (BackupRestoreUiState) sourceStateHolder2.get();
                    if (backupRestoreUiState4 == null) {
                        backupRestoreUiState4 = new BackupRestoreUiState();
                    }
                    // Mask 767 clears only the bit worth 256, so the ninth field alone becomes
                    // null.
                    sourceStateHolder2.setValue(BackupRestoreUiState.copy$default(backupRestoreUiState4, false, 0L, 0L, null, false, false, 0L, 0L, null, null, 767));
                    String join2 = activity.getString(R.string.data_manager_restore_result_counts, Long.toUnsignedString(restoreReport.getRestoredCounts().getClips_s_VKNKU()), Long.toUnsignedString(restoreReport.getRestoredCounts().getDocs_s_VKNKU()), Long.toUnsignedString(restoreReport.getRestoredCounts().getTemplates_s_VKNKU()));
                    join2.getClass();
                    String preRestoreBackupPath = restoreReport.getPreRestoreBackupPath();
                    if (preRestoreBackupPath != null) {
                        join2 = join2 + "\n" + activity.getString(R.string.data_manager_restore_prerestore, preRestoreBackupPath);
                    }
                    // The dialog cannot be cancelled by a back press or outside tap, so it closes
                    // only through the restart button.
                    new AlertDialog.Builder(activity).setTitle(R.string.data_manager_restore_result_title).setMessage(join2 + "\n\n" + activity.getString(R.string.data_manager_restore_restart_body)).setCancelable(false).setPositiveButton(R.string.data_manager_restore_restart_now, new RestoreDialogAction(activity, (byte) 0)).show();
                }
                String str = it5.errorMessage;
                if (str != null) {
                    // The error is shown as a long toast, then mask 511 (every bit except the one
                    // worth 512) sets the tenth field to null.
                    LogUtil.showLongToast(activity, str);
                    PasswordSource sourceStateHolder3 = activity.getViewModel().restoreState;
                    BackupRestoreUiState backupRestoreUiState5 = (BackupRestoreUiState) sourceStateHolder3.get();
                    if (backupRestoreUiState5 == null) {
                        backupRestoreUiState5 = new BackupRestoreUiState();
                    }
                    sourceStateHolder3.setValue(BackupRestoreUiState.copy$default(backupRestoreUiState5, false, 0L, 0L, null, false, false, 0L, 0L, null, null, 511));
                }
                return unit;
        }
    }
}
