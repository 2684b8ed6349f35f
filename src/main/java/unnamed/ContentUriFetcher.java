package unnamed;

import android.content.ContentResolver;
import android.net.Uri;

import com.bumptech.glide.load.data.AssetFileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.FileDescriptorLocalUriFetcher;
import com.bumptech.glide.load.data.StreamLocalUriFetcher;
import com.bumptech.glide.signature.ObjectKey;

/**
 * Loads a local uri (file, android.resource or content) through the factory's content resolver:
 * kind 2 as an InputStream, 1 as a ParcelFileDescriptor, 0 as an AssetFileDescriptor.
 */
public final class ContentUriFetcher implements ResourceDecoder {
    public final ContentUriFetcherFactory factory;

    public ContentUriFetcher(ContentUriFetcherFactory factory) {
        this.factory = factory;
    }

    @Override
    public final boolean canDecode(Object model) {
        String scheme = ((Uri) model).getScheme();
        return ContentResolver.SCHEME_FILE.equals(scheme) || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme)
                || ContentResolver.SCHEME_CONTENT.equals(scheme);
    }

    @Override
    public final LoadData decode(Object model, int width, int height, LoadOptions options) {
        Uri uri = (Uri) model;
        ContentResolver resolver = this.factory.resolver;
        boolean useMediaStore = this.factory.dispatchEnabled;
        Object fetcher;
        switch (this.factory.switchValue) {
            case 0:
                fetcher = new AssetFileDescriptorLocalUriFetcher(resolver, uri, useMediaStore);
                break;
            case 1:
                fetcher = new FileDescriptorLocalUriFetcher(resolver, uri, useMediaStore);
                break;
            default:
                fetcher = new StreamLocalUriFetcher(resolver, uri, useMediaStore);
                break;
        }
        return new LoadData(new ObjectKey(uri), fetcher);
    }
}
