/*
 * Static camera and image helpers. One builds a camera2 SessionConfiguration from its four
 * arguments; the other does nothing but cast an object to ImageDecoder.Source.
 */
package unnamed;

import android.graphics.ImageDecoder;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.params.SessionConfiguration;

import java.util.ArrayList;
import java.util.concurrent.Executor;

public abstract class CameraApiHelper {
    public static SessionConfiguration createSessionConfiguration(int sessionType, ArrayList outputConfigs, Executor executor, CameraCaptureSession.StateCallback stateCallback) {
        return new SessionConfiguration(sessionType, outputConfigs, executor, stateCallback);
    }

    public static void checkImageSource(Object image) {
        // The cast is the whole check: a non-Source argument throws ClassCastException, while null
        // passes.
        ImageDecoder.Source source = (ImageDecoder.Source) image;
    }
}
