package unnamed;

public abstract class StringDefaults2 {

    public static final ComponentBundle DEFAULT_STRING_PAIR;

    static {
        ComponentType string = ComponentType.STRING;
        DEFAULT_STRING_PAIR = new ComponentBundle(string, "", string, "");
    }
}
