package unnamed;

import app.welrizo.sdk.AppCommand;

/** The deeplink command AppCommand.QuickCopy, to be run by the app. */
public final class QuickCopyEvent implements ActionEvent {
    public final AppCommand.QuickCopy command;

    public QuickCopyEvent(AppCommand.QuickCopy command) {
        this.command = command;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof QuickCopyEvent && this.command.equals(((QuickCopyEvent) obj).command));
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "QuickCopy(command=" + this.command + ')';
    }
}
