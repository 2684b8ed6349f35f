package unnamed;

import app.welrizo.v1.ui.settings.QuickCopyTextActivity;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

public abstract class QuickCopyFiles {

    /**
     * Returns the absolute path of a new cache file holding text; throws IOException when the
     * directory cannot be made.
     */
    public static String saveText(QuickCopyTextActivity activity, String text) throws IOException {
        final File sharedTextDir = new File(activity.getCacheDir(), "quick_copy_text");
        if (!(sharedTextDir.exists() || sharedTextDir.mkdirs())) {
            throw new IOException(Logger2.concat("Cannot create ", sharedTextDir.getAbsolutePath()));
        }

        // Time plus a random UUID keeps names distinct even when several saves land in one
        // millisecond.
        final File file = new File(sharedTextDir, System.currentTimeMillis() + "_" + UUID.randomUUID() + ".txt");
        FilesKt.writeText(file, text, Charsets.UTF_8);
        return file.getAbsolutePath();
    }
}
