package unnamed;

/** Builds the adb shell command that grants READ_LOGS to a package. */
public final class PermissionShell {
    /** An Android package name: two or more dot-separated parts, each starting with a letter. */
    public static final PatternHolder validator = new PatternHolder("[A-Za-z][A-Za-z0-9_]*(\\.[A-Za-z][A-Za-z0-9_]*)+");

    private PermissionShell() {
    }

    /** Throws IllegalArgumentException when packageName is no valid package name. */
    public static GrantCommand buildGrantCommand(String packageName) {
        if (!validator.matches(packageName)) {
            throw new IllegalArgumentException("Invalid package name: " + packageName);
        }
        return new GrantCommand(packageName, "adb shell pm grant " + packageName + " android.permission.READ_LOGS");
    }
}
