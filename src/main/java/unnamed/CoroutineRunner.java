/*
 * Runs one suspending step. It bundles the collector, factory, transform and source flows into a
 * block, then runs that block in a scope built from the caller's continuation and its context. The
 * caller either receives the suspension marker, so it resumes later, or receives Unit.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.functions.Function0;

public abstract class CoroutineRunner {
   public static final Object runSuspend(Continuation continuation, FlowCollector collector, Function0 factory, tn2 transform, Flow[] sources) {
      r81 block = new r81(null, collector, factory, transform, sources);
      wd2 scope = new wd2(continuation, continuation.getContext());
      Object result = kj1.a(scope, true, scope, block);
      // Passes suspension through. Otherwise the block's result is discarded and Unit.INSTANCE is
      // returned.
      if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return result;
      } else {
         return Unit.INSTANCE;
      }
   }
}
