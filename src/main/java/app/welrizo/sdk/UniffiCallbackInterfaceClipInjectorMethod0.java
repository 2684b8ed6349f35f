package app.welrizo.sdk;

import com.sun.jna.Callback;

/**
 * JNA callback for an asynchronous call. It takes a handle and two buffers by value, plus a
 * completion callback, its callback data and a dropped-callback struct.
 */
public interface UniffiCallbackInterfaceClipInjectorMethod0 extends Callback {
   void callback(
      long handle,
      app.welrizo.clipboard.RustBuffer.ByValue first,
      RustBuffer.ByValue second,
      UniffiForeignFutureCompleteRustBuffer onComplete,
      long callbackData,
      UniffiForeignFutureDroppedCallbackStruct droppedCallback
   );
}
