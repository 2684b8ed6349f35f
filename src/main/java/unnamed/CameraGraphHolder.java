/*
 * Keeps the CameraPipe passed to the constructor, plus a CameraGraph that is assigned later by
 * writing to the public field.
 */
package unnamed;

import androidx.camera.camera2.pipe.CameraGraph;
import androidx.camera.camera2.pipe.CameraPipe;

import kotlin.jvm.internal.Intrinsics;

public final class CameraGraphHolder {
    public final CameraPipe cameraEngine;
    public CameraGraphHolder(CameraPipe cameraEngine) {
        // getClass() throws NullPointerException on a null engine, so a null engine is never
        // stored.
        cameraEngine.getClass();
        this.cameraEngine = cameraEngine;
    }

    public CameraGraph cameraGraph;

    public final CameraGraph getCameraGraph() {
        CameraGraph cameraGraph = this.cameraGraph;
        // Reading the graph before it is assigned throws UninitializedPropertyAccessException
        // rather than returning null.
        if (cameraGraph == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraGraph");
            throw null;
        }
        return cameraGraph;
    }
}
