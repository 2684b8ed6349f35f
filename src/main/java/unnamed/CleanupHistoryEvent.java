package unnamed;

import app.welrizo.sdk.AppCommand;

/** The deeplink command AppCommand.CleanupHistory, to be run by the app. */
public final class CleanupHistoryEvent implements ActionEvent {
    public final AppCommand.CleanupHistory command;

    public CleanupHistoryEvent(AppCommand.CleanupHistory command) {
        this.command = command;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof CleanupHistoryEvent && this.command.equals(((CleanupHistoryEvent) obj).command));
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "CleanupHistory(command=" + this.command + ')';
    }
}
