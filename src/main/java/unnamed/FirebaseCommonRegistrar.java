package unnamed;

/** Helpers of the platform-info components (library version values). */
public final class FirebaseCommonRegistrar {
    private FirebaseCommonRegistrar() {
    }

    /** A value fit for a version string: spaces and slashes become underscores. */
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
