package unnamed;

import com.google.mlkit.common.MlKitException;

import java.util.ArrayList;

public interface TextDetector {
    ArrayList detect(ImageWrapper image) throws MlKitException;

    boolean isAvailable() throws MlKitException;

    void release();
}
