/*
 * Builds a camera pipe handle from a camera configuration. Construction of the component is
 * wrapped in a trace section, so it appears as one named span in system traces.
 */
package unnamed;

import android.os.Trace;

public abstract class CameraPipeFactory {
    public static final RefCounted refCounted = StateHolders.create(0);

    public static final CameraPipeHandle create(CameraConfig cameraConfig) {
        CameraPipeComponent component;
        try {
            Trace.beginSection("CameraPipe");
            TypedDelegate delegate = new TypedDelegate(cameraConfig, (byte)14);
            AlertDialogBuilder builder = new AlertDialogBuilder(cameraConfig.threadConfig);
            component = new CameraPipeComponent(delegate, builder);
        } finally {
            // Runs even when a constructor above throws, so the section opened before the try is
            // always closed.
            Trace.endSection();
        }

        return new CameraPipeHandle(component);
    }
}
