package unnamed;

import androidx.camera.core.impl.MutableOptionsBundle;

/** Hands out a fresh option bundle and a fresh settings object. */
public interface ValueProvider3 {
    MutableOptionsBundle createOptions();

    RepeatingSettings createConfig();
}
