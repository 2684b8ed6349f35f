package app.welrizo.sdk;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceOcrConfigStoreMethod1 extends Callback {
   void callback(long handle, RustBuffer.ByValue key, RustBuffer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
