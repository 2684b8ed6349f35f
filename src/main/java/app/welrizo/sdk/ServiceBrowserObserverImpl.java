/*
 * Applies the same handle and reference-counting scheme as ServiceBrowser to a native observer
 * object, so calling onServiceFound or onServiceLost here forwards the service to that native
 * observer. callCounter starts at 1 for the owner, each forwarded call holds one extra unit around
 * a cloned handle, and destroy drops the owner's unit once; the decrement that reaches 0 runs the
 * cleanable, which frees the native observer. A NoHandle instance has handle 0 and no cleanable,
 * so any forwarded call fails in uniffiCloneHandle with InternalException.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function1;

public class ServiceBrowserObserverImpl implements Disposable, AutoCloseable, ServiceBrowserObserver {
   public static final ServiceBrowserObserverImpl.Companion Companion = new ServiceBrowserObserverImpl.Companion(null);
   /**
    * Makes destroy give up the owner's unit only once.
    */
   private final AtomicBoolean wasDestroyed;
   /**
    * Count of live references; 0 means released, and each guarded method then refuses to call.
    */
   private final AtomicLong callCounter;
   private final long handle;
   private final UniffiCleaner.Cleanable cleanable;

   /**
    * Inert instance with no native observer; the counter starts at 1 so destroy still balances.
    */
   public ServiceBrowserObserverImpl(NoHandle noHandle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = 0L;
      this.cleanable = null;
   }

   /**
    * Adopts handle and registers a clean action that frees that native observer.
    */
   public ServiceBrowserObserverImpl(UniffiWithHandle withHandleTag, long handle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = handle;
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
   }

   @SuppressWarnings("unchecked")
   public final <R> R callWithHandle$app(Function1 callback) {
      while(true) {
         long c = this.callCounter.get();
         if (c == 0L) {
            Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
            return null;
         }

         if (c == Long.MAX_VALUE) {
            Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
            return null;
         }

         if (this.callCounter.compareAndSet(c, c + 1L)) {
            try {
               return (R)callback.invoke(this.uniffiCloneHandle());
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable self = this.getCleanable();
                  if (self != null) {
                     self.clean();
                  }
               }

            }
         }
      }
   }

   @Override
   public synchronized void close() {
      this.destroy();
   }

   @Override
   public void destroy() {
      // The && short-circuits, so the decrement happens only on the first destroy; a second call
      // neither lowers the counter again nor runs the cleanable twice.
      if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
         UniffiCleaner.Cleanable self = this.getCleanable();
         if (self != null) {
            self.clean();
         }
      }

   }

   public final long getHandle() {
      return this.handle;
   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   /**
    * Clones the native handle for one call; failures, including the NoHandle InternalException,
    * are rethrown unchanged.
    */
   public final long uniffiCloneHandle() {
      try {
         Long _leftHandle = this.handle;
         if (_leftHandle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         } else {
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long result = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_servicebrowserobserver(_leftHandle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            return result;
         }
      } catch (Throwable error) {
         throw sneakyThrow(error);
      }
   }

   // Rethrows any throwable without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at the call site, letting checked exceptions escape
      // undeclared.
      throw (T) thrown;
   }

   @Override
   public void onServiceFound(IpService service) {
      while(true) {
         long c = this.callCounter.get();
         if (c == 0L) {
            break;
         }

         if (c == Long.MAX_VALUE) {
            Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
            return;
         }

         if (this.callCounter.compareAndSet(c, c + 1L)) {
            try {
               long clonedHandle = this.uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowserobserver_on_service_found(clonedHandle, FfiConverterTypeIpService.INSTANCE.lower(service), status);
               Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable self = this.getCleanable();
                  if (self != null) {
                     self.clean();
                  }
               }
            }
            // Returning here ends the retry loop once the call has run.
            return;
         }
      }
      Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
   }

   @Override
   public void onServiceLost(IpService service) {
      while(true) {
         long c = this.callCounter.get();
         if (c == 0L) {
            break;
         }

         if (c == Long.MAX_VALUE) {
            Failures.fail(this.getClass().getSimpleName() + " call counter would overflow");
            return;
         }

         if (this.callCounter.compareAndSet(c, c + 1L)) {
            try {
               long clonedHandle = this.uniffiCloneHandle();
               UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_servicebrowserobserver_on_service_lost(clonedHandle, FfiConverterTypeIpService.INSTANCE.lower(service), status);
               Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            } finally {
               if (this.callCounter.decrementAndGet() == 0L) {
                  UniffiCleaner.Cleanable self = this.getCleanable();
                  if (self != null) {
                     self.clean();
                  }
               }
            }
            return;
         }
      }
      Failures.fail(this.getClass().getSimpleName() + " object has already been destroyed");
   }

   /**
    * Holder for the static Companion field; the marker overload lets that field be built with
    * null.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }

   /**
    * Keeps only the handle value, with no reference back to the observer object.
    */
   private static final class UniffiCleanAction implements Runnable {
      private final long handle;

      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      @Override
      public void run() {
         // A zero handle has no native observer behind it, so nothing is freed.
         if (this.handle == 0L) {
            ;
         } else {
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_servicebrowserobserver(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
         }
      }
   }
}
