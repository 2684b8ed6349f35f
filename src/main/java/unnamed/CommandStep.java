package unnamed;

/** The step of running an adb command on a computer; the screen offers the command for copying. */
public final class CommandStep implements PairingTaskStep {
    public final String command;

    public CommandStep(String command) {
        command.getClass();
        this.command = command;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof CommandStep && command.equals(((CommandStep) other).command));
    }

    @Override
    public int hashCode() {
        return command.hashCode();
    }

    @Override
    public String toString() {
        return "Command(command=" + command + ")";
    }
}
