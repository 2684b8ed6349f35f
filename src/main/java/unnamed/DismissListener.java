/*
 * Handles dismissal of popups and dialogs, with the action chosen by a mode byte. Mode 0 forwards
 * to the PluginApprovalDialog held as target. Mode 1 cancels a pending Job held in an ObjectHolder
 * and takes the back callback, layout listener and keyboard off the picker sheet's root. Any other
 * mode does nothing.
 */
package unnamed;

import kotlinx.coroutines.Job;

import android.content.DialogInterface;
import android.widget.PopupWindow;

import app.welrizo.v1.ui.settings.CloudSyncActivity;

public final class DismissListener implements PopupWindow.OnDismissListener, DialogInterface.OnDismissListener {
    /**
     * Selects the branch in onDismiss; values other than 0 and 1 make the listener a no-op.
     */
    public final byte mode;
    /**
     * Its type depends on mode: a PluginApprovalDialog for 0, an ObjectHolder for 1.
     */
    public final Object target;

    /** Kind 1: the integration clip picker sheet; the fields below are set for this kind only. */
    public final RowBinding binding;
    public final BindingHost host;
    public final androidx.activity.OnBackPressedCallback backCallback;
    public final android.view.ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public DismissListener(final Object target, final byte mode) {
        this.mode = mode;
        this.target = target;
        this.binding = null;
        this.host = null;
        this.backCallback = null;
        this.layoutListener = null;
    }

    public DismissListener(ObjectHolder pendingClip, RowBinding binding, BindingHost host,
            androidx.activity.OnBackPressedCallback backCallback, android.view.ViewTreeObserver.OnGlobalLayoutListener layoutListener) {
        // The mode is fixed to 1 here, which selects the picker teardown branch.
        this.mode = 1;
        this.target = pendingClip;
        this.binding = binding;
        this.host = host;
        this.backCallback = backCallback;
        this.layoutListener = layoutListener;
    }

    /** A dialog's dismissal (PluginApprovalDialog's, kind 0) runs the same as a popup's. */
    @Override
    public final void onDismiss(DialogInterface dialog) {
        onDismiss();
    }

    @Override
    public final void onDismiss() {
        final byte mode = this.mode;
        final Object target = this.target;
        switch (mode) {
            default: {
                return;
            }
            case 0: {
                ((PluginApprovalDialog)target).handleDismiss();
                return;
            }
            case 1: {
                // The picker's running load stops and what the sheet attached is taken off again.
                ObjectHolder pendingClip = (ObjectHolder) target;
                // The holder may contain something other than a Job, for instance null; only a Job
                // gets cancelled.
                if (pendingClip.value instanceof Job) {
                    ((Job) pendingClip.value).cancel(null);
                }
                // The layout listener is removed from the root's current ViewTreeObserver, and the
                // keyboard is hidden from that same root.
                this.backCallback.remove();
                this.binding.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                ViewUtils.hideKeyboard(this.binding.getRoot());
                return;
            }
        }
    }
}
