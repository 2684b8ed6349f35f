/*
 * Bridges native calls into a Java PluginPlatform object: a static table of function entries is
 * built once at class load and handed to the native library by register$app. Each method entry
 * resolves the object for its incoming handle through FfiConverterTypePluginPlatform's handle map,
 * lifts any RustBuffer arguments to Java strings and calls the matching method. Results are
 * lowered back into out-parameters: a RustBuffer for strings, optional strings and string lists,
 * and a byte for booleans. Failures are written as a code and an error buffer into the
 * UniffiRustCallStatus rather than thrown. The clone and free entries add and drop entries in the
 * same handle map, so a handle must stay in that map for as long as the method entries are called
 * with it.
 */
package app.welrizo.sdk;

import com.sun.jna.Pointer;
import com.sun.jna.ptr.ByteByReference;

import unnamed.ThrowableUtils;

// Call status code 1 carries a serialized PlatformFailure, code 2 the description of an unexpected exception.
public final class uniffiCallbackInterfacePluginPlatform {
   /**
    * The private constructor makes this the only instance; it carries no state of its own, because
    * the table is a static field.
    */
   public static final uniffiCallbackInterfacePluginPlatform INSTANCE = new uniffiCallbackInterfacePluginPlatform();
   /**
    * Shared by every caller. Only setVtable$app replaces it after class load, and whatever it
    * holds when register$app runs is what the native side receives.
    */
   private static UniffiVTableCallbackInterfacePluginPlatform.UniffiByValue vtable;

   static {
      uniffiFree freeCallback = uniffiFree.INSTANCE;
      uniffiClone cloneCallback = uniffiClone.INSTANCE;
      openUrl openUrlCallback = openUrl.INSTANCE;
      clipboardReadText clipboardReadTextCallback = clipboardReadText.INSTANCE;
      clipboardWriteText clipboardWriteTextCallback = clipboardWriteText.INSTANCE;
      notificationsPermitted notificationsPermittedCallback = notificationsPermitted.INSTANCE;
      notify notifyCallback = notify.INSTANCE;
      locale localeCallback = locale.INSTANCE;
      secretGet secretGetCallback = secretGet.INSTANCE;
      secretSet secretSetCallback = secretSet.INSTANCE;
      secretDelete secretDeleteCallback = secretDelete.INSTANCE;
      secretKeys secretKeysCallback = secretKeys.INSTANCE;
      // The position of each cast in this constructor call decides which native slot it fills:
      // free, then clone, then Method0 through Method9. Moving an argument would send native calls
      // to the wrong Java method, so openUrl must stay Method0 and secretKeys Method9.
      vtable = new UniffiVTableCallbackInterfacePluginPlatform.UniffiByValue(
         (UniffiCallbackInterfaceFree)freeCallback,
         (UniffiCallbackInterfaceClone)cloneCallback,
         (UniffiCallbackInterfacePluginPlatformMethod0)openUrlCallback,
         (UniffiCallbackInterfacePluginPlatformMethod1)clipboardReadTextCallback,
         (UniffiCallbackInterfacePluginPlatformMethod2)clipboardWriteTextCallback,
         (UniffiCallbackInterfacePluginPlatformMethod3)notificationsPermittedCallback,
         (UniffiCallbackInterfacePluginPlatformMethod4)notifyCallback,
         (UniffiCallbackInterfacePluginPlatformMethod5)localeCallback,
         (UniffiCallbackInterfacePluginPlatformMethod6)secretGetCallback,
         (UniffiCallbackInterfacePluginPlatformMethod7)secretSetCallback,
         (UniffiCallbackInterfacePluginPlatformMethod8)secretDeleteCallback,
         (UniffiCallbackInterfacePluginPlatformMethod9)secretKeysCallback
      );
   }

   private uniffiCallbackInterfacePluginPlatform() {
   }

   /**
    * Returns the table held right now, which is the replacement rather than the one built at class
    * load if setVtable$app has run.
    */
   public final UniffiVTableCallbackInterfacePluginPlatform.UniffiByValue getVtable$app() {
      return vtable;
   }

   /**
    * Sends the current static table to the native init function. setVtable$app only reassigns the
    * Java field, so a replacement reaches the native side only if it is set before this call.
    */
   public final void register$app(UniffiLib lib) {
      lib.uniffi_welrizo_kit_fn_init_callback_vtable_pluginplatform(vtable);
   }

   /**
    * Replaces the shared table for later getVtable$app and register$app calls; it does not call
    * into the native library itself.
    */
   public final void setVtable$app(UniffiVTableCallbackInterfacePluginPlatform.UniffiByValue vtable) {
      uniffiCallbackInterfacePluginPlatform.vtable = vtable;
   }

   /**
    * Slot Method1: reads the clipboard and returns the result through the caller-supplied
    * out-buffer.
    */
   public static final class clipboardReadText implements UniffiCallbackInterfacePluginPlatformMethod1 {
      public static final clipboardReadText INSTANCE = new clipboardReadText();

      private clipboardReadText() {
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         // The handle lookup sits outside the try, so anything it throws leaves the callback
         // directly instead of being written into the call status.
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         // Only Exception is caught, so an Error thrown by the platform object leaves without a
         // status code being set. The out-buffer is written only when clipboardReadText returns
         // normally.
         try {
            // Lowered with the optional-string converter rather than FfiConverterString, which is
            // what lets a null result from clipboardReadText cross back.
            uniffiOutReturn.setValue$app(
               ((FfiConverterRustBuffer)FfiConverterOptionalString.INSTANCE)
                  .lower((Object)uniffiObj.clipboardReadText())
            );
         } catch (Exception e) {
            // The PlatformFailure test must come first: any other Exception subclass goes to the
            // generic branch and loses its structured, converter-serialized form.
            if (e instanceof PlatformFailure) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf =
                  ((FfiConverterRustBuffer)FfiConverterTypePlatformFailure.INSTANCE).lower((Object)e);
            } else {
               // Starts empty so that code 2 is still reported, with an empty message, even if
               // describing the exception throws.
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
   }

   /**
    * Slot Method2: lifts the RustBuffer argument to a String and passes it as the text to write.
    * There is no return value, so success leaves the call status untouched.
    */
   public static final class clipboardWriteText implements UniffiCallbackInterfacePluginPlatformMethod2 {
      public static final clipboardWriteText INSTANCE = new clipboardWriteText();

      private clipboardWriteText() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue uniffiFutureCallback,
         Pointer uniffiCallbackData,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE.getHandleMap$app().get(uniffiHandle);

         try {
            // Lifting happens inside the try, so a failure while decoding the buffer is reported
            // through the status just as a failure from clipboardWriteText is.
            uniffiObj.clipboardWriteText(FfiConverterString.INSTANCE.lift(uniffiFutureCallback));
         } catch (Exception e) {
            if (e instanceof PlatformFailure) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf =
                  ((FfiConverterRustBuffer)FfiConverterTypePlatformFailure.INSTANCE).lower((Object)e);
            } else {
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
   }

   /**
    * Slot Method3: the boolean result is written as a single byte through the ByteByReference.
    */
   public static final class notificationsPermitted implements UniffiCallbackInterfacePluginPlatformMethod3 {
      public static final notificationsPermitted INSTANCE = new notificationsPermitted();

      private notificationsPermitted() {
      }

      @Override
      public void callback(long uniffiHandle, ByteByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         // This entry has no PlatformFailure branch, so every Exception, a PlatformFailure
         // included, is reported as code 2 with its description.
         try {
            // FfiConverterBoolean.lower produces the byte that setValue stores. This happens only
            // after notificationsPermitted has returned, so on failure the byte is left as it was.
            uniffiOutReturn.setValue(
               FfiConverterBoolean.INSTANCE.lower(uniffiObj.notificationsPermitted())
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
    * Slot Method4: title and body are lifted in that order, matching notify's parameter order.
    */
   public static final class notify implements UniffiCallbackInterfacePluginPlatformMethod4 {
      public static final notify INSTANCE = new notify();

      private notify() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue title,
         RustBuffer.ByValue body,
         Pointer uniffiFutureCallback,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE.getHandleMap$app().get(uniffiHandle);

         // Both lifts run inside the try, so a decoding failure in either buffer is reported as
         // code 2. As with notificationsPermitted, there is no code 1 path here.
         try {
            uniffiObj.notify(FfiConverterString.INSTANCE.lift(title), FfiConverterString.INSTANCE.lift(body));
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
    * Slot Method5: returns a plain string through the out-buffer.
    */
   public static final class locale implements UniffiCallbackInterfacePluginPlatformMethod5 {
      public static final locale INSTANCE = new locale();

      private locale() {
      }

      @Override
      public void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         try {
            // Uses FfiConverterString directly, not the optional converter that clipboardReadText
            // and secretGet use.
            uniffiOutReturn.setValue$app(
               FfiConverterString.INSTANCE.lower(uniffiObj.locale())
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
    * Slot Method8: lifts the key, calls secretDelete with it and returns that method's boolean as
    * one byte.
    */
   public static final class secretDelete implements UniffiCallbackInterfacePluginPlatformMethod8 {
      public static final secretDelete INSTANCE = new secretDelete();

      private secretDelete() {
      }

      @Override
      public void callback(
         long uniffiHandle, RustBuffer.ByValue key, ByteByReference uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         try {
            // The key is lifted inside the try, so a bad key buffer yields code 2, while a
            // PlatformFailure from secretDelete yields code 1.
            uniffiOutReturn.setValue(
               FfiConverterBoolean.INSTANCE.lower(
                  uniffiObj.secretDelete(FfiConverterString.INSTANCE.lift(key))
               )
            );
         } catch (Exception e) {
            if (e instanceof PlatformFailure) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf =
                  ((FfiConverterRustBuffer)FfiConverterTypePlatformFailure.INSTANCE).lower((Object)e);
            } else {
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
   }

   /**
    * Slot Method6: looks up one secret by its lifted key. The optional converter lets a null
    * result from secretGet pass back.
    */
   public static final class secretGet implements UniffiCallbackInterfacePluginPlatformMethod6 {
      public static final secretGet INSTANCE = new secretGet();

      private secretGet() {
      }

      @Override
      public void callback(
         long uniffiHandle, RustBuffer.ByValue key, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         try {
            uniffiOutReturn.setValue$app(
               ((FfiConverterRustBuffer)FfiConverterOptionalString.INSTANCE)
                  .lower((Object)uniffiObj.secretGet(FfiConverterString.INSTANCE.lift(key)))
            );
         } catch (Exception e) {
            if (e instanceof PlatformFailure) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf =
                  ((FfiConverterRustBuffer)FfiConverterTypePlatformFailure.INSTANCE).lower((Object)e);
            } else {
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
   }

   /**
    * Slot Method9: takes no arguments and lowers the list secretKeys returns through
    * FfiConverterSequenceString.
    */
   public static final class secretKeys implements UniffiCallbackInterfacePluginPlatformMethod9 {
      public static final secretKeys INSTANCE = new secretKeys();

      private secretKeys() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer uniffiOutReturn,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE
            .getHandleMap$app()
            .get(uniffiHandle);

         try {
            uniffiOutReturn.setValue$app(
               ((FfiConverterRustBuffer)FfiConverterSequenceString.INSTANCE).lower((Object)uniffiObj.secretKeys())
            );
         } catch (Exception e) {
            if (e instanceof PlatformFailure) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf =
                  ((FfiConverterRustBuffer)FfiConverterTypePlatformFailure.INSTANCE).lower((Object)e);
            } else {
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
   }

   /**
    * Slot Method7: key and value are lifted in argument order before secretSet runs, and nothing
    * is written back on success.
    */
   public static final class secretSet implements UniffiCallbackInterfacePluginPlatformMethod7 {
      public static final secretSet INSTANCE = new secretSet();

      private secretSet() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue key,
         RustBuffer.ByValue value,
         Pointer uniffiFutureCallback,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE.getHandleMap$app().get(uniffiHandle);

         try {
            uniffiObj.secretSet(
               FfiConverterString.INSTANCE.lift(key), FfiConverterString.INSTANCE.lift(value)
            );
         } catch (Exception e) {
            if (e instanceof PlatformFailure) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf =
                  ((FfiConverterRustBuffer)FfiConverterTypePlatformFailure.INSTANCE).lower((Object)e);
            } else {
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
   }

   /**
    * Native side asks for a second reference to the same platform object; the value returned is
    * whatever the handle map's clone gives back, and any InternalException it throws propagates.
    */
   public static final class uniffiClone implements UniffiCallbackInterfaceClone {
      public static final uniffiClone INSTANCE = new uniffiClone();

      private uniffiClone() {
      }

      @Override
      public long callback(long uniffiHandle) throws InternalException {
         return FfiConverterTypePluginPlatform.INSTANCE.getHandleMap$app().clone(uniffiHandle);
      }
   }

   /**
    * Called when the native side releases a handle. It removes the handle from the map that every
    * method entry above reads, so that handle must not be sent to them afterwards.
    */
   public static final class uniffiFree implements UniffiCallbackInterfaceFree {
      public static final uniffiFree INSTANCE = new uniffiFree();

      private uniffiFree() {
      }

      @Override
      public void callback(long uniffiHandle) {
         FfiConverterTypePluginPlatform.INSTANCE.getHandleMap$app().remove(uniffiHandle);
      }
   }

   /**
    * Slot Method0: lifts the url buffer to a String and calls openUrl. Success writes nothing into
    * the call status, and a PlatformFailure takes code 1.
    */
   public static final class openUrl implements UniffiCallbackInterfacePluginPlatformMethod0 {
      public static final openUrl INSTANCE = new openUrl();

      private openUrl() {
      }

      @Override
      public void callback(
         long uniffiHandle,
         RustBuffer.ByValue url,
         Pointer uniffiFutureCallback,
         UniffiRustCallStatus uniffiCallStatus
      ) {
         PluginPlatform uniffiObj = FfiConverterTypePluginPlatform.INSTANCE.getHandleMap$app().get(uniffiHandle);

         try {
            uniffiObj.openUrl(FfiConverterString.INSTANCE.lift(url));
         } catch (Exception e) {
            if (e instanceof PlatformFailure) {
               uniffiCallStatus.code = 1;
               uniffiCallStatus.error_buf =
                  ((FfiConverterRustBuffer)FfiConverterTypePlatformFailure.INSTANCE).lower((Object)e);
            } else {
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
   }
}
