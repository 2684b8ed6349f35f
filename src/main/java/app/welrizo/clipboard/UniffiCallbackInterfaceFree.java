/*
 * JNA callback that takes a long and returns nothing.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiCallbackInterfaceFree extends Callback {
  void callback(long p0);
}
