package unnamed;

import kotlin.jvm.functions.Function0;

/** A no-argument action run through dispatch (ActionHandler's member references); invoke runs it too. */
public interface ActionTask extends Function0<Object> {
    Object dispatch();

    @Override
    default Object invoke() {
        return dispatch();
    }
}
