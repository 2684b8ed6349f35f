package unnamed;

/** The options contract of a function that takes no options: it runs at once. */
public final class NoOptions implements OptionsContract {
    public static final NoOptions INSTANCE = new NoOptions();

    private NoOptions() {
    }

    @Override
    public final String toString() {
        return "NoOptions";
    }
}
