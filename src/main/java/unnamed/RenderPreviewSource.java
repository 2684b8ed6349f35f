package unnamed;

/**
 * An office document rendered for preview.
 */
public final class RenderPreviewSource implements BitmapSource {
    public final OfficeKind kind;

    public RenderPreviewSource(OfficeKind kind) {
        this.kind = kind;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof RenderPreviewSource && this.kind == ((RenderPreviewSource) obj).kind);
    }

    @Override
    public final int hashCode() {
        return this.kind.hashCode();
    }

    @Override
    public final String toString() {
        return "Office(kind=" + this.kind + ")";
    }
}
