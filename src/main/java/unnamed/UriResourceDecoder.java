package unnamed;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

/**
 * Loads an Android resource id: it becomes its android.resource:// uri
 * (package/type/entry name), which the uri loader loads; an unknown id loads nothing.
 */
public final class UriResourceDecoder implements ResourceDecoder {
    public final Resources resources;
    public final ResourceDecoder uriLoader;

    public UriResourceDecoder(Resources resources, ResourceDecoder uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    @Override
    public final boolean canDecode(Object model) {
        return true;
    }

    @Override
    public final LoadData decode(Object model, int width, int height, LoadOptions options) {
        int id = (Integer) model;
        Uri uri;
        try {
            Resources resources = this.resources;
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/' + resources.getResourceEntryName(id));
        } catch (Resources.NotFoundException e) {
            Log.w("ResourceLoader", "Received invalid resource id: " + id, e);
            return null;
        }
        return this.uriLoader.decode(uri, width, height, options);
    }
}
