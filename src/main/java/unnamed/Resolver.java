package unnamed;

import kotlin.coroutines.Continuation;

public interface Resolver {
    Object resolve(vd2 function, Continuation continuation);
}
