/*
 * Base class that gives subclasses empty Glide setup hooks to override. It also has a static
 * helper that reads the app's files directory and retries once if the first read returns null.
 */
package unnamed;

import android.content.Context;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;

import java.io.File;

public abstract class FilesDirProvider {
    public void onPreInit(Context context, GlideBuilder shizukuUserServiceSource) {
    }

    public void onGlideInit(Context context, Glide builder, Registry glideRequestConfig) {
    }

    public static File getFilesDirOrRetry(Context context) {
        File filesDir = context.getFilesDir();
        if (filesDir != null) {
            return filesDir;
        }
        // Blocks the calling thread for 100 ms before the single retry, so this must not run where
        // blocking matters.
        SystemClock.sleep(100L);
        File filesDir2 = context.getFilesDir();
        if (filesDir2 != null) {
            return filesDir2;
        }
        // The return after this call is reached only if throwIllegalState returns instead of
        // throwing.
        WindowHelper.throwIllegalState("getFilesDir returned null twice.");
        return null;
    }
}
