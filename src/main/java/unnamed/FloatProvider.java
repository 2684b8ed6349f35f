/*
 * Float bounds plus forward and backward steps, each returning a Deferred.
 */
package unnamed;

import kotlinx.coroutines.Deferred;

public interface FloatProvider {
    float minimum();

    float maximum();

    Deferred forward(Request request);

    Deferred backward(Request request);
}
