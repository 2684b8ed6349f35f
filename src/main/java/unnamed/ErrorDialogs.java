package unnamed;

import android.app.Activity;
import androidx.appcompat.app.AlertDialog;
import app.welrizo.v1.R;

/** A failed action's error shown to the user in a plain dialog. */
public final class ErrorDialogs {
    private ErrorDialogs() {
    }

    /** The error's message (its class name when it has none), with an OK button. */
    public static void showError(Activity activity, Throwable error) {
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        String message = error.getMessage();
        new AlertDialog.Builder(activity)
                .setMessage(message != null ? message : error.getClass().getSimpleName())
                .setPositiveButton(R.string.ok, null)
                .show();
    }
}
