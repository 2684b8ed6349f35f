package unnamed;

import android.media.MediaMetadataRetriever;

/** Hands a video source (e.g. a ParcelFileDescriptor) to a MediaMetadataRetriever. */
public interface RetrieverSourceSetter {
    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
