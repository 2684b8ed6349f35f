/*
 * Joins a listenable future, which carries the result, with a ScheduledFuture, which carries the
 * timing. Result retrieval, done and cancelled state, and listener registration all go to the
 * listenable. getDelay and compareTo go to the scheduled future, so this object sorts and reports
 * its delay like the scheduled task. cancel acts on the listenable first and touches the scheduled
 * task only when that succeeded.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class DelegatingScheduledFuture extends ValueHolder implements ScheduledFuture, ExecutableFuture, Future {
   public final ExecutableFuture listenable;
   public final ScheduledFuture scheduled;

   @Override
   public final Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
      return this.listenable.get(timeout, unit);
   }

   public DelegatingScheduledFuture(ExecutableFuture listenable, ScheduledFuture scheduled) {
      this.listenable = listenable;
      this.scheduled = scheduled;
   }

   @Override
   public final Object compute() {
      // Returns the wrapped listenable future itself, not its value.
      return this.listenable;
   }

   @Override
   public final boolean cancel(boolean mayInterrupt) {
      // When the listenable cannot be cancelled, for example because it already completed, false
      // comes back and the scheduled task is left untouched.
      boolean cancelled = this.cancelListenable(mayInterrupt);
      if (cancelled) {
         this.scheduled.cancel(mayInterrupt);
      }

      return cancelled;
   }

   @Override
   public final int compareTo(Object other) {
      // Ordering is purely that of the scheduled future; an argument that is not a Delayed throws
      // ClassCastException.
      Delayed delayed = (Delayed) other;
      return this.scheduled.compareTo(delayed);
   }

   @Override
   public final void addListener(Runnable listener, Executor executor) {
      this.listenable.addListener(listener, executor);
   }

   public final boolean cancelListenable(boolean mayInterrupt) {
      return this.listenable.cancel(mayInterrupt);
   }

   @Override
   public final Object get() throws InterruptedException, ExecutionException {
      return this.listenable.get();
   }

   @Override
   public final long getDelay(TimeUnit unit) {
      return this.scheduled.getDelay(unit);
   }

   @Override
   public final boolean isCancelled() {
      return this.listenable.isCancelled();
   }

   @Override
   public final boolean isDone() {
      return this.listenable.isDone();
   }
}
