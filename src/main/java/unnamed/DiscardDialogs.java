package unnamed;

import android.app.AlertDialog;
import android.content.Context;

import kotlin.jvm.functions.Function0;

/**
 * The dialog that asks before unsaved changes are thrown away.
 */
public final class DiscardDialogs {
    private DiscardDialogs() {
    }

    /**
     * Shows the title with a button labelled confirmRes that runs onConfirm, and a cancel button
     * that keeps editing (running onCancel when given). mask marks the arguments left at their
     * defaults.
     */
    public static void showDiscardDialog(Context context, String title, int confirmRes, Function0 onConfirm, Function0 onCancel, int mask) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setPositiveButton(confirmRes, (dialog, which) -> onConfirm.invoke())
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                })
                .show();
    }
}
