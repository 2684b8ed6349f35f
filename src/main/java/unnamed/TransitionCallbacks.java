/*
 * Callbacks for the start, end and cancellation of a transition.
 */
package unnamed;

public interface TransitionCallbacks {
    void onCancel();

    void onEnd();

    void onStart();
}
