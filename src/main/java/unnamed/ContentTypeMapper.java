/*
 * Turns recognizer options into the array of content types they select. The all flag is checked
 * before the numeric kind. Each known kind maps to a one-element array.
 */
package unnamed;

/** Maps recognizer options to the content types they select. */
public abstract class ContentTypeMapper {
    public static ContentType[] typesFor(RecognizerOptions options) {
        // When the all flag is set, the kind code is never read and the shared ContentTypes.ALL
        // array is returned directly.
        if (options.isAll()) return ContentTypes.ALL;
        switch (options.getKind()) {
            case 2:
                return new ContentType[]{ContentTypes.TEXT};
            case 3:
                return new ContentType[]{ContentTypes.IMAGE};
            case 4:
                return new ContentType[]{ContentTypes.VIDEO};
            case 5:
                return new ContentType[]{ContentTypes.AUDIO};
            // Kinds 6, 7 and 8 all select DOCUMENT.
            case 6:
                return new ContentType[]{ContentTypes.DOCUMENT};
            case 7:
                return new ContentType[]{ContentTypes.DOCUMENT};
            case 8:
                return new ContentType[]{ContentTypes.DOCUMENT};
            // Kind 1 and any unlisted kind, such as 0 or 9, fall back to OTHER.
            case 1:
            default:
                return new ContentType[]{ContentTypes.OTHER};
        }
    }
}
