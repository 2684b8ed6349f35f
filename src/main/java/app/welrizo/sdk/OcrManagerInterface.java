/*
 * Declares the operations OcrManager implements: two recognitions that take a Continuation and
 * return Object, as compiled Kotlin suspend functions do, plus provider listing and config get,
 * set and clear.
 */
package app.welrizo.sdk;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface OcrManagerInterface {
    Companion Companion = OcrManagerInterface.Companion.$$INSTANCE;

    Object recognizePath(String path, String language, java.util.List<String> fallbackChain, Continuation<? super OcrResult> continuation);

    Object recognizeBytes(byte[] bytes, String mimeType, String language, java.util.List<String> fallbackChain, Continuation<? super OcrResult> continuation);

    List<OcrProviderInfo> availableProviders(String category);

    String getConfig(String key);

    void setConfig(String key, String value);

    void clearConfig(String key);

    final class Companion {
        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }
}
