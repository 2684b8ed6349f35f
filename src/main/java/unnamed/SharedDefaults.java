package unnamed;

public abstract class SharedDefaults {
    public static final DefaultsHolder DEFAULT = new DefaultsHolder();
}
