/*
 * Builds and shows an alert dialog from a DialogInfo, with a title, a body, an optional positive
 * button and a cancel button that is always present.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import app.welrizo.v1.R;

public abstract class DialogHelper {
    public static final void showDialog(DialogInfo dialogInfo, Activity activity) {
        // Dereferences the activity, so a null activity fails here with NullPointerException.
        activity.getClass();
        AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(activity);
        AlertDialogParams alertDialogParams = (AlertDialogParams) alertDialogBuilder.params;
        alertDialogParams.title = dialogInfo.title;
        View view = dialogInfo.view;
        // A custom view takes precedence, and the message is then left unset.
        if (view != null) {
            alertDialogParams.view = view;
        } else {
            alertDialogParams.message = dialogInfo.message;
        }
        Number positiveText = dialogInfo.positiveText;
        // No positive button is added when positiveText is null.
        if (positiveText != null) {
            alertDialogBuilder.setPositiveButton(positiveText.intValue(), new DialogClickDispatcher(dialogInfo, (byte) 6));
        }
        alertDialogBuilder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 14));
        alertDialogBuilder.show();
    }
}
