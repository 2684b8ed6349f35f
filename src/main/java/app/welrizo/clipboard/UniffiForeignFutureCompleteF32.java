/*
 * JNA callback that receives a long callback_data and a by-value F32 result.
 */
package app.welrizo.clipboard;

import com.sun.jna.Callback;

public interface UniffiForeignFutureCompleteF32 extends Callback {
  void callback(
    long callback_data,
    UniffiForeignFutureResultF32.UniffiByValue result
  );
}
