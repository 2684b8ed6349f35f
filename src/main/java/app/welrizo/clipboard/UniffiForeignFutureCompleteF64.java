/*
 * JNA callback that receives a long callback_data and a by-value F64 result.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF64 extends Callback {
  void callback(
    long callback_data,
    UniffiForeignFutureResultF64.UniffiByValue result
  );
}
