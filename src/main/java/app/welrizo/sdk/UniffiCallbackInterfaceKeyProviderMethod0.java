package app.welrizo.sdk;

import com.sun.jna.Callback;

/**
 * JNA callback taking a handle, a RustBuffer for its result and a call status.
 */
public interface UniffiCallbackInterfaceKeyProviderMethod0 extends Callback {
   void callback(long handle, RustBuffer returnBuffer, UniffiRustCallStatus callStatus);
}
