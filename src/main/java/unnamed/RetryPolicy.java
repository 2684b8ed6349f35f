/*
 * Defines five operations. Three take a Continuation in suspend-call style, resolve takes a
 * BannerPollSuspend, and getResolver returns a Flow.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public interface RetryPolicy {
    Object awaitBackoff(Continuation continuation);

    Flow getResolver();

    Object resolve(BannerPollSuspend bannerPollSuspend);

    Object retryWith(BinaryFunction binaryFunction, Continuation continuation);

    Object runWithRetry(Continuation continuation, Function1 function1);
}
