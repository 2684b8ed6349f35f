package app.welrizo.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceLicenseCacheStorageMethod1 extends Callback {
   void callback(long uniffiHandle, RustBuffer uniffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
