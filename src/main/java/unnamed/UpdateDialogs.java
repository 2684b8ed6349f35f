/*
 * Shows three update dialogs: a forced-update notice pointing to the changelog, an up-to-date
 * notice, and an update offer composed from a ReleaseInfo. Each builds an AlertDialogBuilder on
 * the given context, sets title, message and buttons, and shows it straight away;
 * ChangelogClickListener gets a different byte in each dialog.
 */
package unnamed;

import android.content.Context;

import app.welrizo.sdk.ReleaseInfo;
import app.welrizo.sdk.ReleaseNotesInfo;
import app.welrizo.v1.R;

public abstract class UpdateDialogs {
    public static void showForcedUpdateDialog(Context context) {
        AlertDialogBuilder dialogBuilder = new AlertDialogBuilder(context);
        dialogBuilder.setTitle(R.string.update_forced_title);
        dialogBuilder.setMessage(R.string.update_website_message);
        dialogBuilder.setPositiveButton(R.string.update_action_view_changelog, new ChangelogClickListener(context, (byte) 2));
        // A null listener means OK only closes the dialog.
        dialogBuilder.setNegativeButton(android.R.string.ok, null);
        dialogBuilder.show();
    }

    public static void showUpToDateDialog(Context context) {
        AlertDialogBuilder builder = new AlertDialogBuilder(context);
        builder.setTitle(R.string.update_up_to_date_title);
        builder.setMessage(R.string.update_up_to_date_message);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNeutralButton(R.string.update_action_view_changelog, new ChangelogClickListener(context, (byte) 3));
        builder.show();
    }

    public static void showUpdateDialog(Context context, ReleaseInfo release, boolean mandatory) {
        // A null release fails here with NullPointerException.
        release.getClass();
        // A mandatory update reuses the forced-update title; otherwise the update-available title.
        int titleResId = mandatory ? R.string.update_forced_title : R.string.update_available_title;
        StringBuilder message = new StringBuilder();
        // The message starts with v and the version; version 2.1 with summary "Fixes" gives
        // "v2.1", a blank line, then "Fixes".
        message.append('v').append(release.getVersion());
        String summary;
        ReleaseNotesInfo notes = release.getNotes();
        if (notes != null && (summary = notes.getSummary()) != null) {
            // An empty summary is treated like a missing one, leaving only the version line.
            if (!(summary.length() > 0)) summary = null;
            if (summary != null) message.append("\n\n").append(summary);
        }
        String combinedMessage = message.toString();
        AlertDialogBuilder dialog = new AlertDialogBuilder(context);
        dialog.setTitle(titleResId);
        // The composed text goes straight into params.message, since setMessage is only used here
        // with resource ids.
        AlertDialogParams params = (AlertDialogParams) dialog.params;
        params.message = combinedMessage;
        dialog.setPositiveButton(R.string.update_action_update, new DialogClickListener(context, release, (byte) 23));
        dialog.setNeutralButton(R.string.update_action_view_changelog, new ChangelogClickListener(context, (byte) 1));
        dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.show();
    }
}
