package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/**
 * A dialog fragment whose dialog is built by {@link #createDialog(Bundle)} with the fragment's
 * theme, and kept as {@link #currentDialog} while it shows.
 */
public abstract class ThemedDialogFragment extends DialogFragment {
    public int themeResId;
    public Dialog currentDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.themeResId = getTheme();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        this.currentDialog = createDialog(savedInstanceState);
        return this.currentDialog;
    }

    public Dialog createDialog(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    public final Context hostContext() {
        return requireContext();
    }

    /**
     * Dismisses the dialog; allowStateLoss dismisses even after the state was saved. fromOnDismiss
     * tells that the dialog was dismissed already.
     */
    public final void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (fromOnDismiss) {
            this.currentDialog = null;
            return;
        }
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
        this.currentDialog = null;
    }
}
