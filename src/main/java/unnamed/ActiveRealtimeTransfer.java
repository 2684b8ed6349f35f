/*
 * Holds one tracked transfer: the manager that runs it, its descriptor, and the phase last seen.
 * The phase starts at PREPARING and is the only field that can change. Equality and hashing use
 * all three fields, so changing lastPhase changes both.
 */
package unnamed;

import app.welrizo.sdk.CloudSyncManager;
import app.welrizo.sdk.TransferDescriptor;
import app.welrizo.sdk.TransferPhase;

public final class ActiveRealtimeTransfer {
   public final CloudSyncManager manager;
   public final TransferDescriptor descriptor;
   public TransferPhase lastPhase;

   public ActiveRealtimeTransfer(CloudSyncManager manager, TransferDescriptor descriptor) {
      super();
      TransferPhase phase = TransferPhase.PREPARING;
      // getClass() only forces a NullPointerException when manager is null; descriptor gets no
      // such check.
      manager.getClass();
      phase.getClass();
      this.manager = manager;
      this.descriptor = descriptor;
      this.lastPhase = phase;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ActiveRealtimeTransfer)) {
         return false;
      } else {
         ActiveRealtimeTransfer that = (ActiveRealtimeTransfer)other;
         if (!this.manager.equals(that.manager)) {
            return false;
         } else if (!this.descriptor.equals(that.descriptor)) {
            return false;
         } else {
            return this.lastPhase == that.lastPhase;
         }
      }
   }

   @Override
   public final int hashCode() {
      // This is the usual 31-based mix ((manager*31)+descriptor)*31+phase; for example, hashes 1,
      // 2 and 3 give (31+2)*31+3 = 1026.
      return this.lastPhase.hashCode() + (this.descriptor.hashCode() + this.manager.hashCode() * 31) * 31;
   }

   @Override
   public final String toString() {
      return "ActiveRealtimeTransfer(manager=" + this.manager + ", descriptor=" + this.descriptor + ", lastPhase=" + this.lastPhase + ")";
   }
}
