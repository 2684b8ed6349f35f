package unnamed;

/** Field kind "optional": the inner field may be left out. */
public final class ConfigWrapper implements FieldKind {
    public final FieldNode inner;
    public final FieldNode delegate;

    public ConfigWrapper(FieldNode inner) {
        this.inner = inner;
        this.delegate = inner;
    }
}
