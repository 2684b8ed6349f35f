/*
 * Factory registered for content Uri loading. It holds the content resolver, a flag and a selector
 * byte, and each create call hands this whole factory to a new ContentUriFetcher.
 */
package unnamed;

import android.content.ContentResolver;

public final class ContentUriFetcherFactory implements TaskFactory {
    public final ContentResolver resolver;
    public final boolean dispatchEnabled;
    /**
     * RegistryFactory passes 2, 1 and 0 for InputStream, ParcelFileDescriptor and
     * AssetFileDescriptor data.
     */
    public final byte switchValue;

    public ContentUriFetcherFactory(ContentResolver contentResolver, boolean bl, byte b) {
        this.switchValue = b;
        this.resolver = contentResolver;
        this.dispatchEnabled = bl;
    }

    @Override
    public final ResourceDecoder create(MultiServiceHolder multiServiceHolder) {
        //noinspection SwitchIntDef
        switch (this.switchValue) {
            case 0: return new ContentUriFetcher(this);
            case 1: return new ContentUriFetcher(this);
            default: return new ContentUriFetcher(this);
        }
    }
}
