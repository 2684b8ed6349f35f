package unnamed;

public abstract class WorkForegroundTags {
    /**
     * Computed once at class load from the given name.
     */
    public static final String TAG = lh3.f("WorkForegroundRunnable");
}
