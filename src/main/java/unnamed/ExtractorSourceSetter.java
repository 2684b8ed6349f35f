package unnamed;

import android.media.MediaExtractor;

import java.io.IOException;

/** Hands a video source (e.g. a ParcelFileDescriptor) to a MediaExtractor. */
public interface ExtractorSourceSetter {
    void setExtractorSource(MediaExtractor extractor, Object source) throws IOException;
}
