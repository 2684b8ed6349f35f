/*
 * Static helpers that read a ClipDescriptor's type string: an HTML check delegated to ClipboardKt,
 * a MIME type looked up from the type through ClipDescriptionType, and an upper-cased extension.
 */
package unnamed;

import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.v1.bean.ClipDescriptionType;

import java.util.Locale;

public abstract class ClipUtils {

    public static final boolean isHtml(ClipDescriptor clipDescriptor) {
        return ClipboardKt.isHtml(clipDescriptor);
    }

    public static final String mimeType(ClipDescriptor clipDescriptor) {
        return ClipDescriptionType.INSTANCE.mimeTypeFromUti(clipDescriptor.getType());
    }

    public static final String uppercaseExtension(ClipDescriptor clipDescriptor) {
        // The last dot-separated segment is upper-cased with Locale.ROOT, so the result does not
        // vary with the device language; when lastOrNull yields null, the whole type string is
        // upper-cased instead.
        String str = CollectionUtils.lastOrNull(StringUtils.split(clipDescriptor.getType(), new String[]{"."}));
        if (str != null) {
            String upperCase = str.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            return upperCase;
        }
        String upperCase2 = clipDescriptor.getType().toUpperCase(Locale.ROOT);
        upperCase2.getClass();
        return upperCase2;
    }
}
