/*
 * Wraps a native transfer runtime, identified by a long handle, and offers factory calls that
 * build cloud and nearby sync managers from it. Every native call is guarded by callCounter. A
 * caller raises the counter with compare-and-set, passes a cloned handle to the native function,
 * then lowers the counter in a finally block. The counter starts at 1 for the object itself, and
 * destroy or close removes that unit once, guarded by wasDestroyed. Whichever decrement reaches
 * zero calls the cleanable, which frees the native handle through UniffiCleanAction.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public class TransferRuntime implements Disposable, AutoCloseable, TransferRuntimeInterface {
   public static final TransferRuntime.Companion Companion = new TransferRuntime.Companion(null);
   /**
    * Set by the first destroy, so repeated destroy or close calls remove the object's own unit
    * from callCounter only once.
    */
   private final AtomicBoolean wasDestroyed;
   /**
    * Counts live holders: 1 for the object itself plus one for each call in flight. At 0 the
    * object is finished and no new call may start.
    */
   private final AtomicLong callCounter;
   /**
    * This is 0 only for objects built with NoHandle, and uniffiCloneHandle rejects those.
    */
   private final long handle;
   /**
    * Registered with the library cleaner for normal objects and null for NoHandle objects; each
    * path that brings the counter to zero calls clean on it when present.
    */
   private final UniffiCleaner.Cleanable cleanable;

   /**
    * Builds a placeholder with handle 0 and no cleanable, so when its counter reaches zero nothing
    * is released.
    */
   public TransferRuntime(NoHandle noHandle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = 0L;
      this.cleanable = null;
   }

   /**
    * newHandle runs and its status is checked before the delegated constructor sets any field or
    * registers a cleanup action.
    */
   public TransferRuntime() {
      this(UniffiWithHandle.INSTANCE, newHandle());
   }

   /**
    * Adopts an existing handle and registers a UniffiCleanAction for it, so that clean() has that
    * handle to free.
    */
   public TransferRuntime(UniffiWithHandle withHandle, long handle) {
      this.wasDestroyed = new AtomicBoolean(false);
      this.callCounter = new AtomicLong(1L);
      this.handle = handle;
      this.cleanable = UniffiLib.INSTANCE.getCLEANER$app().register(this, new UniffiCleanAction(handle));
   }

   // Creates a new native runtime and returns its handle.
   private static long newHandle() {
      // The status object is filled in by the native constructor and checked before the returned
      // handle is used.
      UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      long newHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_constructor_transferruntime_new(status);
      Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
      return newHandle;
   }

   /**
    * Runs block with a freshly cloned handle while holding one unit of callCounter, and returns
    * the block's result. Example: with the counter at 1, entry raises it to 2 and the finally
    * lowers it back to 1. If destroy ran during the block, the counter sits at 1 instead, and this
    * finally takes it to 0 and cleans up.
    */
   public final <R> R callWithHandle$app(Function1 block) {
      long count;
      AtomicLong counter;
      boolean acquired;
      do {
         counter = this.callCounter;
         count = counter.get();
         // Zero means the object's own unit and every call's unit are gone, so no call may start.
         // The failure is reported through Failures.fail and null is returned.
         if (count == 0L) {
            Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
            return null;
         }

         // Refuse at the top value rather than let count + 1 wrap around to Long.MIN_VALUE.
         if (count == Long.MAX_VALUE) {
            Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }

         // A failed compare-and-set means another thread changed the count between get and set, so
         // the loop rereads it and retries.
         acquired = counter.compareAndSet(count, count + 1L);
      } while(!acquired);

      Object result;
      try {
         result = block.invoke(this.uniffiCloneHandle());
      } finally {
         // Runs even when block throws, so a failing call still returns its unit; the thread whose
         // decrement reaches zero does the cleanup.
         count = this.callCounter.decrementAndGet();
         if (count == 0L) {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
               cleanable.clean();
            }
         }
      }

      return (R)result;
   }

   @Override
   public synchronized void close() {
      this.destroy();
   }

   @Override
   public CloudSyncManager createCloudSyncManager(String deviceName, String deviceId, CloudSyncCredential credential, PeerId peerId, PasswordProvider passwordProvider, CloudFileChangeObserver changeObserver, SyncSizePolicy sizePolicy) {
      FfiConverterTypeCloudSyncManager converter = FfiConverterTypeCloudSyncManager.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            // Zero ends the loop and falls through to the destroyed-object failure after it.
            break;
         }
         if (count == Long.MAX_VALUE) {
            Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }
         // When the swap succeeds, this thread owns one unit until the finally below. When it
         // loses a race, the loop rereads the count.
         if (this.callCounter.compareAndSet(count, count + 1L)) {
            long managerHandle;
            try {
               // The native method receives a clone, not the stored handle.
               long clonedHandle = this.uniffiCloneHandle();
               ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               managerHandle = UniffiLib.INSTANCE
                  .uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager(
                     clonedHandle,
                     FfiConverterString.INSTANCE.lower(deviceName),
                     FfiConverterString.INSTANCE.lower(deviceId),
                     ((FfiConverterRustBuffer)FfiConverterTypeCloudSyncCredential.INSTANCE).lower((Object)credential),
                     ((FfiConverterRustBuffer)FfiConverterTypePeerId.INSTANCE).lower((Object)peerId),
                     FfiConverterTypePasswordProvider.INSTANCE.lower(passwordProvider),
                     FfiConverterTypeCloudFileChangeObserver.INSTANCE.lower(changeObserver),
                     FfiConverterTypeSyncSizePolicy.INSTANCE.lower(sizePolicy),
                     status
                  );
               // The check sits inside the try, so a native error still reaches the finally and
               // the unit is given back.
               Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            } finally {
               long remaining = this.callCounter.decrementAndGet();
               if (remaining == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            // Lifting happens after the unit is returned. This line is reached only when the
            // native call and the status check both completed.
            return converter.lift(managerHandle);
         }
      }
      Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
      return null;
   }

   @Override
   public CloudSyncManager createCloudSyncManagerS3(String deviceName, String deviceId, S3Credential credential, PeerId peerId, PasswordProvider passwordProvider, CloudFileChangeObserver changeObserver, SyncSizePolicy sizePolicy) {
      FfiConverterTypeCloudSyncManager converter = FfiConverterTypeCloudSyncManager.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, count + 1L)) {
            long managerHandle;
            try {
               long clonedHandle = this.uniffiCloneHandle();
               ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               managerHandle = UniffiLib.INSTANCE
                  .uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager_s3(
                     clonedHandle,
                     FfiConverterString.INSTANCE.lower(deviceName),
                     FfiConverterString.INSTANCE.lower(deviceId),
                     ((FfiConverterRustBuffer)FfiConverterTypeS3Credential.INSTANCE).lower((Object)credential),
                     ((FfiConverterRustBuffer)FfiConverterTypePeerId.INSTANCE).lower((Object)peerId),
                     FfiConverterTypePasswordProvider.INSTANCE.lower(passwordProvider),
                     FfiConverterTypeCloudFileChangeObserver.INSTANCE.lower(changeObserver),
                     FfiConverterTypeSyncSizePolicy.INSTANCE.lower(sizePolicy),
                     status
                  );
               Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            } finally {
               long remaining = this.callCounter.decrementAndGet();
               if (remaining == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            return converter.lift(managerHandle);
         }
      }
      Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
      return null;
   }

   @Override
   public CloudSyncManager createCloudSyncManagerWebdav(String deviceName, String deviceId, WebCredential credential, PeerId peerId, PasswordProvider passwordProvider, CloudFileChangeObserver changeObserver, SyncSizePolicy sizePolicy) {
      FfiConverterTypeCloudSyncManager converter = FfiConverterTypeCloudSyncManager.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, count + 1L)) {
            long managerHandle;
            try {
               long clonedHandle = this.uniffiCloneHandle();
               ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               managerHandle = UniffiLib.INSTANCE
                  .uniffi_welrizo_kit_fn_method_transferruntime_create_cloud_sync_manager_webdav(
                     clonedHandle,
                     FfiConverterString.INSTANCE.lower(deviceName),
                     FfiConverterString.INSTANCE.lower(deviceId),
                     ((FfiConverterRustBuffer)FfiConverterTypeWebCredential.INSTANCE).lower((Object)credential),
                     ((FfiConverterRustBuffer)FfiConverterTypePeerId.INSTANCE).lower((Object)peerId),
                     FfiConverterTypePasswordProvider.INSTANCE.lower(passwordProvider),
                     FfiConverterTypeCloudFileChangeObserver.INSTANCE.lower(changeObserver),
                     FfiConverterTypeSyncSizePolicy.INSTANCE.lower(sizePolicy),
                     status
                  );
               Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            } finally {
               long remaining = this.callCounter.decrementAndGet();
               if (remaining == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            return converter.lift(managerHandle);
         }
      }
      Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
      return null;
   }

   @Override
   public NearbySyncManager createNearbySyncManager(String deviceName, PeerId peerId, KeyProvider keyProvider, DeviceManager deviceManager, ServiceConfig serviceConfig, SyncSizePolicy sizePolicy) {
      FfiConverterTypeNearbySyncManager converter = FfiConverterTypeNearbySyncManager.INSTANCE;
      while (true) {
         long count = this.callCounter.get();
         if (count == 0L) {
            break;
         }
         if (count == Long.MAX_VALUE) {
            Failures.fail(this.getClass().getSimpleName().concat(" call counter would overflow"));
            return null;
         }
         if (this.callCounter.compareAndSet(count, count + 1L)) {
            long managerHandle;
            try {
               long clonedHandle = this.uniffiCloneHandle();
               ClipException.ErrorHandler errorHandler = ClipException.ErrorHandler;
               UniffiRustCallStatus status = new UniffiRustCallStatus();
               managerHandle = UniffiLib.INSTANCE
                  .uniffi_welrizo_kit_fn_method_transferruntime_create_nearby_sync_manager(
                     clonedHandle,
                     FfiConverterString.INSTANCE.lower(deviceName),
                     ((FfiConverterRustBuffer)FfiConverterTypePeerId.INSTANCE).lower((Object)peerId),
                     FfiConverterTypeKeyProvider.INSTANCE.lower(keyProvider),
                     FfiConverterTypeDeviceManager.INSTANCE.lower(deviceManager),
                     ((FfiConverterRustBuffer)FfiConverterTypeServiceConfig.INSTANCE).lower((Object)serviceConfig),
                     FfiConverterTypeSyncSizePolicy.INSTANCE.lower(sizePolicy),
                     status
                  );
               Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            } finally {
               long remaining = this.callCounter.decrementAndGet();
               if (remaining == 0L) {
                  UniffiCleaner.Cleanable cleanable = this.cleanable;
                  if (cleanable != null) {
                     cleanable.clean();
                  }
               }
            }

            return converter.lift(managerHandle);
         }
      }
      Failures.fail(this.getClass().getSimpleName().concat(" object has already been destroyed"));
      return null;
   }

   @Override
   public void destroy() {
      if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L) {
         UniffiCleaner.Cleanable cleanable = this.cleanable;
         if (cleanable != null) {
            cleanable.clean();
         }
      }
   }

   public final UniffiCleaner.Cleanable getCleanable() {
      return this.cleanable;
   }

   /**
    * Returns the stored handle itself, not a clone; the handle stays owned by this object.
    */
   public final long getHandle() {
      return this.handle;
   }

   /**
    * Gets a new handle from the native clone function for passing into a single native call.
    * Objects with handle 0 fail here with InternalException.
    */
   public final long uniffiCloneHandle() {
      try {
         if (this.handle == 0L) {
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
         } else {
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_clone_transferruntime(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
            return clonedHandle;
         }
      } catch (Throwable thrown) {
         // Any failure, including the InternalException above, propagates as the original
         // throwable.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Static, and holding only the handle value, so the action keeps no reference to the
    * TransferRuntime it frees resources for.
    */
   private static final class UniffiCleanAction implements Runnable {
      private final long handle;

      public UniffiCleanAction(long handle) {
         this.handle = handle;
      }

      @Override
      public void run() {
         // A zero handle has nothing to free.
         if (this.handle != 0L) {
            UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_free_transferruntime(this.handle, status);
            Welrizo_kitKt.uniffiCheckCallStatus(errorHandler, status);
         }
      }
   }

   /**
    * Holds no state or members; it only backs the static Companion field.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
