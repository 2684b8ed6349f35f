/*
 * Session contract joining SessionHandle and StatusListener: implementers supply the session, its
 * state, controller, recorder and item list changes, while the rest have defaults, with callbacks
 * that do nothing, a shared default policy, not paused and retry allowed.
 */
package unnamed;

import java.util.ArrayList;

public interface PluginSession2 extends SessionHandle, StatusListener {
    /**
     * Satisfies SessionHandle by returning getSession, so implementers provide only getSession.
     */
    @Override  // unnamed.SessionHandle
    default SessionInfo getSessionInfo() {
        return this.getSession();
    }

    ExecutableFuture getState();

    SessionController getController();

    default boolean isFinished() {
        // A session counts as finished when its state code is 0.
        return this.getSessionInfo().getStateCode() == 0;
    }

    default void onEvent(CameraUseCaseConfig event) {
    }

    SessionRecorder getRecorder();

    default CameraUseCaseConfig getPolicy() {
        return SessionPolicies.DEFAULT;
    }

    default void setActive(boolean z) {
    }

    default boolean isPaused() {
        return false;
    }

    void addItems(ArrayList items);

    void removeItems(ArrayList items);

    default void onReset() {
    }

    default boolean canRetry() {
        return true;
    }

    default void setVisible(boolean z) {
    }

    SessionInfo getSession();
}
