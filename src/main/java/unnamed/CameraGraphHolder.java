package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CameraGraphHolder {
    public final he0 cameraEngine;
    public CameraGraphHolder(he0 cameraEngine) {
        cameraEngine.getClass();
        this.cameraEngine = cameraEngine;
    }

    /**
     * Assigned after construction. Reading it earlier through getCameraGraph throws.
     */
    public jc0 cameraGraph;

    public final jc0 getCameraGraph() {
        jc0 cameraGraph = this.cameraGraph;
        if (cameraGraph == null) {
            // Throws UninitializedPropertyAccessException naming "cameraGraph".
            Intrinsics.throwUninitializedPropertyAccessException("cameraGraph");
            throw null;
        }
        return cameraGraph;
    }
}
