/*
 * Wraps a native plugin-platform object reached through a long handle and forwards clipboard,
 * locale, notification, URL-opening and secret-store calls to UniffiLib native functions. Every
 * forwarding method runs the same steps: it takes a slot in callCounter by compare-and-set, clones
 * the handle, makes the native call with a fresh status object, checks that status, and releases
 * the slot in a finally block. callCounter starts at 1 for the object's own reference, and
 * destroy() drops that reference once, so the native object is freed by whichever of destroy() or
 * the last running call brings the count to zero. Return values are converted to Java types only
 * after the slot is released.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.Formats;
import kotlin.jvm.functions.Function1;

public class PluginPlatformImpl implements Disposable, AutoCloseable, PluginPlatform
{
  /**
   * Shared companion instance; the Companion class declares nothing besides its constructors.
   */
  public static final PluginPlatformImpl.Companion Companion = new PluginPlatformImpl.Companion(null);
  /**
   * Zero means there is no native object: the NoHandle constructor sets it, uniffiCloneHandle
   * rejects it and UniffiCleanAction skips freeing it.
   */
  private final long handle;
  /**
   * Registered with UniffiLib's cleaner by the handle constructor and null for NoHandle instances;
   * every release path null-checks it before calling clean().
   */
  private final UniffiCleaner.Cleanable cleanable;
  /**
   * Makes destroy() drop the object's own reference only once, so repeated destroy or close calls
   * cannot push callCounter down twice.
   */
  private final AtomicBoolean wasDestroyed;
  /**
   * Holds 1 for the object's own reference plus 1 for each call in flight. For example, a live
   * object with two calls running reads 3; after destroy() it reads 2, and it reaches 0 when both
   * calls finish, which frees the native object.
   */
  private final AtomicLong callCounter;

  // Each call raises the call counter while it runs; the native object is freed
  // once the counter drops back to zero after destroy().
  public final <R> R callWithHandle$app(Function1 block)
  {
    // A failed compareAndSet means another call or destroy() changed the count after it was read,
    // so the loop reads it again and retries.
    while (true)
    {
      long count = this.callCounter.get();
      // Zero means the last reference is gone and the native object may already be freed, so the
      // loop exits to the destroyed failure below.
      if (count == 0L)
      {
        break;
      }
      // Stops before the increment would wrap past Long.MAX_VALUE into a negative count.
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return null;
      }
      // Succeeds only if the count is unchanged since it was read, for example 1 becoming 2 for
      // the duration of block.
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        try
        {
          // block is given a freshly cloned handle rather than this.handle, and the clone is taken
          // while the slot is held.
          return (R)block.invoke(this.uniffiCloneHandle());
        }
        finally
        {
          // The slot is released even if cloning or block throws; if destroy() ran during the
          // call, this release is the last one and frees the native object.
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
    return null;
  }

  /**
   * Gives a usable call counter but no native object. A call through this instance takes a slot,
   * then uniffiCloneHandle throws InternalException, and the finally block still releases the
   * slot.
   */
  public PluginPlatformImpl(NoHandle noHandle)
  {
    this.wasDestroyed = new AtomicBoolean(false);
    this.callCounter = new AtomicLong(1L);
    this.handle = 0L;
    this.cleanable = null;
  }

  @Override
  public String clipboardReadText()
  {
    // Optional-string converter, so the lifted text can be null.
    FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return null;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        // Declared outside the try so the buffer can be lifted after the finally block has
        // released the slot.
        RustBuffer.ByValue result;
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          // Uses PlatformFailure's handler for the status check, as do the write, URL and secret
          // methods; locale, notificationsPermitted and notify use the null handler instead.
          PlatformFailure.ErrorHandler handler = PlatformFailure.ErrorHandler;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          result = UniffiLib.INSTANCE
                    .uniffi_welrizo_kit_fn_method_pluginplatform_clipboard_read_text(clonedHandle, status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        // Conversion works only on the returned buffer and runs outside the counted slot.
        return converter.lift(result);
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
    return null;
  }

  @Override
  public void clipboardWriteText(String text)
  {
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          PlatformFailure.ErrorHandler handler = PlatformFailure.ErrorHandler;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginplatform_clipboard_write_text(clonedHandle,
            FfiConverterString.INSTANCE.lower(text), status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        return;
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
  }

  @Override
  public synchronized void close()
  {
    // Delegates to destroy(), whose atomic flag already makes a second close do nothing.
    this.destroy();
  }

  @Override
  public void destroy()
  {
    // The && short-circuits, so only the first destroy() decrements. With no calls in flight the
    // count goes from 1 to 0 and the object is freed here; otherwise the last finishing call frees
    // it.
    if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0L)
    {
      UniffiCleaner.Cleanable cleanable = this.cleanable;
      if (cleanable != null)
      {
        cleanable.clean();
      }
    }

  }

  public final UniffiCleaner.Cleanable getCleanable()
  {
    return this.cleanable;
  }

  /**
   * Returns the raw handle, not a clone, and takes no call slot.
   */
  public final long getHandle()
  {
    return this.handle;
  }

  @Override
  public String locale()
  {
    FfiConverterString converter = FfiConverterString.INSTANCE;
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return null;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        RustBuffer.ByValue result;
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          // Status is checked with the null handler, not PlatformFailure's.
          UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          result = UniffiLib.INSTANCE
                    .uniffi_welrizo_kit_fn_method_pluginplatform_locale(clonedHandle, status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        return converter.lift(result);
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
    return null;
  }

  @Override
  public boolean notificationsPermitted()
  {
    FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        // On the overflow path the method falls back to false after reporting the failure.
        return false;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        // The native function returns a byte, which FfiConverterBoolean lifts to a boolean after
        // the slot is released.
        byte result;
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          result = UniffiLib.INSTANCE
                    .uniffi_welrizo_kit_fn_method_pluginplatform_notifications_permitted(clonedHandle, status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        return converter.lift(result);
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
    return false;
  }

  @Override
  public void notify(String title, String body)
  {
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          UniffiLib lib = UniffiLib.INSTANCE;
          // One converter lowers both arguments, title first and then body, in the order the
          // native function takes them.
          FfiConverterString converter = FfiConverterString.INSTANCE;
          lib.uniffi_welrizo_kit_fn_method_pluginplatform_notify(clonedHandle, converter.lower(title),
            converter.lower(body), status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        return;
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
  }

  @Override
  public void openUrl(String url)
  {
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          // The URL is lowered to its native form and checked with PlatformFailure's handler, like
          // the clipboard write.
          PlatformFailure.ErrorHandler handler = PlatformFailure.ErrorHandler;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_pluginplatform_open_url(clonedHandle,
            FfiConverterString.INSTANCE.lower(url), status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        return;
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
  }

  @Override
  public boolean secretDelete(String key)
  {
    FfiConverterBoolean converter = FfiConverterBoolean.INSTANCE;
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return false;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        // The result comes back as a byte and is turned into a boolean after the slot is released.
        byte result;
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          PlatformFailure.ErrorHandler handler = PlatformFailure.ErrorHandler;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          result = UniffiLib.INSTANCE
                    .uniffi_welrizo_kit_fn_method_pluginplatform_secret_delete(clonedHandle,
              FfiConverterString.INSTANCE.lower(key), status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        return converter.lift(result);
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
    return false;
  }

  @Override
  public String secretGet(String key)
  {
    // Optional-string converter, so the returned value can be null.
    FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return null;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        RustBuffer.ByValue result;
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          PlatformFailure.ErrorHandler handler = PlatformFailure.ErrorHandler;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          result = UniffiLib.INSTANCE
                    .uniffi_welrizo_kit_fn_method_pluginplatform_secret_get(clonedHandle,
              FfiConverterString.INSTANCE.lower(key), status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        return converter.lift(result);
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
    return null;
  }

  @Override
  public List<String> secretKeys()
  {
    // Sequence converter; its lifted value is cast to List<String> on return.
    FfiConverterSequenceString converter = FfiConverterSequenceString.INSTANCE;
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return null;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        RustBuffer.ByValue result;
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          PlatformFailure.ErrorHandler handler = PlatformFailure.ErrorHandler;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          result = UniffiLib.INSTANCE
                    .uniffi_welrizo_kit_fn_method_pluginplatform_secret_keys(clonedHandle, status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        // The raw cast relies on the sequence converter producing a list of strings.
        return (List)converter.lift(result);
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
    return null;
  }

  @Override
  public void secretSet(String key, String value)
  {
    while (true)
    {
      long count = this.callCounter.get();
      if (count == 0L)
      {
        break;
      }
      if (count == Long.MAX_VALUE)
      {
        Failures.fail(Formats.concat(this, " call counter would overflow"));
        return;
      }
      if (this.callCounter.compareAndSet(count, count + 1L))
      {
        try
        {
          long clonedHandle = this.uniffiCloneHandle();
          PlatformFailure.ErrorHandler handler = PlatformFailure.ErrorHandler;
          UniffiRustCallStatus status = new UniffiRustCallStatus();
          UniffiLib lib = UniffiLib.INSTANCE;
          // Key and value are both lowered with the same string converter, key first.
          FfiConverterString converter = FfiConverterString.INSTANCE;
          lib.uniffi_welrizo_kit_fn_method_pluginplatform_secret_set(clonedHandle, converter.lower(key),
            converter.lower(value), status);
          Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
        }
        finally
        {
          if (this.callCounter.decrementAndGet() == 0L)
          {
            UniffiCleaner.Cleanable cleanable = this.cleanable;
            if (cleanable != null)
            {
              cleanable.clean();
            }
          }
        }
        return;
      }
    }
    Failures.fail(Formats.concat(this, " object has already been destroyed"));
  }

  /**
   * Each call asks the native library for a new handle to the same object. It throws rather than
   * returning 0, so callers never pass a zero handle to a native method.
   */
  public final long uniffiCloneHandle()
  {
    try
    {
      // A zero handle only comes from the NoHandle constructor, which has no native object to
      // clone.
      if (this.handle == 0L)
      {
        throw new InternalException("uniffiCloneHandle() called on NoHandle object");
      }
      UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
      UniffiRustCallStatus status = new UniffiRustCallStatus();
      long clonedHandle = UniffiLib.INSTANCE
            .uniffi_welrizo_kit_fn_clone_pluginplatform(this.handle, status);
      Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
      return clonedHandle;
    }
    catch (Throwable error)
    {
      // Sends every throwable, checked or not, up unchanged and unwrapped.
      throw rethrow(error);
    }
  }

  // Rethrows any throwable, checked or not, without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
  {
    // Type erasure turns the cast to T into a cast to Throwable, so the original throwable is
    // thrown as is.
    throw (T)thrown;
  }

  /**
   * Registers cleanup with UniffiLib's cleaner. Only the handle is given to the action, never
   * this, so the action does not keep the wrapper reachable.
   */
  public PluginPlatformImpl(UniffiWithHandle withHandle, long handle)
  {
    this.wasDestroyed = new AtomicBoolean(false);
    this.callCounter = new AtomicLong(1L);
    this.handle = handle;
    this.cleanable = UniffiLib.INSTANCE
      .getCLEANER$app()
      .register(this, new PluginPlatformImpl.UniffiCleanAction(handle));
  }

  /**
   * Static nested class, so it holds no hidden reference to the wrapper it cleans up after.
   */
  private static final class UniffiCleanAction implements Runnable
  {
    private final long handle;

    public UniffiCleanAction(long handle)
    {
      this.handle = handle;
    }

    @Override
    public void run()
    {
      // Skips the native free for a zero handle.
      if (this.handle != 0L)
      {
        UniffiNullRustCallStatusErrorHandler handler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        // Frees the native object for this handle; the status is then checked with the null
        // handler.
        UniffiLib.INSTANCE
          .uniffi_welrizo_kit_fn_free_pluginplatform(this.handle, status);
        Welrizo_kitKt.uniffiCheckCallStatus(handler, status);
      }
    }
  }

  public static final class Companion
  {
    private Companion()
    {
    }

    public Companion(DefaultConstructorMarker marker)
    {
      this();
    }
  }
}
