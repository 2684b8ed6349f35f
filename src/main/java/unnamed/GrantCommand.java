package unnamed;

/** The adb command a user runs on a computer to grant READ_LOGS to the app. */
public final class GrantCommand {
    public final String packageName;
    public final String command;

    public GrantCommand(String packageName, String command) {
        this.packageName = packageName;
        this.command = command;
    }
}
