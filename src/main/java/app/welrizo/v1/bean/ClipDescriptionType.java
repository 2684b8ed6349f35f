/*
 * Singleton that converts between MIME types and UTI strings through ClipboardKt. Going from MIME
 * to UTI, it falls back to a broad category UTI when ClipboardKt has no preferred mapping; going
 * the other way, it has no fallback.
 */
package app.welrizo.v1.bean;

import app.welrizo.clipboard.ClipboardKt;

import unnamed.StringUtils;

public final class ClipDescriptionType {
    public static final ClipDescriptionType INSTANCE = new ClipDescriptionType();
    
    private ClipDescriptionType() {
    }
    
    /**
     * The prefix order only matters for readability, since the four prefixes cannot overlap.
     * Example: "audio/x-custom" gives "public.audio", while "application/x-foo" matches none and
     * gives "public.data".
     */
    private final String categoryFallbackUti(String str) {
        if (StringUtils.startsWith(str, "text/", false)) {
            return "public.text";
        }
        if (StringUtils.startsWith(str, "image/", false)) {
            return "public.image";
        }
        if (StringUtils.startsWith(str, "audio/", false)) {
            return "public.audio";
        }
        if (StringUtils.startsWith(str, "video/", false)) {
            return "public.video";
        }
        return "public.data";
    }
    
    public final String mimeTypeFromUti(String uti) {
        // Returns whatever ClipboardKt yields, including null, with no category fallback.
        return ClipboardKt.getPreferredMimeTypeFromUti(uti);
    }
    
    public final String utiFromMimeType(String mimeType) {
        String preferredUti = ClipboardKt.getPreferredUtiFromMimeType(mimeType);
        // Only a null result triggers the fallback, so a non-null preferred UTI always wins.
        if (preferredUti == null) {
            preferredUti = categoryFallbackUti(mimeType);
        }
        return preferredUti;
    }
}
