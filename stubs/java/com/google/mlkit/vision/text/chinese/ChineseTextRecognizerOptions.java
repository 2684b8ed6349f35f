// Stand-in for ML Kit's ChineseTextRecognizerOptions (com.google.android.gms:play-services-mlkit-text-recognition-chinese),
// which is not served on Maven Central here. It only carries the recognizer options for
// TextRecognition.getClient; no Chinese on-device model is here, so recognising with it fails through
// the library's own error path (the optional module is never available).
package com.google.mlkit.vision.text.chinese;

import com.google.mlkit.vision.text.TextRecognizerOptionsInterface;

import java.util.concurrent.Executor;

public class ChineseTextRecognizerOptions implements TextRecognizerOptionsInterface {
    private final Executor executor;

    private ChineseTextRecognizerOptions(Executor executor) {
        this.executor = executor;
    }

    @Override
    public int getLoggingEventId() {
        return 24306;
    }

    @Override
    public int getLoggingLanguageOption() {
        return LATIN_AND_CHINESE;
    }

    @Override
    public String getConfigLabel() {
        return "taser_tflite_gocrchinese_mbv2_scriptid_aksara_layout_gcn_mobile";
    }

    @Override
    public String getLanguageHint() {
        return "zh";
    }

    @Override
    public String getLoggingLibraryName() {
        return "play-services-mlkit-text-recognition-chinese";
    }

    @Override
    public String getLoggingLibraryNameForOptionalModule() {
        return "optional-module-text-chinese";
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
        public ChineseTextRecognizerOptions build() {
            return new ChineseTextRecognizerOptions(null);
        }
    }
}
