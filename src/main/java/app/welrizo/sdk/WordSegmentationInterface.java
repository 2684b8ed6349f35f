/*
 * Declares the four queries on a segmentation result that WordSegmentation answers through native
 * calls, plus an empty COMPANION singleton.
 */
package app.welrizo.sdk;

import java.util.List;

import unnamed.UnsignedInt;

public interface WordSegmentationInterface {
    Companion COMPANION = Companion.INSTANCE;

    List<UnsignedInt> includedSegments(List<UnsignedInt> atoms);

    String join(List<UnsignedInt> atoms);

    List<WordSegment> segments();

    boolean truncated();

    final class Companion {
        public static final WordSegmentationInterface.Companion INSTANCE = new WordSegmentationInterface.Companion();
        private Companion() {
        }
    }
}
