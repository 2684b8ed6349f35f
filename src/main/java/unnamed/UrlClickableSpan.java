/*
 * Clickable text span that opens its url. A scheme router gets the first try; if it does not
 * handle the link, an ACTION_VIEW intent is started.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.style.ClickableSpan;
import android.view.View;

public final class UrlClickableSpan extends ClickableSpan {
    public final Context context;
    public final String url;

    public UrlClickableSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override // android.text.style.ClickableSpan
    public final void onClick(View view) {
        // Throws NullPointerException for a null view.
        view.getClass();
        if (UrlSchemeRouter.INSTANCE.tryInstallLink(this.context, this.url)) {
            return;
        }
        try {
            // NEW_TASK lets the intent start from a non-activity context. Any throwable, such as
            // having no app to handle the url, is swallowed, so the click silently does nothing.
            this.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(this.url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (Throwable unused) {
        }
    }
}
