/*
 * Decoder whose behaviour is chosen by kind. Kind 0 delegates to another ResourceDecoder2 and
 * wraps its result with Resources. Kind 1 decodes android.resource URIs to a drawable and converts
 * that drawable to a bitmap through a pool. Any other kind decodes an InputStream through a
 * StreamDecoder, using a pooled tracking stream. canDecode applies the same three-way split to
 * decide whether a source is accepted.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayDeque;

public final class MultiModelLoader implements ResourceDecoder2 {
    // 0: wraps a delegate's result with resources, 1: android.resource URIs, otherwise: input streams
    public final byte kind;
    /**
     * Its role depends on kind: Resources for kind 0, BitmapPool for kind 1 and ByteArrayPool for
     * any other kind.
     */
    public final Object extra;
    /**
     * Cast per kind to ResourceDecoder2, UriDecoder or StreamDecoder.
     */
    public final Object delegate;

    @Override
    public final TypedHolder2 decode(Object source, int width, int height, LoadOptions loadOptions) throws IOException {
        TypedHolder2 decodeStream;
        TypedHolder2 typedHolder2 = null;
        byte kind = this.kind;
        Object delegateObject = this.delegate;
        Object extraObject = this.extra;
        switch (kind) {
            case 0:
                TypedHolder2 decode = ((ResourceDecoder2) delegateObject).decode(source, width, height, loadOptions);
                // A null result from the delegate is returned as null, not wrapped.
                return decode != null ? new ResourceWrapper((Resources) extraObject, decode) : typedHolder2;
            case 1:
                Uri uri = (Uri) source;
                TypedHolder2 decodedUri = ((UriDecoder) delegateObject).decode(uri, loadOptions);
                if (decodedUri != null) {
                    // The drawable is taken from the future and drawn at width by height through
                    // the bitmap pool. When nothing is decoded, the method returns null.
                    Drawable drawable = (Drawable) ((ResourceFuture) decodedUri).get();
                    typedHolder2 = AppUtils.drawableToBitmap((BitmapPool) extraObject, drawable, width, height);
                }
                return typedHolder2;
            default:
                InputStream inputStream = (InputStream) source;
                // A stream wrapped here is owned by this call and released afterwards.
                boolean ownsStream = !(inputStream instanceof ByteSource2);
                ByteSource2 byteSource2 = ownsStream ? new ByteSource2(inputStream, (ByteArrayPool) extraObject) : (ByteSource2) inputStream;
                // TrackingInputStream objects are reused through a shared deque, so each poll and
                // each offer is synchronized on it.
                ArrayDeque pool = TrackingInputStream.POOL;
                TrackingInputStream pooledStream;
                synchronized (pool) {
                    pooledStream = (TrackingInputStream) pool.poll();
                }
                // An empty pool yields null, and in that case a new tracker is created.
                TrackingInputStream trackingInputStream = pooledStream == null ? new TrackingInputStream() : pooledStream;
                trackingInputStream.delegate = byteSource2;
                IoExceptionTracker ioExceptionTracker = new IoExceptionTracker(trackingInputStream);
                TaggedHolder taggedHolder = new TaggedHolder(byteSource2, trackingInputStream, (byte) 27);
                try {
                    StreamDecoder streamDecoder = (StreamDecoder) delegateObject;
                    decodeStream = streamDecoder.decodeStream(new AutoCloseController(ioExceptionTracker, streamDecoder.pool, streamDecoder.bufferPool), width, height, loadOptions, taggedHolder);
                    return decodeStream;
                } finally {
                    // Clearing these fields before the tracker goes back to the pool keeps a
                    // reused instance from carrying this call's stream or error.
                    trackingInputStream.ioException = null;
                    trackingInputStream.delegate = null;
                    synchronized (pool) {
                        pool.offer(trackingInputStream);
                    }
                    // A stream that was already a ByteSource2 belongs to the caller and is not
                    // released here.
                    if (ownsStream) {
                        byteSource2.release();
                    }
                }
        }
    }

    public MultiModelLoader(Resources resources, ResourceDecoder2 resourceDecoder2) {
        this.kind = (byte) 0;
        this.extra = resources;
        this.delegate = resourceDecoder2;
    }

    /**
     * General constructor in which the caller supplies kind, which decides the casts applied to
     * delegate and extra.
     */
    public MultiModelLoader(Object delegate, Object extra, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
        this.extra = extra;
    }

    @Override
    public final boolean canDecode(Object source, LoadOptions loadOptions) {
        byte kind = this.kind;
        Object delegateObject = this.delegate;
        switch (kind) {
            case 0:
                return ((ResourceDecoder2) delegateObject).canDecode(source, loadOptions);
            case 1:
                return "android.resource".equals(((Uri) source).getScheme());
            default:
                // Every kind other than 0 and 1 accepts any source.
                return true;
        }
    }
}
