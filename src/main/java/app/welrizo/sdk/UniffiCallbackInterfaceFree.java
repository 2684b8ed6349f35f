package app.welrizo.sdk;

import com.sun.jna.Callback;

/**
 * JNA callback that receives a handle and returns nothing.
 */
public interface UniffiCallbackInterfaceFree extends Callback {
   void callback(long handle);
}
