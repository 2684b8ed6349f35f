/*
 * Binds clipboard preview items to an ImageView and pulls text out of them. The text helpers
 * switch on the item kind to return a ClipData, a short preview string or the full text.
 * showPreview gives the view a ConstraintLayout height ratio built from the item's own size or
 * from sizeCache, restores the view's first scale type and waits for layout. It then works out
 * pixel bounds and starts a Glide load, picking the model by image format, or loading a video
 * frame instead. View tags carry the current source path, a retry count and the original scale
 * type between calls; cacheSizeAndReload fills sizeCache and posts an ImageAspectRatioTask when
 * the stored ratio is off, and retryLoad re-posts a load at most three times.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.util.Pair;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.clipboard.ClipData;
import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.clipboard.ClipFile;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.clipboard.OsPath;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.v1.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public abstract class ClipPreviewExtKt {
    /**
     * Keyed by the path string of an image or video file, holding its pixel width and height as a
     * Pair. LruCache counts each entry as 1 by default, so at most 256 sizes are kept and the
     * least recently used one is dropped first.
     */
    public static final LruCache sizeCache = new LruCache(256);
    /**
     * Only plain text, rich text and code items carry a ClipData; every other kind gives null.
     */
    public static final ClipData getClipData(ClipPreviewItem clipPreviewItem) {
        clipPreviewItem.getClass();
        if (clipPreviewItem instanceof ClipPreviewItem.PlainText) {
            return ((ClipPreviewItem.PlainText) clipPreviewItem).getInner().getData();
        }
        if (clipPreviewItem instanceof ClipPreviewItem.RichText) {
            return ((ClipPreviewItem.RichText) clipPreviewItem).getInner().getData();
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Code) {
            return ((ClipPreviewItem.Code) clipPreviewItem).getInner().getData();
        }
        return null;
    }

    public static final boolean isPreviewable(ClipPreviewItem clipPreviewItem) {
        // URLs and colours count as previewable even though they have no ClipData.
        return getClipData(clipPreviewItem) != null || (clipPreviewItem instanceof ClipPreviewItem.Url) || (clipPreviewItem instanceof ClipPreviewItem.Color);
    }

    /**
     * Text-like kinds return their stored value, files, images and videos return file names, and
     * URL and colour items return the raw string.
     */
    public static final String getPreviewText(ClipPreviewItem clipPreviewItem) {
        clipPreviewItem.getClass();
        if (clipPreviewItem instanceof ClipPreviewItem.PlainText) {
            return ((ClipPreviewItem.PlainText) clipPreviewItem).getInner().getValue();
        }
        if (clipPreviewItem instanceof ClipPreviewItem.RichText) {
            return ((ClipPreviewItem.RichText) clipPreviewItem).getInner().getValue();
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Url) {
            return ((ClipPreviewItem.Url) clipPreviewItem).getInner().getUrl();
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Color) {
            return ((ClipPreviewItem.Color) clipPreviewItem).getInner().getColor();
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Files) {
            Iterable iterable = (Iterable) ((ClipPreviewItem.Files) clipPreviewItem).getInner();
            ArrayList arrayList = new ArrayList();
            for (Object obj : iterable) {
                // Each file contributes its OS file name; a file whose name resolves to null is
                // skipped rather than written as an empty line.
                String osPathFileNameString = ClipboardKt.getOsPathFileNameString(((ClipFile) obj).getAsset().getReference().getPath());
                if (osPathFileNameString != null) {
                    arrayList.add(osPathFileNameString);
                }
            }
            // The names are joined one per line, so three files give three lines.
            return ListUtils.joinToString(arrayList, "\n", null, null, null, 62);
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Image) {
            // The name comes from the image's storage path, and an image with no resolvable path
            // gives null.
            OsPath storagePath = ClipImportKt.getStoragePath(((ClipPreviewItem.Image) clipPreviewItem).getInner().getData().getStorage());
            if (storagePath != null) {
                return ClipboardKt.getOsPathFileNameString(storagePath);
            }
            return null;
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Video) {
            OsPath storagePath2 = ClipImportKt.getStoragePath(((ClipPreviewItem.Video) clipPreviewItem).getInner().getStorage());
            if (storagePath2 != null) {
                return ClipboardKt.getOsPathFileNameString(storagePath2);
            }
            return null;
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Code) {
            return ((ClipPreviewItem.Code) clipPreviewItem).getInner().getValue();
        }
        Assertions.noWhenBranchMatched();
        return null;
    }

    /**
     * Unlike getPreviewText, plain and rich text are read in full from storage rather than taken
     * from the stored value. Files, images and videos give null.
     */
    public static final String getTextContent(ClipPreviewItem clipPreviewItem) {
        if (clipPreviewItem instanceof ClipPreviewItem.PlainText) {
            return ClipImportKt.readText(((ClipPreviewItem.PlainText) clipPreviewItem).getInner().getData().getStorage());
        }
        if (clipPreviewItem instanceof ClipPreviewItem.RichText) {
            return ClipImportKt.readText(((ClipPreviewItem.RichText) clipPreviewItem).getInner().getData().getStorage());
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Url) {
            return ((ClipPreviewItem.Url) clipPreviewItem).getInner().getUrl();
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Color) {
            return ((ClipPreviewItem.Color) clipPreviewItem).getInner().getColor();
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Code) {
            return ((ClipPreviewItem.Code) clipPreviewItem).getInner().getValue();
        }
        return null;
    }

    // Compares a "H,w:h" dimension ratio with the ratio computed from the given size.
    public static final boolean matchesAspectRatio(String str, int i, int i2, boolean z) {
        // A zero or negative size can't form a ratio, so it never matches.
        if (i > 0 && i2 > 0) {
            Float fFormatR = null;
            if (str != null) {
                // For a ratio string such as "H,10000:7500" the part after the comma is split on
                // ':' into ["10000", "7500"]; any other piece count leaves the ratio null and the
                // method returns false.
                List listG = StringUtils2.split(StringUtils2.substringAfter(str, ','), new char[]{':'}, 6);
                if (listG.size() == 2) {
                    String str2 = (String) listG.get(0);
                    str2.getClass();
                    Float floatOrNull;
                    try {
                        // Each side must pass the decimal check and parse; otherwise the ratio
                        // stays null.
                        if (NumericStringChecker.isDecimalString(str2)) {
                            floatOrNull = Float.valueOf(Float.parseFloat(str2));
                        } else {
                            floatOrNull = null;
                        }
                    } catch (NumberFormatException unused) {
                        floatOrNull = null;
                    }
                    if (floatOrNull != null) {
                        float fFloatValue = floatOrNull.floatValue();
                        String str3 = (String) listG.get(1);
                        str3.getClass();
                        Float floatOrNull2;
                        try {
                            if (NumericStringChecker.isDecimalString(str3)) {
                                floatOrNull2 = Float.valueOf(Float.parseFloat(str3));
                            } else {
                                floatOrNull2 = null;
                            }
                        } catch (NumberFormatException unused2) {
                            floatOrNull2 = null;
                        }
                        if (floatOrNull2 != null) {
                            float fFloatValue2 = floatOrNull2.floatValue();
                            if (!(fFloatValue <= 0.0f) && !(fFloatValue2 <= 0.0f)) {
                                // Height over width, as in the second over the first side:
                                // "H,10000:7500" gives 0.75. Sides of zero or below give no ratio.
                                fFormatR = Float.valueOf(fFloatValue2 / fFloatValue);
                            }
                        }
                    }
                }
            }
            if (fFormatR != null) {
                float iFloatValue = fFormatR.floatValue();
                float f = (float) i2 / i;
                // The image ratio is clamped the same way showPreview clamps it when it writes the
                // ratio, so a ratio written from this very size compares as equal.
                if (z) {
                    f = MathUtils.clamp(f, 0.4f, 1.5f);
                } else if (f > 1.5f) {
                    f = 1.5f;
                }
                // A relative tolerance of 1% absorbs the rounding to a whole number out of 10000.
                // Example: stored 0.76 against an 800x600 image (0.75) gives 0.01 / 0.75 ≈ 0.013,
                // which is not a match.
                if (Math.abs(iFloatValue - f) / f < 0.01f) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final void cacheSizeAndReload(ImageView imageView, String str, int i, int i2, boolean z, Action action) {
        // Zero or negative sizes are neither cached nor acted on.
        if (i <= 0 || i2 <= 0) {
            return;
        }
        sizeCache.put(str, new Pair(Integer.valueOf(i), Integer.valueOf(i2)));
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        ConstraintLayout.LayoutParams ratioLayoutParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        // Without ConstraintLayout params there is no ratio to correct, and when the current ratio
        // already matches no new layout is posted; the size stays cached either way.
        if (ratioLayoutParams == null || matchesAspectRatio(ratioLayoutParams.dimensionRatio, i, i2, z)) {
            return;
        }
        // Posted to the view's queue rather than run inline, so the layout change happens after
        // the current call returns.
        imageView.post(new ImageAspectRatioTask(imageView, str, i, i2, z, action));
    }

    public static final void retryLoad(ImageView imageView, ClipPreviewItem clipPreviewItem, String str, boolean z) {
        // The retry count lives in a view tag, so it follows the view across rebinds;
        // loadWithGlide and the video branch of showPreview set it back to 0 when the source path
        // changes.
        Object tag = imageView.getTag(R.id.tag_clip_image_retry_count);
        Integer num = tag instanceof Integer ? (Integer) tag : null;
        int iIntValue = num != null ? num.intValue() : 0;
        // Example: no tag reads as 0, the retry is posted and the tag becomes 1; once the tag
        // holds 3, the failure is only logged.
        if (iIntValue >= 3) {
            Logger4.error("showImage: retry exhausted for ".concat(str), "ClipPreviewExt", null);
            return;
        }
        imageView.setTag(R.id.tag_clip_image_retry_count, Integer.valueOf(iIntValue + 1));
        // Each retry runs 400 ms later on the view's message queue.
        imageView.postDelayed(new RetryLoadTask(imageView, clipPreviewItem, str, z), 400L);
    }

    public static final void showErrorImage(ImageView imageView) {
        // Clearing cancels any pending Glide request on this view, so a late result can't replace
        // the error icon.
        Glide.with(imageView).clear(imageView);
        // With the source tag cleared, the next load of any path, even the same one, counts as a
        // new source and resets the retry count.
        imageView.setTag(R.id.tag_clip_image_source, null);
        // CENTER shows the icon at its own size; showPreview puts the remembered scale type back
        // on the next bind.
        imageView.setScaleType(ImageView.ScaleType.CENTER);
        imageView.setImageResource(R.drawable.icon_image_error);
    }

    /**
     * i and i2 are the decode bounds in pixels, num and num2 the item's stored width and height
     * (both must be non-null), obj the Glide model and str the path used as cache and tag key.
     */
    public static final void loadWithGlide(ImageView imageView, int i, int i2, boolean z, ClipPreviewItem clipPreviewItem, Object obj, Integer num, Integer num2, String str) {
        // The retry count is reset only on a change of source, so repeated loads of the same path
        // keep counting toward the limit in retryLoad.
        if (!Intrinsics.areEqual(imageView.getTag(R.id.tag_clip_image_source), str)) {
            imageView.setTag(R.id.tag_clip_image_source, str);
            imageView.setTag(R.id.tag_clip_image_retry_count, 0);
        }
        // The size counts as known when the item carries a positive width and height or a size for
        // this path is already in sizeCache.
        boolean z2 = (num.intValue() > 0 && num2.intValue() > 0) || sizeCache.get(str) != null;
        RequestManager requestManager = Glide.with(imageView);
        RequestBuilder<Drawable> drawableRequest = requestManager.asDrawable().load(obj).error(R.drawable.icon_image_error);
        DecodeFormat colorFormat = DecodeFormat.PREFER_ARGB_8888;
        // Both still images and GIFs decode as ARGB_8888, and the override bounds every decode to
        // the computed area.
        RequestBuilder<Drawable> drawableRequestBuilderK = drawableRequest.set(Downsampler.DECODE_FORMAT, colorFormat).set(GifOptions.DECODE_FORMAT, colorFormat).override(i, i2);
        DownsampleStrategy downsampleStrategyImpl = DownsampleStrategy.CENTER_INSIDE;
        // A known size decodes with AT_MOST; an unknown one uses CENTER_INSIDE.
        if (z2) {
            downsampleStrategyImpl = DownsampleStrategy.AT_MOST;
        }
        RequestBuilder<Drawable> drawableRequestBuilderA = drawableRequestBuilderK.set(DownsampleStrategy.OPTION, downsampleStrategyImpl).listener(new ImageLoadListener(str, imageView, clipPreviewItem, z, z2, (byte) 0));
        drawableRequestBuilderA.getClass();
        // With a known size, the image is fitted when z is set and center-cropped otherwise. An
        // unknown size is fitted inside the bounds.
        drawableRequestBuilderA = drawableRequestBuilderA.transform(z2 ? z ? new FitCenter() : new CenterCrop() : new CenterInside());
        drawableRequestBuilderA.into(imageView);
    }

    /**
     * z picks the layout mode: it clamps the height ratio on both sides and, when the size is
     * known, fits rather than crops the image.
     */
    public static final void showPreview(ImageView imageView, ClipPreviewItem clipPreviewItem, boolean z) {
        clipPreviewItem.getClass();
        imageView.getClass();
        Pair dimensionPair;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        Integer num = 0;
        ConstraintLayout.LayoutParams ratioLayoutParams = layoutParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) layoutParams : null;
        // Only a ConstraintLayout child can have its height driven by a ratio, so other parents
        // skip the sizing step.
        if (ratioLayoutParams != null) {
            boolean z2 = clipPreviewItem instanceof ClipPreviewItem.Image;
            if (z2) {
                dimensionPair = new Pair(((ClipPreviewItem.Image) clipPreviewItem).getInner().getWidth_pVg5ArA(), ((ClipPreviewItem.Image) clipPreviewItem).getInner().getHeight_pVg5ArA());
            } else {
                dimensionPair = new Pair(num, num);
            }
            // When the item has no usable size, a size cached under the image path or an on-disk
            // video path is used; an in-memory video or any other kind falls back to 0 x 0.
            if (((Number) dimensionPair.first).intValue() <= 0 || ((Number) dimensionPair.second).intValue() <= 0) {
                String storagePath;
                if (z2) {
                    OsPath imagePath = ClipImportKt.getStoragePath(((ClipPreviewItem.Image) clipPreviewItem).getInner().getData().getStorage());
                    storagePath = imagePath != null ? ClipFileRefs.toPathString(imagePath) : null;
                } else if (clipPreviewItem instanceof ClipPreviewItem.Video) {
                    ClipDataStorage videoStorage = ((ClipPreviewItem.Video) clipPreviewItem).getInner().getStorage();
                    ClipDataStorage.OnDisk onDisk = videoStorage instanceof ClipDataStorage.OnDisk ? (ClipDataStorage.OnDisk) videoStorage : null;
                    if (onDisk != null) {
                        OsPath videoPath = ClipImportKt.getStoragePath(onDisk);
                        storagePath = videoPath != null ? ClipFileRefs.toPathString(videoPath) : null;
                    } else {
                        storagePath = null;
                    }
                } else {
                    storagePath = null;
                }
                dimensionPair = storagePath != null ? (Pair) sizeCache.get(storagePath) : null;
                if (dimensionPair == null) {
                    dimensionPair = new Pair(0, 0);
                }
            }
            int iIntValue = ((Number) dimensionPair.first).intValue();
            int iIntValue2 = ((Number) dimensionPair.second).intValue();
            // An unknown size gets a 4:3 box.
            String strL = "H,4:3";
            if (iIntValue > 0 && iIntValue2 > 0) {
                // Example: 800x600 gives 0.75 and "H,10000:7500". With z set, a 100x1000 image
                // (10) is clamped to 1.5, giving "H,10000:15000", and a 1000x100 image (0.1) is
                // raised to 0.4; without z only the upper cap of 1.5 applies, so 0.1 stays, giving
                // "H,10000:1000".
                float f = (float) iIntValue2 / iIntValue;
                if (z) {
                    f = MathUtils.clamp(f, 0.4f, 1.5f);
                } else if (f > 1.5f) {
                    f = 1.5f;
                }
                strL = "H,10000:" + Math.round(f * 10000.0f);
            }
            // Height 0 lets ConstraintLayout size the view from the ratio. The params are set
            // again only when something changed, so rebinding with the same size doesn't request a
            // new layout.
            if (ratioLayoutParams.height != 0 || !Intrinsics.areEqual(ratioLayoutParams.dimensionRatio, strL)) {
                ratioLayoutParams.height = 0;
                ratioLayoutParams.dimensionRatio = strL;
                imageView.setLayoutParams(ratioLayoutParams);
            }
        }
        // The first scale type seen is stored once and restored on each call, which undoes the
        // CENTER that showErrorImage sets.
        if (imageView.getTag(R.id.tag_clip_image_original_scaletype) == null) {
            imageView.setTag(R.id.tag_clip_image_original_scaletype, imageView.getScaleType());
        }
        Object tag = imageView.getTag(R.id.tag_clip_image_original_scaletype);
        ImageView.ScaleType scaleType = tag instanceof ImageView.ScaleType ? (ImageView.ScaleType) tag : null;
        if (scaleType != null && imageView.getScaleType() != scaleType) {
            imageView.setScaleType(scaleType);
        }
        // Before the first layout, width and height are still 0, and while a layout is pending
        // they are the old ones. The load is deferred and this call returns without loading.
        if (!imageView.isLaidOut() || imageView.isLayoutRequested()) {
            if (!imageView.isLaidOut() || imageView.isLayoutRequested()) {
                imageView.addOnLayoutChangeListener(new ShowPreviewOnLayout(imageView, clipPreviewItem, z));
                return;
            } else {
                imageView.post(new ShowPreviewTask(imageView, clipPreviewItem, z));
                return;
            }
        }
        Logger4.debug("showImage: start load image", "ClipPreviewExt");
        DisplayMetrics displayMetrics = imageView.getContext().getResources().getDisplayMetrics();
        // The screen height caps the decode height further down.
        int i = displayMetrics.heightPixels;
        // Fallback width when the view reports none: screen width minus 40 dp, at least 200 px.
        int iA = displayMetrics.widthPixels - DensityUtils.dpToPx(40);
        if (iA < 200) {
            iA = 200;
        }
        Integer numValueOf = imageView.getWidth() > 0 ? Integer.valueOf(imageView.getWidth()) : null;
        int iIntValue3 = numValueOf != null ? numValueOf.intValue() : iA;
        Integer numValueOf2 = imageView.getHeight() > 0 ? Integer.valueOf(imageView.getHeight()) : null;
        // Fallback height is 120 dp.
        int iA2 = numValueOf2 != null ? numValueOf2.intValue() : DensityUtils.dpToPx(120);
        // Padding is taken off both sides, with floors of 200 px wide and 100 px high. Example: a
        // 1080 px view with 16 px padding each side gives 1048; a 120 dp height at density 3 with
        // no padding gives 360.
        int paddingLeft = iIntValue3 - (imageView.getPaddingRight() + imageView.getPaddingLeft());
        if (paddingLeft < 200) {
            paddingLeft = 200;
        }
        int paddingTop = iA2 - (imageView.getPaddingBottom() + imageView.getPaddingTop());
        int i2 = paddingTop >= 100 ? paddingTop : 100;
        if (i2 > i) {
            i2 = i;
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Image) {
            ClipPreviewItem.Image image = (ClipPreviewItem.Image) clipPreviewItem;
            OsPath storagePath2 = ClipImportKt.getStoragePath(image.getInner().getData().getStorage());
            String strB = storagePath2 != null ? ClipFileRefs.toPathString(storagePath2) : null;
            Path path = strB != null ? Paths.get(strB) : null;
            Logger4.debug("showImage image path: " + strB + ", exists: " + (path != null ? Boolean.valueOf(Files.exists(path, new LinkOption[0])) : null), "ClipPreviewExt");
            int iWidth_pVg5ArA = image.getInner().getWidth_pVg5ArA();
            int iHeight_pVg5ArA = image.getInner().getHeight_pVg5ArA();
            // An image with no resolvable path shows the error icon and no load starts.
            if (strB == null) {
                showErrorImage(imageView);
                return;
            }
            // TIFF and BMP files go to Glide wrapped in their own model objects, while the path
            // string stays the source key.
            if (ClipboardKt.isTiff(image.getInner().getData().getDescriptor())) {
                loadWithGlide(imageView, paddingLeft, i2, z, clipPreviewItem, new TiffImage(strB), Integer.valueOf(iWidth_pVg5ArA), Integer.valueOf(iHeight_pVg5ArA), strB);
                return;
            }
            if (ClipboardKt.isBmp(image.getInner().getData().getDescriptor())) {
                loadWithGlide(imageView, paddingLeft, i2, z, clipPreviewItem, new BmpImage(strB), Integer.valueOf(iWidth_pVg5ArA), Integer.valueOf(iHeight_pVg5ArA), strB);
                return;
            }
            if (!ClipboardKt.isHeif(image.getInner().getData().getDescriptor()) && !ClipboardKt.isHeic(image.getInner().getData().getDescriptor())) {
                // Every other format loads by its plain path string.
                loadWithGlide(imageView, paddingLeft, i2, z, clipPreviewItem, strB, Integer.valueOf(iWidth_pVg5ArA), Integer.valueOf(iHeight_pVg5ArA), strB);
                return;
            } else if (CompatState.isLegacyDevice || CompatState.trackedSet.contains(strB)) {
                showErrorImage(imageView);
                return;
            } else {
                loadWithGlide(imageView, paddingLeft, i2, z, clipPreviewItem, new HeifImage(strB), Integer.valueOf(iWidth_pVg5ArA), Integer.valueOf(iHeight_pVg5ArA), strB);
                return;
            }
        }
        if (clipPreviewItem instanceof ClipPreviewItem.Video) {
            ClipDataStorage storage = ((ClipPreviewItem.Video) clipPreviewItem).getInner().getStorage();
            String strB2 = null;
            // A video held in memory has no path, so after logging it ends up in the null-path
            // error case below.
            if (storage instanceof ClipDataStorage.InMemory) {
                Logger4.error("视频以内存的形式在剪切板中？", "ClipPreviewExt", null);
            } else if (storage instanceof ClipDataStorage.OnDisk) {
                OsPath storagePath3 = ClipImportKt.getStoragePath((ClipDataStorage.OnDisk) storage);
                if (storagePath3 != null) {
                    strB2 = ClipFileRefs.toPathString(storagePath3);
                }
            } else {
                Assertions.noWhenBranchMatched();
                return;
            }
            if (strB2 == null) {
                Logger4.error("video path is null", "ClipPreviewExt", null);
                showErrorImage(imageView);
                return;
            }
            Logger4.debug("video path = ".concat(strB2), "ClipPreviewExt");
            // Same source-change reset of the retry count as in loadWithGlide.
            if (!Intrinsics.areEqual(imageView.getTag(R.id.tag_clip_image_source), strB2)) {
                imageView.setTag(R.id.tag_clip_image_source, strB2);
                imageView.setTag(R.id.tag_clip_image_retry_count, 0);
            }
            // For video only a size cached under the path counts as known; the item itself holds
            // no dimensions here.
            boolean z3 = sizeCache.get(strB2) != null;
            // VideoDecoder.TARGET_FRAME takes a time in microseconds, so the frame is taken from
            // the very start of the clip.
            RequestBuilder<Drawable> drawableRequestBuilderK2 = Glide.with(imageView).asDrawable().load(strB2).set(VideoDecoder.TARGET_FRAME, 10L).error(R.drawable.icon_image_error).override(paddingLeft, i2);
            // An unknown size decodes with FIT_CENTER; a cached one with AT_MOST.
            DownsampleStrategy downsampleStrategyImpl = DownsampleStrategy.FIT_CENTER;
            if (z3) {
                downsampleStrategyImpl = DownsampleStrategy.AT_MOST;
            }
            RequestBuilder<Drawable> drawableRequestBuilderA2 = drawableRequestBuilderK2.set(DownsampleStrategy.OPTION, downsampleStrategyImpl).listener(new ImageLoadListener(strB2, imageView, clipPreviewItem, z, z3, (byte) 1));
            drawableRequestBuilderA2.getClass();
            // A known size is fitted or center-cropped as for images, but an unknown size is left
            // untransformed rather than fitted inside.
            if (z3) {
                drawableRequestBuilderA2 = drawableRequestBuilderA2.transform(z ? new FitCenter() : new CenterCrop());
            } else {
                drawableRequestBuilderA2 = drawableRequestBuilderA2.dontTransform();
            }
            drawableRequestBuilderA2.into(imageView);
        }
    }
}
