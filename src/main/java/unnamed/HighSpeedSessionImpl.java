/*
 * Camera capture-session wrapper that keeps the constrained high-speed session so callers can
 * unwrap it by its Kotlin class; any other unwrap request is passed to the base class.
 */
package unnamed;

import android.hardware.camera2.CameraConstrainedHighSpeedCaptureSession;
import android.os.Handler;

import androidx.camera.camera2.pipe.compat.AndroidCameraCaptureSession;
import androidx.camera.camera2.pipe.compat.CameraDeviceWrapper;
import androidx.camera.camera2.pipe.internal.CameraErrorListener;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class HighSpeedSessionImpl extends AndroidCameraCaptureSession {
    public final CameraConstrainedHighSpeedCaptureSession highSpeedSession;

    public HighSpeedSessionImpl(CameraDeviceWrapper deviceWrapper, CameraConstrainedHighSpeedCaptureSession cameraConstrainedHighSpeedCaptureSession, CameraErrorListener callbacks, Handler handler) {
        super(deviceWrapper, cameraConstrainedHighSpeedCaptureSession, callbacks, handler);
        // These getClass calls make a null device wrapper, callbacks or handler fail with
        // NullPointerException once the superclass constructor has run.
        deviceWrapper.getClass();
        callbacks.getClass();
        handler.getClass();
        this.highSpeedSession = cameraConstrainedHighSpeedCaptureSession;
    }

    @Override // androidx.camera.camera2.pipe.compat.AndroidCameraCaptureSession
    public final Object unwrapAs(KClass kClass) {
        // Only a KClass equal to CameraConstrainedHighSpeedCaptureSession's returns the stored
        // session; any other class falls through to super.unwrapAs.
        return kClass.equals(Reflection.getOrCreateKotlinClass(CameraConstrainedHighSpeedCaptureSession.class)) ? this.highSpeedSession : super.unwrapAs(kClass);
    }
}
