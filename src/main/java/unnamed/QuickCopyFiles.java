package unnamed;

import app.welrizo.v1.ui.settings.QuickCopyTextActivity;

import java.io.File;
import java.util.UUID;

public abstract class QuickCopyFiles {

    /**
     * Returns the absolute path of a new cache file holding text, or null when the directory
     * cannot be made.
     */
    public static String saveText(QuickCopyTextActivity activity, String text) {
        final File sharedTextDir = new File(activity.getCacheDir(), "quick_copy_text");
        if (!(sharedTextDir.exists() || sharedTextDir.mkdirs())) {
            WindowHelper.throwIO(Logger2.concat("Cannot create ", sharedTextDir.getAbsolutePath()));
            return null;
        }

        // Time plus a random UUID keeps names distinct even when several saves land in one
        // millisecond.
        final File file = new File(sharedTextDir, System.currentTimeMillis() + "_" + UUID.randomUUID() + ".txt");
        FileUtils.writeText(file, text);
        return file.getAbsolutePath();
    }
}
