/*
 * Links a BindingSource to a SchedulingPolicy and may belong to a group whose queue is a
 * DispatcherQueue. active is the combination of the handle's own enabled flag and policy.enabled;
 * it is set at construction and recomputed by setEnabled. When detach removes the handle from its
 * group, or when active changes while the handle is in a group, the queue's update method is
 * called.
 */
package unnamed;

import java.util.LinkedHashSet;

public final class BindingHandle {
   public final BindingSource source;
   public final SchedulingPolicy policy;
   public boolean enabled;
   public boolean active;
   public ClipboardState2 group;

   public BindingHandle(SchedulingPolicy scheduling, BindingSource source) {
      // getClass is called only to force a NullPointerException on a null policy before any field
      // is set.
      scheduling.getClass();
      boolean initiallyActive = scheduling.enabled;
      this.source = source;
      this.active = initiallyActive;
      this.policy = scheduling;
      this.enabled = true;
   }

   public final void detach() {
      ClipboardState2 group = this.group;
      // Nothing happens unless the handle is in a group and the removal succeeds, so a second
      // detach call does nothing.
      if (group != null && ((LinkedHashSet)group.handles).remove(this)) {
         DispatcherQueue dispatcherQueue = (DispatcherQueue)group.queue;
         if (this == dispatcherQueue.current) {
            if (dispatcherQueue.currentIndex == -1) {
               SchedulingPolicy policy = this.policy;
               policy.getClass();
            }

            // The queue's current slot is cleared only when this handle occupies it.
            dispatcherQueue.current = null;
            dispatcherQueue.currentIndex = 0;
            dispatcherQueue.target = null;
         }

         dispatcherQueue.pendingHandles.remove(this);
         dispatcherQueue.activeHandles.remove(this);
         this.group = null;
         dispatcherQueue.update();
      }
   }

   public final void setEnabled(boolean value) {
      this.enabled = value;
      // Example: with the policy disabled, setEnabled(true) computes false; if active was already
      // false, update is not called.
      boolean newActive = value && this.policy.enabled;
      if (this.active != newActive) {
         this.active = newActive;
         ClipboardState2 group = this.group;
         if (group != null) {
            DispatcherQueue dispatcherQueue = (DispatcherQueue)group.queue;
            dispatcherQueue.update();
         }
      }
   }
}
