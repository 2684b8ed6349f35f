/*
 * Shared camera constants: an area-based size comparator built with false, and a fixed 320x240
 * preview size.
 */
package unnamed;

import android.util.Size;

import androidx.camera.core.impl.utils.CompareSizesByArea;

public abstract class CameraDefaults {
    public static final CompareSizesByArea defaultState = new CompareSizesByArea(false);
    public static final Size PREVIEW_SIZE = new Size(320, 240);
}
