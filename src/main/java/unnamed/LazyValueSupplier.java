/*
 * Produces one of several context-bound values on demand, chosen by the type byte fixed at
 * construction. Types 0 and 1 report background access checks, 2 reports whether overlay drawing
 * is allowed, 3 fetches the banner repository from the application's Hilt entry point, and 4
 * builds a new data cache. Type 5 and every other value return a DataStore file after its parent
 * directory is handled.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import app.welrizo.v1.ui.widget.BannerOverlayLayer;

import androidx.datastore.DataStoreFile;

import dagger.hilt.android.EntryPointAccessors;

import java.io.File;

public final class LazyValueSupplier implements Action {
    public final byte type;
    public final Context context;

    public LazyValueSupplier(Context context, byte type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte t = this.type;
        Context context = this.context;
        switch (t) {
            case 0:
                return Boolean.valueOf(BackgroundAccessChecker.isBackgroundRestricted(context));
            case 1:
                return Boolean.valueOf(BackgroundAccessChecker.isBackgroundAllowed(context));
            case 2:
                return Boolean.valueOf(Settings.canDrawOverlays(context));
            case 3:
                int i = BannerOverlayLayer.INITIAL_STATE;
                // Hilt entry points are resolved from the application component, so the
                // application context is used rather than the one passed in.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return EntryPointAccessors.fromApplication(applicationContext, ContainerEntryPoint.class).bannerRepository();
            case 4:
                return new DataCache(context);
            case 5:
                File file = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                Codec.ensureParentDirectory(file);
                return file;
            default:
                // Default branch: any type other than 0 to 5, not only 6, ends up here and yields
                // the session data file.
                File file2 = DataStoreFile.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                Codec.ensureParentDirectory(file2);
                return file2;
        }
    }
}
