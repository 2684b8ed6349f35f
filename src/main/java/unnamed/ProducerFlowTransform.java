/*
 * A flow operator that keeps a scope function, an upstream flow and channel settings. Fusing with
 * new settings makes a copy that keeps the same scope and upstream. Collecting starts a relay
 * continuation undispatched in the caller's context.
 */
package unnamed;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ProducerFlowTransform extends FlowTransformBase {
   public final SelectFunction scope;

   public ProducerFlowTransform(SelectFunction scope, Flow flow, CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      super(capacity, onBufferOverflow, context, flow);
      this.scope = scope;
   }

   @Override
   public final SuspendLambdaState fuse(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
      // The scope and upstream flow carry over, and only context, capacity and overflow policy
      // take the new values.
      return new ProducerFlowTransform(this.scope, this.flow, context, capacity, onBufferOverflow);
   }

   @Override
   public final Object flowCollect(SuspendFunction collector, Continuation continuation) {
      Object result = CoroutineScopeUtils.runUndispatched(new FlowRelayContinuation(this, collector, null), continuation);
      // COROUTINE_SUSPENDED is passed through so the caller suspends. Any completed result is
      // reported as Unit.
      return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
   }
}
