package unnamed;

public final class ResourceBundle {
    public final ResourceSource source;
    public final Menu2 target;
    public final int mode;

    public ResourceBundle(ResourceSource source, Menu2 target, int mode) {
        this.source = source;
        this.target = target;
        this.mode = mode;
    }
}
