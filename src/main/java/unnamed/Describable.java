package unnamed;

public abstract class Describable {
    public BrushSource secondary;
    public PictureHolder primary;

    public abstract String getTitle();
}
