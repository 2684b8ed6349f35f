package app.welrizo.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfacePasswordProviderMethod0 extends Callback {
   void callback(long handle, RustBuffer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
