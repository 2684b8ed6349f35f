/*
 * Six model loaders in one class, chosen by kind: 0 is BMP, 1 HEIF, 2 any media store URI, 3 image
 * thumbnails, 4 video thumbnails and any other kind TIFF. decode wraps the model in a UriKey with
 * a fetcher for that kind and returns null where thumbnails don't apply. canDecode filters models
 * by kind before decode is asked.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

public final class MediaModelLoader implements ResourceDecoder {
    public final byte kind;
    public final Context context;

    /**
     * Keeps the given context as it is; keepContext is never read.
     */
    public MediaModelLoader(Context context, byte kind, boolean keepContext) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Stores the application context whatever the kind.
     */
    public MediaModelLoader(Context context, byte kind) {
        this.kind = kind;
        switch (kind) {
            case 4:
                this.context = context.getApplicationContext();
                return;
            default:
                this.context = context.getApplicationContext();
                return;
        }
    }

    @Override // unnamed.ResourceDecoder
    public final LoadData decode(Object obj, int i, int i2, LoadOptions loadOptions) {
        byte b2 = this.kind;
        Context context2 = this.context;
        switch (b2) {
            case 0:
                BmpSource bmpSource = (BmpSource) obj;
                return new LoadData(new UriKey(bmpSource), new BmpFetcher(bmpSource, i, i2, context2, "BmpDecoder"));
            case 1:
                HeifSource heifSource = (HeifSource) obj;
                return new LoadData(new UriKey(heifSource), new HeifFetcher(heifSource, i, i2, context2, "HeifDecoder"));
            case 2:
                Uri uri = (Uri) obj;
                return new LoadData(new UriKey(uri), new MediaUriFetcher(context2, uri, (byte) 0));
            case 3:
                Uri uri2 = (Uri) obj;
                // Thumbnails are served only for known target sizes within 512 by 384, where
                // Integer.MIN_VALUE is Glide's original-size marker. A 600 by 300 request returns
                // null.
                if (i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
                    return new LoadData(new UriKey(uri2), ThumbnailFetcher.build(context2, uri2, new ImageThumbQuery(context2.getContentResolver())));
                }
                return null;
            case 4:
                Uri uri3 = (Uri) obj;
                if (i != Integer.MIN_VALUE && i2 != Integer.MIN_VALUE && i <= 512 && i2 <= 384) {
                    // A missing target frame option also gives null, just like any frame other
                    // than -1.
                    Long l = (Long) loadOptions.get(VideoDecoderOptions.TARGET_FRAME);
                    // Only the default frame (-1) can come from a stored thumbnail
                    if (l != null && l.longValue() == -1L) {
                        return new LoadData(new UriKey(uri3), ThumbnailFetcher.build(context2, uri3, new ResolverQuery(context2.getContentResolver(), (byte) 3)));
                    }
                }
                return null;
            default:
                TiffSource tiffSource = (TiffSource) obj;
                return new LoadData(new UriKey(tiffSource), new TiffFetcher(tiffSource, i, i2, context2, "TiffDecoder"));
        }
    }

    @Override // unnamed.ResourceDecoder
    public final boolean canDecode(Object obj) {
        switch (this.kind) {
            case 0:
                return true;
            case 1:
                return true;
            case 2:
                // Kind 2 accepts any media store URI, whether image or video.
                Uri uri = (Uri) obj;
                return UriUtils.isMediaStoreUri(uri);
            case 3:
                Uri uri2 = (Uri) obj;
                // A URI whose path segments include video, such as external/video/media/5, goes to
                // kind 4; every other media store URI goes to kind 3.
                return UriUtils.isMediaStoreUri(uri2) && !uri2.getPathSegments().contains("video");
            case 4:
                Uri uri3 = (Uri) obj;
                return UriUtils.isMediaStoreUri(uri3) && uri3.getPathSegments().contains("video");
            default:
                return true;
        }
    }
}
