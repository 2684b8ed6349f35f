/*
 * Holds a default ClipRequest and a settable cached one, and converts a ClipFilterContext into a
 * SelectionItem by copying its key and selection.
 */
package unnamed;

public abstract class ModelDefaults {
    public static final ClipRequest DEFAULT_SETTINGS = new ClipRequest(null, null, null, (byte) 17, false);
    public static ClipRequest cachedSettings;

    public static final SelectionItem convert(ClipFilterContext clipFilterContext) {
        clipFilterContext.getClass();
        return new SelectionItem(clipFilterContext.key, clipFilterContext.selection);
    }
}
