/*
 * Fetcher for one resource id: loadData asks the loader to load it with the given theme and
 * resources, keeps the loaded object and reports it to the callback. cleanup later hands that same
 * object back to the loader for release. The call order is loadData, then cleanup.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public final class ResourceFetcher implements Fetcher {
    public Object data;
    public final ResourceLoader loader;
    public final int resourceId;
    public final Resources.Theme theme;
    public final Resources resources;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceLoader loader, int resourceId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resourceId = resourceId;
    }

    @Override
    public final Class getDataClass() {
        // The loader decides the data type, so the same fetcher serves every loader.
        return this.loader.getDataClass();
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void cleanup() {
        Object obj = this.data;
        // If no load succeeded there is nothing to release. Release failures are swallowed so
        // cleanup never throws IOException.
        if (obj != null) {
            try {
                this.loader.release(obj);
            } catch (IOException unused) {
            }
        }
    }

    @Override
    public final void loadData(eg4 priority, ResultCallback7 callback) {
        try {
            Object objLoad = this.loader.load(this.resourceId, this.theme, this.resources);
            // Stored before the callback runs, so a cleanup triggered from onSuccess can already
            // release it.
            this.data = objLoad;
            callback.onSuccess(objLoad);
        } catch (Resources.NotFoundException e) {
            callback.onError(e);
        }
    }

    @Override
    public final int getDataSource() {
        return 1;
    }
}
