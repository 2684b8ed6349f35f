package unnamed;

import javax.inject.Provider;

/** Entry point of the app component to the OCR engine (ClipOcr) for the screens and windows. */
public interface OcrEntryPoint {
    Provider<ClipOcr> ocrEngine();
}
