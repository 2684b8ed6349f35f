package unnamed;

import android.content.Context;
import android.content.DialogInterface;

/**
 * The "view changelog" button of the update dialogs (kind 1 the update offer, 2 the forced update,
 * 3 the up-to-date note): opens the site's changelog page.
 */
public final class ChangelogClickListener implements DialogInterface.OnClickListener {
    public final Context context;
    public final byte kind;

    public ChangelogClickListener(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ShareUtils.openUrl(context, SurfaceResults.buildUrl(context, "/changelog", false));
    }
}
