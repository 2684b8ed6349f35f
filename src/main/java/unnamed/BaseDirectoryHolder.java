package unnamed;

import android.util.Log;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The metadata files of the crash reporter's sessions, kept in the session folders of its file
 * store (TransferProgressMonitor in the file-store role).
 */
public final class BaseDirectoryHolder {
    public final TransferProgressMonitor store;

    public BaseDirectoryHolder(TransferProgressMonitor store) {
        this.store = store;
    }

    /**
     * Writes the custom keys of a session as one JSON object, to "internal-keys" for the
     * reporter's own keys and to "keys" otherwise. A failed write is logged and leaves no file.
     */
    public void writeKeyData(String sessionId, Map<String, String> keys, boolean internal) {
        File file = this.store.getFileInFolder(sessionId, internal ? "internal-keys" : "keys");
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(new JSONObject(keys).toString());
            writer.flush();
        } catch (IOException e) {
            Log.w("FirebaseCrashlytics", "Error serializing key/value metadata.", e);
            file.delete();
        }
    }
}
