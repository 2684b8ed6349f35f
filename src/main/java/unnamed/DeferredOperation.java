/*
 * An Operation that reads its real delegate from an AtomicReference on every apply and forwards
 * the call, so the delegate can be set after construction.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredOperation extends Operation {
   public final AtomicReference delegateRef;

   public DeferredOperation(AtomicReference delegateRef) {
      this.delegateRef = delegateRef;
   }

   public final void apply(Object fragment, ObjectHolder2 key) {
      Operation delegate = (Operation)this.delegateRef.get();
      // While the reference is still empty, apply raises an illegal-state error instead of
      // forwarding.
      if (delegate != null) {
         delegate.apply((Object)fragment, (ObjectHolder2)key);
      } else {
         WindowHelper.throwIllegalState("Operation cannot be started before fragment is in created state");
      }

   }
}
