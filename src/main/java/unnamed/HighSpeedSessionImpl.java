package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;
import kotlin.reflect.KClass;

public final class HighSpeedSessionImpl extends CaptureSessionWrapper {
    public final CameraConstrainedHighSpeedCaptureSession highSpeedSession;

    public HighSpeedSessionImpl(CameraDeviceWrapper deviceWrapper, CameraConstrainedHighSpeedCaptureSession cameraConstrainedHighSpeedCaptureSession, SessionCallbacks callbacks, Handler handler) {
        super(deviceWrapper, cameraConstrainedHighSpeedCaptureSession, callbacks, handler);
        deviceWrapper.getClass();
        callbacks.getClass();
        handler.getClass();
        this.highSpeedSession = cameraConstrainedHighSpeedCaptureSession;
    }

    @Override // unnamed.CaptureSessionWrapper
    public final Object getCameraService(KClass kClass) {
        return kClass.equals(PrimitiveMapper.classOf(CameraConstrainedHighSpeedCaptureSession.class)) ? this.highSpeedSession : super.getCameraService(kClass);
    }
}
