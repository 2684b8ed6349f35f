/*
 * A singleton function reference that registers a select clause on a deferred value; invoke takes
 * the deferred and the select builder and ignores its third argument. A state that is not a
 * ValueHolder2 goes straight into the builder's result, with failures kept as they are and other
 * states wrapped. Otherwise it registers on that state and stores a completion handler's
 * disposable on the builder.
 */
package unnamed;

import kotlin.Unit;

public final class AwaitInternalRegFunction extends FunctionReferenceBase implements SelectFunction {
    public static final AwaitInternalRegFunction INSTANCE = new AwaitInternalRegFunction(3, AbstractDeferred.class, "onAwaitInternalRegFunc", "onAwaitInternalRegFunc(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    public AwaitInternalRegFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AbstractDeferred abstractDeferred = (AbstractDeferred) obj;
        SelectBuilder selectBuilder = (SelectBuilder) obj2;
        int i = AbstractDeferred.STATE_FLAG;
        while (true) {
            Object state = abstractDeferred.getState();
            if (!(state instanceof ValueHolder2)) {
                selectBuilder.result = !(state instanceof FailureResult) ? CompletedState.wrap(state) : state;
            } else {
                // A negative return means the registration did not take, so the loop reads the
                // state again and retries.
                if (abstractDeferred.registerState(state) < 0) {
                    continue;
                }
                selectBuilder.disposable = CompletionHandlers.register(abstractDeferred, true, new SelectHandler(abstractDeferred, selectBuilder));
            }
            return Unit.INSTANCE;
        }
    }
}
