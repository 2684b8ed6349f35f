package unnamed;

import kotlin.Unit;

/**
 * The empty callbacks ({}) that several views are handed where they need one: kind 5 (the quick
 * input panel's width animation end), 27 (the secret input's show button, whose click listener is
 * set right after) and 28 (the secret input's default action).
 */
public final class CacheConfig implements ActionTask, Action {
    public final byte kind;

    public CacheConfig(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object dispatch() {
        return Unit.INSTANCE;
    }

    // Handed on as an Action too (WindowAnimationListener's end action): invoke runs dispatch.
    @Override
    public final Object invoke() {
        return dispatch();
    }
}
