/*
 * Declares the pause operations PauseManager implements: pausing with a preset, clearing the
 * pause, and reading the current scope, status, pause-until value and whether a given scope is
 * paused.
 */
package app.welrizo.sdk;

public interface PauseManagerInterface {
    Companion Companion = PauseManagerInterface.Companion.$$INSTANCE;

    void clearPause();

    PauseScope currentScope();

    PauseStatus currentStatus();

    Long getPauseUntilTs();

    boolean isPausedFor(PauseScope pauseScope);

    void pauseWithPreset(PauseScope pauseScope, PausePreset pausePreset);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
