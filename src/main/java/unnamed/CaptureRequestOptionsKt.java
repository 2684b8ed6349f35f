package unnamed;

import android.hardware.camera2.CaptureRequest;

import java.util.LinkedHashMap;
import java.util.Set;

public abstract class CaptureRequestOptionsKt {
  public static final OptionKey toCameraOption(CaptureRequest.Key key) {
    key.getClass();
    // The option id is the fixed prefix plus the camera key name. The value type is Object.
    return new OptionKey("camera2.captureRequest.option." + key.getName(), Object.class, key);
  }

  public static final LinkedHashMap extractCaptureRequestValues(Options3 options) {
    LinkedHashMap linkedHashMap = new LinkedHashMap();
    // Options without a capture request key, or with a null value, are left out. Insertion order
    // follows options.keys().
    for (OptionKey optionKey : (Set<OptionKey>) options.keys()) {
      CaptureRequest.Key key = optionKey.requestKey;
      if (key == null) {
        key = null;
      }
      if (key != null) {
        Object orNull = options.getOrNull(optionKey);
        if (orNull != null) {
          linkedHashMap.put(key, orNull);
        }
      }
    }
    return linkedHashMap;
  }
}
