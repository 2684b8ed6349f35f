package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * A {@link ClickableSpan} that opens the privacy policy page.
 * <p>
 * When the span is clicked, it builds a URL for the "/privacy-policy" path
 * and launches an intent to view this URL.
 * Any {@link Throwable} thrown while doing so is ignored.
 * </p>
 */
public final class PrivacyPolicySpan extends ClickableSpan {

    public final Context context;

    public PrivacyPolicySpan(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        view.getClass();
        try {
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(SurfaceResults.buildUrl(this.context, "/privacy-policy", true))));
        } catch (Throwable unused) {
        }
    }
}
