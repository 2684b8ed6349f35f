/*
 * Keeps one Resources object and uses it in two roles. As a LatencyProvider, transform wraps a
 * non-null TypedHolder2 in a BitmapDrawableHolder. As a TaskFactory, create builds a
 * UriResourceDecoder from the resources and the factory's Uri-to-InputStream model loader.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import java.io.InputStream;

public final class ResourceCodecFactory implements LatencyProvider, TaskFactory {
    public final Resources resources;

    public ResourceCodecFactory(Resources resources) {
        this.resources = resources;
    }

    @Override // unnamed.LatencyProvider
    public final TypedHolder2 transform(TypedHolder2 toTransform, LoadOptions options) {
        TypedHolder2 typedHolder2 = toTransform;
        // A null input gives null instead of a wrapped holder.
        if (typedHolder2 == null) {
            return null;
        }
        return new BitmapDrawableHolder(this.resources, typedHolder2);
    }

    @Override // unnamed.TaskFactory
    public final ResourceDecoder create(MultiServiceHolder multiModelLoaderFactory) {
        return new UriResourceDecoder(this.resources, multiModelLoaderFactory.getModelLoader(Uri.class, InputStream.class));
    }
}
