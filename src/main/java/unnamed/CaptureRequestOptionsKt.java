/*
 * Converts between camera2 capture request keys and camera Config options. toCameraOption builds
 * an option from a key, and extractCaptureRequestValues reads those options back into a map
 * ordered by option.
 */
package unnamed;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.Config;

import java.util.LinkedHashMap;

public abstract class CaptureRequestOptionsKt {
  public static final Config.Option toCameraOption(CaptureRequest.Key key) {
    key.getClass();
    // The id is a fixed prefix plus the key name, and the key itself becomes the token;
    // extractCaptureRequestValues finds an option again through that token.
    return Config.Option.create("camera2.captureRequest.option." + key.getName(), Object.class, key);
  }

  public static final LinkedHashMap extractCaptureRequestValues(Config options) {
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // Options without a capture request key, or with a null value, are left out. Insertion order
    // follows options.listOptions().
    for (Config.Option optionKey : options.listOptions()) {
      CaptureRequest.Key key = optionKey.getToken() instanceof CaptureRequest.Key ? (CaptureRequest.Key) optionKey.getToken() : null;
      if (key == null) {
        key = null;
      }
      if (key != null) {
        Object orNull = options.retrieveOption(optionKey, null);
        if (orNull != null) {
          linkedHashMap.put(key, orNull);
        }
      }
    }
    return linkedHashMap;
  }
}
