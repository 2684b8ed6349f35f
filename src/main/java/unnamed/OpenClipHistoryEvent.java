package unnamed;

import app.welrizo.sdk.AppCommand;

/** The deeplink command AppCommand.OpenClipHistory, to be run by the app. */
public final class OpenClipHistoryEvent implements ActionEvent {
    public final AppCommand.OpenClipHistory command;

    public OpenClipHistoryEvent(AppCommand.OpenClipHistory command) {
        this.command = command;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OpenClipHistoryEvent && this.command.equals(((OpenClipHistoryEvent) obj).command));
    }

    @Override
    public final int hashCode() {
        return this.command.hashCode();
    }

    @Override
    public final String toString() {
        return "OpenClipHistory(command=" + this.command + ')';
    }
}
