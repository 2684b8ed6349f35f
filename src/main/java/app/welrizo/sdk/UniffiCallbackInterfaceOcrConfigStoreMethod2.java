package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

public interface UniffiCallbackInterfaceOcrConfigStoreMethod2 extends Callback {
   void callback(long handle, RustBuffer.ByValue key, RustBuffer.ByValue value, Pointer ffiOutReturn, UniffiRustCallStatus uniffiCallStatus);
}
