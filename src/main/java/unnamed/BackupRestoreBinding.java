package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class BackupRestoreBinding implements RootProvider {
    public final ConstraintLayout root;
    public final View backupButton;
    public final ConstraintLayout btnBackup;
    public final View btnReset;
    public final ConstraintLayout btnRestore;
    public final TextView cancelButton;
    public final ImageView ivClose;
    public final LinearLayout progressGroup;
    public final CircularProgressIndicator progressIndicator;
    public final TextView progressLabel;
    public final View restoreButton;
    public final View toolBar;
    public final TextView tvProgress;

    public BackupRestoreBinding(ConstraintLayout view, ConstraintLayout view1, TextView view2, ConstraintLayout view3, ImageView view4, CircularProgressIndicator view5, LinearLayout view6, TextView view7, TextView view8) {
        this.root = view;
        this.backupButton = view1;
        this.btnBackup = view1;
        this.btnReset = view2;
        this.btnRestore = view3;
        this.cancelButton = view2;
        this.ivClose = view4;
        this.progressGroup = view6;
        this.progressIndicator = view5;
        this.progressLabel = view7;
        this.restoreButton = view3;
        this.toolBar = view;
        this.tvProgress = view8;
    }

    @Override
    public final View getRoot() {
        return root;
    }
}
