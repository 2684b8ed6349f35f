/*
 * Suspend lambda that combines four inputs into a QuickPanelConfig. invoke creates a fresh
 * instance for each call, stores its cast arguments in fields and runs invokeSuspend straight
 * away, which returns the config without ever suspending.
 */
package unnamed;

import app.welrizo.v1.bean.QuickPanelConfig;
import app.welrizo.v1.bean.QuickPanelDisplayMode;
import app.welrizo.v1.bean.enums.AnimationDirection;
import app.welrizo.v1.bean.enums.WindowScale;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function5;

public final class QuickPanelConfigFunction extends SuspendLambda
        implements Function5<Object, Object, Object, Object, Object, Object> {
    public AnimationDirection direction;
    public WindowScale scale;
    public int durationMs;
    public QuickPanelDisplayMode displayMode;

    public QuickPanelConfigFunction(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object direction, Object scale, Object duration, Object displayMode, Object continuation) {
        // A new instance for each call gives every call its own fields; the arity of 5 counts the
        // continuation.
        QuickPanelConfigFunction function = new QuickPanelConfigFunction(5, (Continuation) continuation);
        function.direction = (AnimationDirection) direction;
        function.scale = (WindowScale) scale;
        // Any Number is accepted and narrowed with intValue, so a Long of 250 becomes 250.
        function.durationMs = ((Number) duration).intValue();
        function.displayMode = (QuickPanelDisplayMode) displayMode;
        return function.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AnimationDirection direction = this.direction;
        WindowScale scale = this.scale;
        int duration = this.durationMs;
        QuickPanelDisplayMode displayMode = this.displayMode;
        // Rethrows if the result is a failure; invoke passes Unit, so this does not throw on that
        // path.
        ResultKt.throwOnFailure(result);
        return new QuickPanelConfig(direction, scale, duration, displayMode);
    }
}
