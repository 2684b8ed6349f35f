package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine step that hands one app colour to the callback as (key, colour). Only a result of the
 * newest generation (the holder's counter in extra) is delivered; older ones are dropped.
 */
public final class ColorResultTask extends ArityContinuation implements BinaryFunction {
    public final MultiServiceHolder store;
    public final int mode;
    public final BinaryFunction callback;
    public final String key;
    public final int color;

    public ColorResultTask(MultiServiceHolder store, int mode, BinaryFunction callback, String key, int color, Continuation continuation) {
        super(2, continuation);
        this.store = store;
        this.mode = mode;
        this.callback = callback;
        this.key = key;
        this.color = color;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorResultTask(this.store, this.mode, this.callback, this.key, this.color, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorResultTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (((AtomicInteger) this.store.extra).get() == this.mode) {
            this.callback.invoke(this.key, Integer.valueOf(this.color));
        }
        return Unit.INSTANCE;
    }
}
