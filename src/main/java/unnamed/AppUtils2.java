package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * A singleton several classes keep (kind tells which, the number each owner passes), and the
 * database helper the service locator uses.
 */
public final class AppUtils2 {
    public final int kind;

    public AppUtils2(byte kind) {
        this.kind = kind;
    }

    /**
     * The path of the database {@code name} in the app's database folder. On first use the copy
     * shipped in the assets is put there; with none shipped the file is left for the core to
     * create.
     */
    public static String copyDatabaseFromAssets(Context context, String name) {
        File database = context.getDatabasePath(name);
        if (!database.exists()) {
            File parent = database.getParentFile();
            if (parent != null) {
                parent.mkdirs();
            }
            try (InputStream in = context.getAssets().open(name);
                 OutputStream out = new FileOutputStream(database)) {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
            } catch (IOException e) {
                // No shipped copy: a half-written file is removed so the core starts a fresh one.
                database.delete();
            }
        }
        return database.getAbsolutePath();
    }
}
