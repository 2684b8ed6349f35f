/*
 * Routes native calls into a Java PluginRunListener: a static table of free, clone and four event
 * entries is built at class load and passed to the native library by register$app. Each event
 * entry resolves the listener for its handle via FfiConverterTypePluginRunListener's handle map,
 * lifts its RustBuffer arguments (strings, or records through their converters) and calls the
 * listener. None of the events return a value, so on success the call status is left as it was.
 * Clone and free manage entries in the same handle map that the event entries read.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;

import unnamed.ThrowableUtils;

// Any exception from a listener is reported with call status code 2 and its description.
public final class uniffiCallbackInterfacePluginRunListener {
   public static final uniffiCallbackInterfacePluginRunListener INSTANCE = new uniffiCallbackInterfacePluginRunListener();
   /**
    * Static and shared. setVtable$app replaces it, and register$app sends whichever table it holds
    * at that moment.
    */
   private static UniffiVTableCallbackInterfacePluginRunListener.UniffiByValue vtable;

   static {
      uniffiFree freeCallback = uniffiFree.INSTANCE;
      uniffiClone cloneCallback = uniffiClone.INSTANCE;
      onOutput onOutputCallback = onOutput.INSTANCE;
      onStatus onStatusCallback = onStatus.INSTANCE;
      onProgress onProgressCallback = onProgress.INSTANCE;
      onFinished onFinishedCallback = onFinished.INSTANCE;
      // Argument order sets the native slots: output is Method0, status Method1, progress Method2
      // and finished Method3. Moving a cast changes which listener method a native call reaches.
      vtable = new UniffiVTableCallbackInterfacePluginRunListener.UniffiByValue(
         (UniffiCallbackInterfaceFree)freeCallback,
         (UniffiCallbackInterfaceClone)cloneCallback,
         (UniffiCallbackInterfacePluginRunListenerMethod0)onOutputCallback,
         (UniffiCallbackInterfacePluginRunListenerMethod1)onStatusCallback,
         (UniffiCallbackInterfacePluginRunListenerMethod2)onProgressCallback,
         (UniffiCallbackInterfacePluginRunListenerMethod3)onFinishedCallback
      );
   }

   private uniffiCallbackInterfacePluginRunListener() {
   }

   public final UniffiVTableCallbackInterfacePluginRunListener.UniffiByValue getVtable$app() {
      return vtable;
   }

   public final void register$app(UniffiLib lib) {
      lib.uniffi_welrizo_kit_fn_init_callback_vtable_pluginrunlistener(vtable);
   }

   /**
    * Only reassigns the Java field, so it must run before register$app for the native side to get
    * the new table.
    */
   public final void setVtable$app(
      UniffiVTableCallbackInterfacePluginRunListener.UniffiByValue vtable
   ) {
      uniffiCallbackInterfacePluginRunListener.vtable = vtable;
   }

   /**
    * Slot Method3: lifts outcome and usage with their record converters and casts the results to
    * RunOutcome and RunUsage.
    */
   public static final class onFinished implements UniffiCallbackInterfacePluginRunListenerMethod3 {
      public static final onFinished INSTANCE = new onFinished();

      private onFinished() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue outcome,
         RustBuffer.ByValue usage,
         Pointer uniffiFutureCallback,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         // The lookup is outside the try, so a failure here is not written into the call status.
         PluginRunListener uniffiObj = FfiConverterTypePluginRunListener.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         // Only Exception is caught; a decoding failure from either lift also ends up as code 2,
         // while an Error escapes uncaught.
         try {
            uniffiObj.onFinished(
               (RunOutcome)((FfiConverterRustBuffer)FfiConverterTypeRunOutcome.INSTANCE)
                  .lift(outcome),
               (RunUsage)((FfiConverterRustBuffer)FfiConverterTypeRunUsage.INSTANCE)
                  .lift(usage)
            );
         } catch (Exception e) {
            // Stays empty if describing the exception itself throws, and code 2 is still set.
            String helpText = "";

            try {
               helpText = ThrowableUtils.describe(e);
            } catch (Throwable ignored) {
            }

            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(helpText);
         }
      }
   }

   /**
    * Slot Method0: seq arrives as a raw long and passes through FfiConverterULong.lift_I7RO_PI
    * before reaching onOutput_4PLdz1A, together with the lifted chunk text.
    */
   public static final class onOutput implements UniffiCallbackInterfacePluginRunListenerMethod0 {
      public static final onOutput INSTANCE = new onOutput();

      private onOutput() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         long seq,
         RustBuffer.ByValue chunk,
         Pointer uniffiFutureCallback,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginRunListener uniffiObj = FfiConverterTypePluginRunListener.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         try {
            uniffiObj.onOutput_4PLdz1A(
               FfiConverterULong.INSTANCE.lift_I7RO_PI(seq), FfiConverterString.INSTANCE.lift(chunk)
            );
         } catch (Exception e) {
            String helpText = "";

            try {
               helpText = ThrowableUtils.describe(e);
            } catch (Throwable ignored) {
            }

            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(helpText);
         }
      }
   }

   /**
    * Slot Method2: the progress buffer is lifted by FfiConverterTypePluginProgress and cast to
    * PluginProgress.
    */
   public static final class onProgress implements UniffiCallbackInterfacePluginRunListenerMethod2 {
      public static final onProgress INSTANCE = new onProgress();

      private onProgress() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue progress,
         Pointer uniffiFutureCallback,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginRunListener uniffiObj = FfiConverterTypePluginRunListener.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         try {
            uniffiObj.onProgress(
               (PluginProgress)((FfiConverterRustBuffer)FfiConverterTypePluginProgress.INSTANCE)
                  .lift(progress)
            );
         } catch (Exception e) {
            String helpText = "";

            try {
               helpText = ThrowableUtils.describe(e);
            } catch (Throwable ignored) {
            }

            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(helpText);
         }
      }
   }

   /**
    * Slot Method1: the status text is lifted as a plain String.
    */
   public static final class onStatus implements UniffiCallbackInterfacePluginRunListenerMethod1 {
      public static final onStatus INSTANCE = new onStatus();

      private onStatus() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue status,
         Pointer uniffiFutureCallback,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginRunListener uniffiObj = FfiConverterTypePluginRunListener.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         try {
            uniffiObj.onStatus(FfiConverterString.INSTANCE.lift(status));
         } catch (Exception e) {
            String helpText = "";

            try {
               helpText = ThrowableUtils.describe(e);
            } catch (Throwable ignored) {
            }

            uniffiCallStatus.code = 2;
            uniffiCallStatus.error_buf = FfiConverterString.INSTANCE.lower(helpText);
         }
      }
   }

   /**
    * Returns what the listener handle map's clone produces for this handle, and lets any
    * InternalException it throws propagate.
    */
   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long uniffiHandle) throws InternalException {
         return FfiConverterTypePluginRunListener.INSTANCE.getHandleMap$app().clone(uniffiHandle);
      }
   }

   /**
    * Removes the handle from the map the event entries read, so that handle must not reach them
    * afterwards.
    */
   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long uniffiHandle) {
         FfiConverterTypePluginRunListener.INSTANCE.getHandleMap$app().remove(uniffiHandle);
      }
   }
}
