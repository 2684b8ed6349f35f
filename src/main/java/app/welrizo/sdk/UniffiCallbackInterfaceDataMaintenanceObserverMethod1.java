package app.welrizo.sdk;

import com.sun.jna.Callback;
import com.sun.jna.Pointer;

/**
 * JNA callback passing three long values besides the handle, plus a return pointer and a call
 * status.
 */
public interface UniffiCallbackInterfaceDataMaintenanceObserverMethod1 extends Callback {
   void callback(long handle, long first, long second, long third, Pointer outReturn, UniffiRustCallStatus callStatus);
}
