package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;

public final class SemaphoreSegment extends PointerCountedTask {

   public final AtomicReferenceArray acquirers;

   public SemaphoreSegment(long id, SemaphoreSegment prev, int pointers) {
      super(id, prev, pointers);
      // One slot per acquirer, the same count that getSlotCount reports.
      this.acquirers = new AtomicReferenceArray(SemaphoreConstants.segmentSize);
   }

   @Override
   public final int getSlotCount() {
      return SemaphoreConstants.segmentSize;
   }

   @Override
   public final void handleSlot(int index, CoroutineContext context) {
      // The CANCELLED marker is stored before retainPointer runs, so the slot already reads as
      // cancelled when cleanup is counted.
      this.acquirers.set(index, SemaphoreConstants.CANCELLED);
      this.retainPointer();
   }

   @Override
   public final String toString() {
      return "SemaphoreSegment[id=" + this.capacity + ", hashCode=" + this.hashCode() + "]";
   }
}
