package unnamed;

/** Types of captured representations. */
public final class RepresentationTypes {
    private RepresentationTypes() {
    }

    /** The first MIME type among the representation's attributes, or null. */
    public static String mimeTypeOf(CaptureHeader header) {
        if (header.attributes != null) {
            for (CaptureAttribute attribute : header.attributes) {
                if (attribute.kind == AttributeKind.MIME) {
                    return attribute.value;
                }
            }
        }
        return null;
    }
}
