package unnamed;

/** Base of the clipboard monitor client's resting states (IdleState). */
public abstract class BaseState {
}
