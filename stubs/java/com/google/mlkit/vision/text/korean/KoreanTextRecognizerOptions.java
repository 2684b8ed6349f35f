// Stand-in for ML Kit's KoreanTextRecognizerOptions (com.google.android.gms:play-services-mlkit-text-recognition-korean),
// which is not served on Maven Central here. It only carries the recognizer options for
// TextRecognition.getClient; no Korean on-device model is here, so recognising with it fails through
// the library's own error path (the optional module is never available).
package com.google.mlkit.vision.text.korean;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class KoreanTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private KoreanTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public int getLoggingEventId() {
        return 24306;
    }

    @Override
    public int getLoggingLanguageOption() {
        return LATIN_AND_KOREAN;
    }

    @Override
    public String getConfigLabel() {
        return "taser_tflite_gocrkorean_mbv2_scriptid_aksara_layout_gcn_mobile";
    }

    @Override
    public String getLanguageHint() {
        return "ko";
    }

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-korean";
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-korean";
    }

    @Override
    public String getModuleId() {
        return "com.google.android.gms.vision.ocr";
    }

    @Override
    public Executor getExecutor() {
        return executor;
    }

    @Override
    public boolean getIsThickClient() {
        return false;
    }

    public static class Builder {
        public KoreanTextRecognizerOptions build() {
            return new KoreanTextRecognizerOptions(null);
        }
    }
}
