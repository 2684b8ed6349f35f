package app.welrizo.sdk;

import com.sun.jna.Callback;

/**
 * JNA callback for an asynchronous call with a handle and one buffer, plus a completion callback,
 * callback data and a dropped-callback struct.
 */
public interface UniffiCallbackInterfaceDeviceEndpointProviderMethod0 extends Callback {
   void callback(
      long handle, RustBuffer.ByValue argument, UniffiForeignFutureCompleteRustBuffer onComplete, long callbackData, UniffiForeignFutureDroppedCallbackStruct droppedCallback
   );
}
