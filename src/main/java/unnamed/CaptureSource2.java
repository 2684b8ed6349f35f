package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * A captured clipboard source to stage: the descriptor it is read from and its length when the
 * descriptor knows it (null otherwise). Cancelling or closing it closes the descriptor, which ends
 * any read in progress.
 */
public final class CaptureSource2 implements Closeable {
    public final AssetFileDescriptor descriptorHolder;
    public final Long length;

    /** The MIME type or type identifier the source declares for its content, or null. */
    public final String declaredType;

    public CaptureSource2(AssetFileDescriptor descriptorHolder) {
        this(descriptorHolder, null);
    }

    public CaptureSource2(AssetFileDescriptor descriptorHolder, String declaredType) {
        this.descriptorHolder = descriptorHolder;
        this.declaredType = declaredType;
        long declared = descriptorHolder.getLength();
        this.length = declared == AssetFileDescriptor.UNKNOWN_LENGTH ? null : Long.valueOf(declared);
    }

    public final FileInputStream openStream() throws IOException {
        return this.descriptorHolder.createInputStream();
    }

    public final void cancel() {
        close();
    }

    @Override
    public final void close() {
        try {
            this.descriptorHolder.close();
        } catch (IOException ignored) {
            // Already closed or failing to close: nothing more to release.
        }
    }
}
