/*
 * Value type for clipboard metadata: an optional label, a required list of declared MIME types and
 * an optional timestamp in milliseconds, compared field by field.
 */
package unnamed;

import java.util.List;

public final class ClipboardMetadata {

    public final String label;

    public final List declaredMimeTypes;

    public final Long timestampMs;

    public ClipboardMetadata(String label, List declaredMimeTypes, Long timestampMs) {
        // Only the MIME type list is null-checked; label and timestamp may be null, and equals and
        // hashCode treat both as absent.
        declaredMimeTypes.getClass();
        this.label = label;
        this.declaredMimeTypes = declaredMimeTypes;
        this.timestampMs = timestampMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ClipboardMetadata) {
                ClipboardMetadata other = (ClipboardMetadata) obj;
                if (ViewDragCallback.areEqual(this.label, other.label) && ViewDragCallback.areEqual(this.declaredMimeTypes, other.declaredMimeTypes) && ViewDragCallback.areEqual(this.timestampMs, other.timestampMs)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.label;
        Long timestamp = this.timestampMs;
        // A null label or timestamp adds 0, and the final factor 29791 is 31 × 31 × 31; equal
        // objects get equal hashes because the same three fields feed both methods.
        return (Logger2.hashCombine(this.declaredMimeTypes, (str == null ? 0 : str.hashCode()) * 31, 31) + (timestamp != null ? timestamp.hashCode() : 0)) * 29791;
    }

    @Override
    public final String toString() {
        return "AndroidClipboardMetadata(label=" + this.label + ", declaredMimeTypes=" + this.declaredMimeTypes + ", timestampMs=" + this.timestampMs + ", styledText=" + ((Object) null) + ", remote=" + ((Object) null) + ", excludeFromRemote=" + ((Object) null) + ')';
    }
}
