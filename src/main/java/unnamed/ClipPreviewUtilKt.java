/*
 * Helpers for clip history entries: selectPreview chooses which preview to show, compareSources
 * reports what changed between an old and a new source and name, and trimToNull trims text and
 * maps an empty result to null. The three functions share no state.
 */
package unnamed;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;

import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.bean.UnifiedHistoryItem;

import java.util.Iterator;

public abstract class ClipPreviewUtilKt {
    public static final ClipPreviewItem selectPreview(UnifiedHistoryItem unifiedHistoryItem) {
        unifiedHistoryItem.getClass();
        Object obj = null;
        // An empty preview list gives null here, which matches no branch and returns null below.
        ClipPreviewItem first = (ClipPreviewItem) CollectionsKt.firstOrNull(unifiedHistoryItem.getPreviews());
        if ((first instanceof ClipPreviewItem.PlainText) || (first instanceof ClipPreviewItem.Code) || (first instanceof ClipPreviewItem.Url)) {
            return first;
        }
        if (!(first instanceof ClipPreviewItem.RichText)) {
            return null;
        }
        // A rich-text first preview defers to the first plain-text preview anywhere in the list.
        Iterator<ClipPreviewItem> it = unifiedHistoryItem.getPreviews().iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                if (((ClipPreviewItem) next) instanceof ClipPreviewItem.PlainText) {
                    obj = next;
                    break;
                }
            } else {
                break;
            }
        }
        ClipPreviewItem clipPreviewItem = (ClipPreviewItem) obj;
        if (clipPreviewItem != null) {
            return clipPreviewItem;
        }
        // Without a plain-text alternative, rich text is kept only when its descriptor is HTML;
        // the cast holds because only RichText reaches this line.
        if (ClipUtils.isHtml(((ClipPreviewItem.RichText) first).getInner().getData().getDescriptor())) {
            return first;
        }
        return null;
    }

    public static final TextEditPlan compareSources(String normalizedSourceValue, String normalizedNewSourceValue, String originalName, String normalizedName, boolean replacePreviousAlias) {
        normalizedNewSourceValue.getClass();
        normalizedName.getClass();
        // Trimming means sources that differ only in outer whitespace count as unchanged; names
        // are compared exactly.
        boolean sourceChanged = !ViewDragCallback.areEqual(StringsKt.trim((CharSequence) normalizedSourceValue).toString(), StringsKt.trim((CharSequence) normalizedNewSourceValue).toString());
        boolean nameChanged = !originalName.equals(normalizedName);
        if (replacePreviousAlias) {
            return new TextEditPlan(false, sourceChanged, nameChanged);
        }
        // Example: sources "a " and "a" with different names and no alias replacement give (true,
        // false, true).
        return new TextEditPlan(sourceChanged || nameChanged, false, nameChanged);
    }

    public static final String trimToNull(String value) {
        value.getClass();
        String trimmed = StringsKt.trim((CharSequence) value).toString();
        // Example: "  " yields null and " x " yields "x".
        if (trimmed.length() > 0) {
            return trimmed;
        }
        return null;
    }
}
