/*
 * Runs backup, restore and reset from one screen. The constructor registers two result launchers,
 * one for creating a document and one for opening a document, each with its own
 * BackupRestoreCallback tag. onCreateContent wires throttled click handlers for the close, backup,
 * restore and reset views and observes the view model's restoreState. updateProgress turns an
 * unsigned done/total pair into either a determinate percentage or an indeterminate bar.
 */
package app.welrizo.v1.ui.settings;

import androidx.activity.result.ActivityResultLauncher;
import kotlin.UnsignedKt;
import android.os.Bundle;
import android.view.View;

import app.welrizo.v1.R;

import unnamed.BackupRestoreBinding;
import unnamed.BackupRestoreCallback;
import unnamed.BackupRestoreClick;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.MathUtils;
import unnamed.ObserverWrapper;
import unnamed.PasswordSource;
import unnamed.ResultParser;
import unnamed.RestoreDialogView;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class BackupRestoreActivity extends BaseAppActivity<RestoreDialogView> {
    public static final Companion Companion = new Companion();
    public final ViewResolver viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 9), (byte) 0);
    public final ActivityResultLauncher createDocumentLauncher;
    public final ActivityResultLauncher openDocumentLauncher;
    public String backupName;
    public String restoreName;
    public static final SeekableDataInput[] delegatedProperties = {new SyntheticJavaPropertyReference(BackupRestoreActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityBackupRestoreBinding;", 0)};

    public BackupRestoreActivity() {
        super(R.layout.activity_backup_restore);
        ResultParser resultParser = new ResultParser((byte) 0);
        BackupRestoreCallback backupRestoreCallback = new BackupRestoreCallback(this, (byte) 0);
        
        // Both launchers are registered in the constructor, before onCreate runs, and are kept in
        // final fields. The create launcher pairs parser tag 0 with callback tag 0.
        this.createDocumentLauncher = registerForResult(backupRestoreCallback, resultParser);
        ResultParser resultParser2 = new ResultParser((byte) 2);
        // The open launcher pairs parser tag 2 with callback tag 1.
        this.openDocumentLauncher = registerForResult(new BackupRestoreCallback(this, (byte) 1), resultParser2);
    }

    @Override
    public void onCreateContent(Bundle bundle) {
        super.onCreateContent(bundle);
        // Each handler is throttled to 500 ms. The tags 0 to 3 distinguish the close, backup,
        // restore and reset buttons.
        ViewUtils.setThrottledClickListener(getViewBinding().ivClose, 500L, new BackupRestoreClick(this, (byte) 0));
        ViewUtils.setThrottledClickListener(getViewBinding().btnBackup, 500L, new BackupRestoreClick(this, (byte) 1));
        ViewUtils.setThrottledClickListener(getViewBinding().btnRestore, 500L, new BackupRestoreClick(this, (byte) 2));
        ViewUtils.setThrottledClickListener(getViewBinding().btnReset, 500L, new BackupRestoreClick(this, (byte) 3));
        PasswordSource passwordSource = getViewModel().restoreState;
        BackupRestoreClick backupRestoreClick = new BackupRestoreClick(this, (byte) 4);
        // The restoreState updates go to BackupRestoreClick tag 4, with this activity as the
        // owner.
        passwordSource.observe(this, new ObserverWrapper(backupRestoreClick, (byte) 3));
    }

    @Override
    public View getToolbar() {
        return getViewBinding().toolBar;
    }

    @Override
    public boolean isLogActivity() {
        return true;
    }

    @Override
    public View getHeaderView() {
        return getViewBinding().ivClose;
    }

    // An unknown total (zero) shows an indeterminate progress bar.
    public final void updateProgress(long j, long j2) {
        // Both values are treated as unsigned, so a negative long counts as a very large total
        // rather than as zero or less. Only a total of exactly zero takes the indeterminate path.
        if (Long.compareUnsigned(j2, 0L) > 0) {
            getViewBinding().progressIndicator.setIndeterminate(false);
            // The percentage is truncated toward zero and kept between 0 and 100. For example, 512
            // of 2048 gives 25.0 and shows 25%, 1 of 3 gives 33.33 and shows 33%, and a done count
            // larger than the total is capped at 100.
            int percent = MathUtils.clamp((int) ((UnsignedKt.ulongToDouble(j) / UnsignedKt.ulongToDouble(j2)) * 100.0), 0, 100);
            getViewBinding().progressIndicator.setProgressCompat(percent, true);
            getViewBinding().tvProgress.setVisibility(View.VISIBLE);
            getViewBinding().tvProgress.setText(percent + "%");
            return;
        }
        getViewBinding().progressIndicator.setIndeterminate(true);
        // No percentage is shown while the total is unknown.
        getViewBinding().tvProgress.setVisibility(View.GONE);
    }

    public final BackupRestoreBinding getViewBinding() {
        return (BackupRestoreBinding) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
    }

    /**
     * The class's companion object; it holds no state.
     */
    public static final class Companion {
    }
}
