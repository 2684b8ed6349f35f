/*
 * Builds the Glide component registry used for image loading. It creates a GlideRequestConfig and
 * fills it with image header parsers, decoders for each data type to each resource type, encoders,
 * model loaders and transcoders. It takes the pools and application context from the Glide
 * instance, and it uses the API level, the Robolectric fingerprint and two marker classes in the
 * Glide context's registry to choose components. Registration order sets lookup order in Glide's
 * registry, so moving calls changes which component handles a type first. Last, it rejects
 * manifest modules and runs the optional init hook.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RegistryFactory {

    /**
     * manifestModules must be empty or the method throws; fullRegistry may be null, in which case
     * no hook runs. The returned registry is the one the hook saw.
     */
    public static GlideRequestConfig createRegistry(com.bumptech.glide.Glide builder, List manifestModules, FilesDirProvider fullRegistry) {
        BitmapPool bitmapPool = builder.bitmapPool;
        ByteArrayPool arrayPool = builder.arrayPool;
        GlideContext glideContext = builder.glideContext;
        Context context = glideContext.getApplicationContext();
        // The entries map works as a set of feature switches: the presence of AnimationMarker and
        // of Dispatch as keys changes the components chosen below.
        ComponentRegistry glideRegistry = glideContext.componentRegistry;
        GlideRequestConfig registry = new GlideRequestConfig();
        ImageListener defaultImageHeaderParser = new ImageListener();
        EncoderList defaultImageHeaderParsers = registry.encoderList;
        // The default header parser is added under the list's lock, so the add does not race with
        // other holders of that lock.
        synchronized (defaultImageHeaderParsers) {
            defaultImageHeaderParsers.items.add(defaultImageHeaderParser);
        }
        // On API 27 and above, the Exif parser is added after the default one and therefore comes
        // second.
        if (Build.VERSION.SDK_INT >= 27) {
            ExifImageHeaderParser exifHeaderParser = new ExifImageHeaderParser();
            EncoderList p = registry.encoderList;
            synchronized (p) {
                p.items.add(exifHeaderParser);
            }
        }
        Resources resources = context.getResources();
        ArrayList imageHeaderParsers = registry.getImageHeaderParsers();
        // The GIF decoder, the video frame decoder and the downsampler all share the Glide
        // instance's bitmap and array pools, and two of them read the same parser list.
        ByteBufferGifDecoder byteBufferGifDecoder = new ByteBufferGifDecoder(context, imageHeaderParsers, bitmapPool, arrayPool);
        VideoBitmapDecoder videoDecoder = new VideoBitmapDecoder(bitmapPool, new PlatformBridge((byte) 29));
        Downsampler downsampler = new Downsampler(registry.getImageHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);
        ResourceDecoder2 buildStreamModelLoader;
        ResourceDecoder2 bitmapFactoryDecoder;
        // On API 28 and above, when AnimationMarker is registered, ByteBufferDecoder kinds 1 and 0
        // decode InputStream and ByteBuffer into Bitmap. Otherwise the downsampler backs both: a
        // StreamDecoder for ByteBuffer and a MultiModelLoader with the array pool for InputStream.
        // The two variables are used for InputStream and ByteBuffer respectively below.
        if (Build.VERSION.SDK_INT >= 28 && glideRegistry.entries.containsKey(AnimationMarker.class)) {
            ByteBufferDecoder byteBufferBitmapDecoder = new ByteBufferDecoder((byte) 1);
            buildStreamModelLoader = byteBufferBitmapDecoder;
            bitmapFactoryDecoder = new ByteBufferDecoder((byte) 0);
        } else {
            StreamDecoder bitmapFactoryDecoder2 = new StreamDecoder(downsampler, (byte) 0);
            bitmapFactoryDecoder = bitmapFactoryDecoder2;
            buildStreamModelLoader = new MultiModelLoader(downsampler, arrayPool, (byte) 2);
        }
        // These animated Drawable decoders are added before the GIF decoders for the same data
        // types, so on API 28 and above they are offered first for InputStream and ByteBuffer.
        if (Build.VERSION.SDK_INT >= 28) {
            BinderWrapper bVar = new BinderWrapper(imageHeaderParsers, arrayPool, (byte) 4);
            registry.appendDecoder("Animation", InputStream.class, Drawable.class, new AnimatedDrawableLoader(bVar, (byte) 1));
            BinderWrapper bVar2 = new BinderWrapper(imageHeaderParsers, arrayPool, (byte) 4);
            registry.appendDecoder("Animation", ByteBuffer.class, Drawable.class, new AnimatedDrawableLoader(bVar2, (byte) 0));
        }
        ResourceDrawableDecoder decoder = new ResourceDrawableDecoder(context);
        BitmapEncoder bitmapEncoder = new BitmapEncoder(arrayPool);
        // rulePrinter and pngComparator are shared instances that are reused as transcoders at the
        // end of the method.
        CollectionOpenRuleManager rulePrinter = new CollectionOpenRuleManager((byte) 10);
        SetupSupport pngComparator = new SetupSupport((byte) 17);
        ContentResolver contentResolver = context.getContentResolver();
        // Data encoders for raw ByteBuffer and InputStream sources, the latter using the array
        // pool.
        registry.appendEncoder(ByteBuffer.class, new ProfileHelper(0));
        registry.appendEncoder(InputStream.class, new OcrJob(arrayPool, (byte) 23));
        registry.appendDecoder("Bitmap", ByteBuffer.class, Bitmap.class, bitmapFactoryDecoder);
        registry.appendDecoder("Bitmap", InputStream.class, Bitmap.class, buildStreamModelLoader);
        // The file descriptor stream decoder is skipped when the build fingerprint is exactly
        // "robolectric", that is, under the Robolectric test runtime; the same check guards a
        // header parser later.
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, new StreamDecoder(downsampler, (byte) 1));
        }
        registry.appendDecoder("Bitmap", AssetFileDescriptor.class, Bitmap.class, new VideoBitmapDecoder(bitmapPool, new ProfileHelper(0)));
        // Registered after the descriptor decoder above, so when that one is present the
        // downsampler path is tried before the video frame decoder for ParcelFileDescriptor.
        registry.appendDecoder("Bitmap", ParcelFileDescriptor.class, Bitmap.class, videoDecoder);
        // One shared instance is registered for Bitmap, AnimatedImageSource, File, Uri and
        // Drawable, each mapped to its own type.
        CollectionOpenRuleManager identity = CollectionOpenRuleManager.KIND_SIX;
        registry.appendModelLoader(Bitmap.class, Bitmap.class, identity);
        registry.appendDecoder("Bitmap", Bitmap.class, Bitmap.class, new MultiTypeLoader((byte) 2));
        registry.appendResourceEncoder(Bitmap.class, bitmapEncoder);
        // The BitmapDrawable decoders wrap the Bitmap decoders with resources, so they follow the
        // same API 28 branch choice as the Bitmap path.
        registry.appendDecoder("BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new MultiModelLoader(resources, bitmapFactoryDecoder));
        registry.appendDecoder("BitmapDrawable", InputStream.class, BitmapDrawable.class, new MultiModelLoader(resources, buildStreamModelLoader));
        registry.appendDecoder("BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new MultiModelLoader(resources, videoDecoder));
        registry.appendResourceEncoder(BitmapDrawable.class, new BinderWrapper(bitmapPool, bitmapEncoder, (byte) 12));
        // The stream GIF decoder wraps the ByteBuffer GIF decoder, so both data types end in the
        // same decoding path.
        registry.appendDecoder("Animation", InputStream.class, AnimatedImage.class, new GifStreamDecoder(imageHeaderParsers, byteBufferGifDecoder, arrayPool));
        registry.appendDecoder("Animation", ByteBuffer.class, AnimatedImage.class, byteBufferGifDecoder);
        registry.appendResourceEncoder(AnimatedImage.class, new TypedAdapter((byte) 17));
        registry.appendModelLoader(AnimatedImageSource.class, AnimatedImageSource.class, identity);
        registry.appendDecoder("Bitmap", AnimatedImageSource.class, Bitmap.class, new VideoFrameDecoder(bitmapPool));
        registry.appendDecoder("legacy_append", Uri.class, Drawable.class, decoder);
        // The Uri to Bitmap decoder reuses the Uri to Drawable decoder and adds the bitmap pool.
        registry.appendDecoder("legacy_append", Uri.class, Bitmap.class, new MultiModelLoader(decoder, bitmapPool, (byte) 1));
        registry.appendImageHeaderParser(new BufferFetcherFactory((byte) 0));
        registry.appendModelLoader(File.class, ByteBuffer.class, new AppUtils2((byte) 11));
        registry.appendModelLoader(File.class, InputStream.class, new FileLoaderFactory(new AppHelper((byte) 16), (byte) 4));
        registry.appendDecoder("legacy_append", File.class, File.class, new MultiTypeLoader((byte) 0));
        registry.appendModelLoader(File.class, ParcelFileDescriptor.class, new FileLoaderFactory(new TypedAdapter((byte) 16), (byte) 4));
        registry.appendModelLoader(File.class, File.class, identity);
        registry.appendImageHeaderParser(new ExifHeaderParser(arrayPool));
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.appendImageHeaderParser(new BufferFetcherFactory((byte) 2));
        }
        ContextLoader context2 = new ContextLoader(context, (byte) 1);
        ContextDescriptorLoader context3 = new ContextDescriptorLoader(context, (byte) 2, false);
        ContextUriLoader context4 = new ContextUriLoader(context, (byte) 0);
        // Each loader is registered for both Integer.TYPE and Integer, so resource ids resolve
        // whether they arrive as primitive ints or boxed values.
        registry.appendModelLoader(Integer.TYPE, InputStream.class, context2);
        registry.appendModelLoader(Integer.class, InputStream.class, context2);
        registry.appendModelLoader(Integer.TYPE, AssetFileDescriptor.class, context3);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, context3);
        registry.appendModelLoader(Integer.TYPE, Drawable.class, context4);
        registry.appendModelLoader(Integer.class, Drawable.class, context4);
        registry.appendModelLoader(Uri.class, InputStream.class, new ContextUriLoader(context, (byte) 4));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new ContextDescriptorLoader(context, (byte) 6, false));
        OcrJob ocrJob = new OcrJob(resources, (byte) 19);
        DelegateHolder2 delegateHolder2 = new DelegateHolder2(resources, (byte) 19);
        ResourceIdLoader resourceStreamLoader = new ResourceIdLoader(resources);
        // A second group of int-keyed loaders, built from Resources, is appended after the
        // Context-based ones for the same types.
        registry.appendModelLoader(Integer.class, Uri.class, ocrJob);
        registry.appendModelLoader(Integer.TYPE, Uri.class, ocrJob);
        registry.appendModelLoader(Integer.class, AssetFileDescriptor.class, delegateHolder2);
        registry.appendModelLoader(Integer.TYPE, AssetFileDescriptor.class, delegateHolder2);
        registry.appendModelLoader(Integer.class, InputStream.class, resourceStreamLoader);
        registry.appendModelLoader(Integer.TYPE, InputStream.class, resourceStreamLoader);
        // Several loaders are stacked for String and Uri to InputStream; each later one comes
        // after the earlier ones for the same pair.
        registry.appendModelLoader(String.class, InputStream.class, new TaggedAdapter((byte) 20));
        registry.appendModelLoader(Uri.class, InputStream.class, new TaggedAdapter((byte) 20));
        registry.appendModelLoader(String.class, InputStream.class, new CameraUtils());
        registry.appendModelLoader(String.class, ParcelFileDescriptor.class, new AppHelper((byte) 26));
        registry.appendModelLoader(String.class, AssetFileDescriptor.class, new TypedAdapter((byte) 26));
        registry.appendModelLoader(Uri.class, InputStream.class, new ObjectHolder2(context.getAssets()));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new TaggedAdapter(context.getAssets(), (byte) 6));
        registry.appendModelLoader(Uri.class, InputStream.class, new ContextDescriptorLoader(context, (byte) 4, false));
        registry.appendModelLoader(Uri.class, InputStream.class, new ContextUriLoader(context, (byte) 2));
        // On API 29 and above, FilterPair loaders are added for Uri to InputStream and for Uri to
        // ParcelFileDescriptor.
        if (Build.VERSION.SDK_INT >= 29) {
            registry.appendModelLoader(Uri.class, InputStream.class, new FilterPair(context, InputStream.class));
            registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new FilterPair(context, ParcelFileDescriptor.class));
        }
        // The Dispatch flag is read once and given to all three content Uri factories; selectors
        // 2, 1 and 0 line up with InputStream, ParcelFileDescriptor and AssetFileDescriptor.
        boolean dispatchEnabled = glideRegistry.entries.containsKey(Dispatch.class);
        registry.appendModelLoader(Uri.class, InputStream.class, new ContentUriFetcherFactory(contentResolver, dispatchEnabled, (byte) 2));
        registry.appendModelLoader(Uri.class, ParcelFileDescriptor.class, new ContentUriFetcherFactory(contentResolver, dispatchEnabled, (byte) 1));
        registry.appendModelLoader(Uri.class, AssetFileDescriptor.class, new ContentUriFetcherFactory(contentResolver, dispatchEnabled, (byte) 0));
        registry.appendModelLoader(Uri.class, InputStream.class, new AppHelper((byte) 28));
        registry.appendModelLoader(URL.class, InputStream.class, new TypedAdapter((byte) 28));
        registry.appendModelLoader(Uri.class, File.class, new ContextLoader(context, (byte) 3));
        registry.appendModelLoader(LocalModel.class, InputStream.class, new TypedDelegate((byte) 29));
        registry.appendModelLoader(byte[].class, ByteBuffer.class, new AppHelper((byte) 10));
        registry.appendModelLoader(byte[].class, InputStream.class, new ClipHelpers());
        registry.appendModelLoader(Uri.class, Uri.class, identity);
        registry.appendModelLoader(Drawable.class, Drawable.class, identity);
        registry.appendDecoder("legacy_append", Drawable.class, Drawable.class, new MultiTypeLoader((byte) 3));
        // Transcoders: Bitmap to BitmapDrawable through resources, and Bitmap, Drawable and
        // AnimatedImage to byte arrays. The Drawable transcoder combines the bitmap pool with the
        // two shared transcoders.
        registry.appendTranscoder(Bitmap.class, BitmapDrawable.class, new ResourceIdLoader(resources));
        registry.appendTranscoder(Bitmap.class, byte[].class, rulePrinter);
        registry.appendTranscoder(Drawable.class, byte[].class, new MultiServiceHolder(bitmapPool, rulePrinter, pngComparator, (byte) 28));
        registry.appendTranscoder(AnimatedImage.class, byte[].class, pngComparator);
        // A second video frame decoder is appended for ByteBuffer, after the primary ByteBuffer
        // decoders registered earlier.
        VideoBitmapDecoder bitmap2 = new VideoBitmapDecoder(bitmapPool, new AppUtils2((byte) 29));
        registry.appendDecoder("legacy_append", ByteBuffer.class, Bitmap.class, bitmap2);
        registry.appendDecoder("legacy_append", ByteBuffer.class, BitmapDrawable.class, new MultiModelLoader(resources, bitmap2));
        // Any element in manifestModules makes the method throw the exception built from the
        // iterator; only an empty list gets past this point.
        Iterator iterator = manifestModules.iterator();
        if (iterator.hasNext()) {
            throw Logger2.unexpectedIterator(iterator);
        }
        // The hook runs after every built-in registration, so anything it appends comes after all
        // of them in lookup order.
        if (fullRegistry != null) {
            fullRegistry.onGlideInit(context, builder, registry);
        }
        return registry;
    }
}
