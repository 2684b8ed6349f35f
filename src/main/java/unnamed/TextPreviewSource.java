package unnamed;

import app.welrizo.sdk.ClipTextKind;

/**
 * A file read as text of the given kind.
 */
public final class TextPreviewSource implements BitmapSource {
    public final ClipTextKind kind;

    public TextPreviewSource(ClipTextKind kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof TextPreviewSource && this.kind == ((TextPreviewSource) obj).kind);
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Text(kind=" + this.kind + ")";
    }
}
