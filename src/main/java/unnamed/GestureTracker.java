/*
 * Holds the collaborators and mutable touch state for tracking one gesture.
 */
package unnamed;

public final class GestureTracker {
    public final ActionLambda config;
    public final GestureCallback listener;
    public final LambdaDispatcher handler;
    /**
     * Start and end coordinates, the active flag, pointer id and slop are not set here and start
     * at zero or false.
     */
    public float endX;
    public float endY;
    public float startX;
    public float startY;
    public boolean active;
    public int pointerId;
    public int touchSlop;

    public GestureTracker(ActionLambda actionLambda, GestureCallback listener, PluginTaskRunner pluginTaskRunner, LambdaDispatcher lambdaDispatcher) {
        this.config = actionLambda;
        this.listener = listener;
        this.handler = lambdaDispatcher;
    }
}
