package unnamed;

import android.content.Context;
import android.text.Html;

/**
 * Turns a notice written with HTML links (the service disclosures shown above a form's save
 * button) into styled text whose links can be tapped once the view has a link movement method.
 */
public final class LinkTextFormatter {
    private LinkTextFormatter() {
    }

    public static CharSequence format(Context context, String text) {
        return Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY);
    }
}
