package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.welrizo.v1.R;

/**
 * The quick panel's status row for a running or failed transfer: its text in titleView, the
 * source icon in iconView and the progress as progressView's background.
 */
public final class TransferStatusBinder {
    public TextView titleView;
    public View progressView;
    public ImageView iconView;
    public ProgressBackgroundDrawable progressDrawable;

    public void hide() {
        if (progressView != null) {
            progressView.setBackground(null);
        }
        if (progressDrawable != null) {
            progressDrawable.setProgress(0);
        }
    }

    public void updateStatus(TransferState state) {
        Context context = titleView.getContext();
        if (state.status == TaskStatus.FAILED) {
            String message = state.errorMessage == null ? "" : state.errorMessage;
            titleView.setText(context.getString(R.string.cloud_sync_failed, message));
        } else {
            titleView.setText(context.getString(R.string.cloud_sync_receive_transferring) + " " + state.progress + "%");
        }
        titleView.setVisibility(View.VISIBLE);
        if (progressView != null) {
            progressView.setBackground(progressDrawable);
        }
        progressDrawable.setProgress(state.status == TaskStatus.IN_PROGRESS ? state.progress : 0);
        if (iconView != null) {
            QuickPanelIcons.setSourceIcon(iconView, state.sourceFrom);
            iconView.setVisibility(View.VISIBLE);
        }
    }
}
