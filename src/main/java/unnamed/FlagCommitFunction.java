/*
 * A callback that picks its job from a type byte. Type 0 logs a failed flag commit for a
 * repository's namespace and returns null. Any other type persists a FlagUpdate: the flags message
 * and then the consent message, each to its own file URI on the storage. Each write runs under its
 * own static lock, with StrictMode disk writes allowed only for this call.
 */
package unnamed;

import android.net.Uri;
import android.os.StrictMode;
import android.util.Log;

import java.io.IOException;

public final class FlagCommitFunction implements ApplyFunction {
    public final byte type;
    public final Object target;

    public FlagCommitFunction(Object target, byte type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final Object apply(Object errorInfo) {
        switch (this.type) {
            case 0:
                Throwable updateError = (Throwable) errorInfo;
                ConfigRepository repository = (ConfigRepository) this.target;
                // String.valueOf turns a null namespace into the text "null" instead of failing
                // the concatenation.
                String message = "Failed to commit to updated flags for ".concat(String.valueOf(repository.namespace));
                Log.w("FlagStore", message, updateError);
                // Returns null after logging, so the error is reported but not rethrown to the
                // caller.
                return null;
            default:
                FlagUpdate collectedValue = (FlagUpdate) errorInfo;
                FlagSnapshotWriter processor = (FlagSnapshotWriter) this.target;
                DownloadWriter baseBytes = new DownloadWriter();
                // The current policy is copied into a builder that also permits disk writes. The
                // finally block restores the original policy on every exit, including a thrown
                // exception.
                StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
                StrictMode.ThreadPolicy relaxedPolicy = new StrictMode.ThreadPolicy.Builder(originalPolicy)
                    .permitDiskWrites()
                    .build();
                StrictMode.setThreadPolicy(relaxedPolicy);

                try {
                    // cachedFlags is assigned only after write returns. A write that throws
                    // IOException leaves the cache at its old value.
                    synchronized (FlagSnapshotWriter.flagsLock) {
                        FileStorage fileUpload = (FileStorage) processor.storage.get();
                        Uri targetUri = processor.flagsUri;
                        FlagsMessage flagData = collectedValue.getFlags();
                        DownloadWriter sourceStream = new DownloadWriter(flagData);
                        // Both streams get the same base writer as their single source entry.
                        DownloadWriter[] uploadChunks = new DownloadWriter[]{baseBytes};
                        sourceStream.source = uploadChunks;
                        fileUpload.write(targetUri, sourceStream);
                        processor.cachedFlags = collectedValue.getFlags();
                    }

                    // Consent is written only after the flags write succeeds. If the flags write
                    // throws, the consent file is not touched.
                    synchronized (FlagSnapshotWriter.consentLock) {
                        FileStorage fileUpload = (FileStorage) processor.storage.get();
                        Uri targetUri = processor.consentUri;
                        ConsentSettingsMessage flagData = collectedValue.getConsent();
                        DownloadWriter sourceStream = new DownloadWriter(flagData);
                        DownloadWriter[] uploadChunks = new DownloadWriter[]{baseBytes};
                        sourceStream.source = uploadChunks;
                        fileUpload.write(targetUri, sourceStream);
                        collectedValue.getConsent();
                    }
                    return null;
                } catch (IOException originalException) {
                    throw new RuntimeException(originalException);
                } finally {
                    StrictMode.setThreadPolicy(originalPolicy);
                }
        }
    }
}
