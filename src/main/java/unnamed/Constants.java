package unnamed;

public abstract class Constants {
    public static final int NONE = 0;
}
