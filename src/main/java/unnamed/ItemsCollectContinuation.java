/*
 * Keeps the locals of a suspended ChannelSink.collectItems call alive across suspension points.
 * When resumed, it saves the result, marks its label and calls collectItems again, passing
 * placeholder arguments and itself.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ItemsCollectContinuation extends ContinuationImpl {
   public List items;
   public ItemCollector collector;
   public IntHolder currentFlow;
   public List snapshot;
   public ItemCollector nextCollector;
   public int index;
   public int count;
   public Object result;
   public int label;
   public final ChannelSink owner;

   public ItemsCollectContinuation(
      final ChannelSink owner,
      final Continuation completion
   ) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(final Object result) {
      this.result = result;
      // The sign bit tells collectItems that this is a resumption and that it should read its
      // state from these fields.
      this.label |= Integer.MIN_VALUE;
      return this.owner.collectItems((Object)null, 0, (List)null, this);
   }
}
