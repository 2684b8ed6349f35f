/*
 * Link span that first offers its URL to UrlSchemeRouter.tryInstallLink with the clicked view's
 * context, and falls back to the standard URLSpan click handling only when that returns false.
 */
package unnamed;

import android.content.Context;
import android.text.style.URLSpan;
import android.view.View;

public final class UrlLinkSpan extends URLSpan {
    public UrlLinkSpan(String str) {
        super(str);
        str.getClass();
    }

    @Override
    public void onClick(View view) {
        view.getClass();
        UrlSchemeRouter urlSchemeLauncher = UrlSchemeRouter.INSTANCE;
        Context context = view.getContext();
        context.getClass();
        String str = getURL();
        str.getClass();
        if (!urlSchemeLauncher.tryInstallLink(context, str)) {
            super.onClick(view);
        }
    }
}
