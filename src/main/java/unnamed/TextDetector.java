/*
 * Text recognition backend: detect returns results for an InputImage, isAvailable reports
 * readiness, and release frees the backend.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;

import java.util.ArrayList;

public interface TextDetector {
    ArrayList detect(InputImage image) throws MlKitException;

    boolean isAvailable() throws MlKitException;

    void release();
}
