package unnamed;

/** The log line for a CommandResult. */
public final class CommandResultFormatter {
    private CommandResultFormatter() {
    }

    public static String describe(CommandResult result) {
        if (result instanceof CommandSuccess) {
            return "Grant " + result.permission + " succeeded: alreadyGranted=" + ((CommandSuccess) result).alreadyGranted;
        }
        CommandFailure failure = (CommandFailure) result;
        StringBuilder sb = new StringBuilder("Grant ").append(result.permission).append(" failed: reason=").append(failure.reason);
        if (failure.exitCode != null) {
            sb.append(", exitCode=").append(failure.exitCode);
        }
        if (failure.errorName != null) {
            sb.append(", error=").append(failure.errorName);
        }
        return sb.toString();
    }
}
