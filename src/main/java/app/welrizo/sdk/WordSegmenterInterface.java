/*
 * Declares segment, which WordSegmenter implements over a native call, plus an empty COMPANION
 * singleton.
 */
package app.welrizo.sdk;

public interface WordSegmenterInterface {
    Companion COMPANION = Companion.INSTANCE;

    WordSegmentation segment(String text, int maxSegments);

    final class Companion {
        public static final WordSegmenterInterface.Companion INSTANCE = new WordSegmenterInterface.Companion();
        private Companion() {
        }
    }
}
