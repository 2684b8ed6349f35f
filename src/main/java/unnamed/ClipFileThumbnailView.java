/*
 * Shows a rounded tile for one clipboard file: a tinted family icon with an optional text badge,
 * covered by an image, video frame or rendered PDF page once a preview loads. bindFileType styles
 * the tile and sizes the icon and badge. loadThumbnail starts an asynchronous preview and keeps
 * its cancel handle in pendingLoad. cancelPendingLoad stops that request and clears the preview.
 * Bind and load both call cancelPendingLoad first, so pendingLoad only ever holds the newest
 * request. onMeasure ties the height to the width through aspectRatio.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import app.welrizo.clipboard.ClipDescriptor;
import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.files.ClipFileBadgeView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.MapsKt;

public final class ClipFileThumbnailView extends FrameLayout {
    public boolean isMediaFamily;
    /**
     * Height-to-width ratio applied in onMeasure; a value of 0 or less turns the fixed ratio off.
     */
    public float aspectRatio;
    /**
     * Tile colour from the last bindFileType; cancelPendingLoad puts it back on the background.
     */
    public int backgroundColor;
    public float cornerRadiusDp;
    public final ClipFileBadgeView badgeView;
    /**
     * Pixels per dp, used to turn every dp size in this class into pixels.
     */
    public final float density = this.getResources().getDisplayMetrics().density;
    public final ImageView iconView;
    public final ImageView previewView;
    /**
     * Cancel handle for the request started by the last loadThumbnail, or null after
     * cancelPendingLoad.
     */
    public LoadHandle pendingLoad;
    /**
     * When true, image and video previews use FrameTransforms.framed instead of CenterCrop.
     */
    public boolean framesMedia;
    /**
     * Holds the tile colour, the border stroke and the corner radius.
     */
    public final GradientDrawable cornerBackground;

    public ClipFileThumbnailView(Context context) {
        super(context, null);
        ImageView previewView;
        GradientDrawable cornerBackground;
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        previewView = new ImageView(context);
        previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        this.previewView = previewView;
        this.badgeView =  new ClipFileBadgeView(context, null);
        this.cornerBackground = new GradientDrawable();
        this.isMediaFamily = true;
        this.aspectRatio = 1.0f;
        this.cornerRadiusDp = 6.0f;
        cornerBackground = this.cornerBackground;
        // A 6 dp radius in pixels, for example 18 px at density 3.
        cornerBackground.setCornerRadius(6.0f * this.density);
        this.setBackground((Drawable) cornerBackground);
        // Clips every child, including the preview, to the rounded background outline.
        this.setClipToOutline(true);
        // The icon starts at 0 by 0 pixels; bindFileType gives it a real size.
        this.addView((View)this.iconView, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(0, 0, Gravity.CENTER));
        this.addView((View)this.previewView, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        // The badge starts with zero height until bindFileType sets it from the text size.
        this.addView((View)this.badgeView, (ViewGroup.LayoutParams)new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, 0, 8388691));
        // Hides the tile and all of its children from accessibility services.
        this.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
    }

    /**
     * textSize and badgeMargin are in dp. A null badgeText hides the badge.
     */
    public final void bindFileType(ClipFileTypeInfo typeInfo, String badgeText, float textSize, float badgeMargin) {
        // Clears any earlier preview, which is drawn above the icon, before the new style is
        // applied.
        this.cancelPendingLoad();
        Context context = this.getContext();
        ClipFileColors buildStyle = FileTypeStyles.buildStyle(typeInfo, context);

        // Only image and video tiles are drawn without the hairline border.
        boolean mediaFamily = typeInfo.getFamily() == ClipFileFamily.IMAGE || typeInfo.getFamily() == ClipFileFamily.VIDEO;
        GradientDrawable cornerBackground;
        GradientDrawable cb;
        this.isMediaFamily = mediaFamily;
        backgroundColor = buildStyle.tile;
        cornerBackground = (cb = this.cornerBackground);
        cb.setColor(buildStyle.tile);
        if (this.isMediaFamily) {
            cornerBackground.setStroke(0, 0);
        } else {
            // Non-media tiles get a border of at least 1 px; for example, 0.5 dp at density 2 is 1
            // px.
            cornerBackground.setStroke(Math.max(1, RoundingUtils.roundToInt(0.5f * this.density)), this.getContext().getColor(R.color.navigation_separator));
        }
        Context boundFileContext = this.getContext();

        int drawable;
        switch (typeInfo.getFamily()) {
            case IMAGE -> drawable = R.drawable.ic_file_type_image;
            case VIDEO -> drawable = R.drawable.ic_file_type_video;
            case DOCUMENT -> drawable = R.drawable.ic_file_type_document;
            case PRESENTATION -> drawable = R.drawable.ic_file_type_presentation;
            case SPREADSHEET -> drawable = R.drawable.ic_file_type_spreadsheet;
            case PDF -> drawable = R.drawable.ic_file_type_pdf;
            case ARCHIVE -> drawable = R.drawable.ic_file_type_archive;
            case PACKAGE -> drawable = R.drawable.ic_file_type_package;
            case AUDIO -> drawable = R.drawable.ic_file_type_audio;
            case SOURCE_CODE -> drawable = R.drawable.ic_file_type_source_code;
            case STRUCTURED_DATA -> drawable = R.drawable.ic_file_type_structured_data;
            case FONT -> drawable = R.drawable.ic_file_type_font;
            case EXECUTABLE -> drawable = R.drawable.ic_file_type_executable;
            case DATABASE -> drawable = R.drawable.ic_file_type_database;
            case MODEL3D -> drawable = R.drawable.ic_file_type_model_3d;
            case LINK -> drawable = R.drawable.ic_file_type_link;
            case SECURITY -> drawable = R.drawable.ic_file_type_security;
            case FOLDER -> drawable = R.drawable.ic_file_type_folder;
            case FALLBACK -> drawable = R.drawable.ic_file_type_fallback;
            default -> {
                Unreachable.noWhenBranchMatched();
                return;
            }
        }

        Drawable background = boundFileContext.getDrawable(drawable);
        if (background != null) {
            // mutate gives this view its own drawable state, so changes here do not reach other
            // users of the same resource.
            background = background.mutate();
        } else {
            background = null;
        }

        ImageView iconView = this.iconView;
        iconView.setImageDrawable(background);
        iconView.setColorFilter(buildStyle.symbol);
        iconView.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = iconView.getLayoutParams();
        // These params are edited in place, which is why requestLayout runs at the end. The icon
        // side is 3.4 times textSize in dp; for example, textSize 12 at density 2 gives about 82
        // px.
        FrameLayout.LayoutParams iconParams = (FrameLayout.LayoutParams) params;

        // Set icon size
        iconParams.height = iconParams.width = RoundingUtils.roundToInt(3.4f * textSize * this.density);

        // Handle badge
        ClipFileBadgeView badgeView = this.badgeView;
        if (badgeText != null) {
            badgeView.setVisibility(View.VISIBLE);
            badgeView.setBadge(badgeText, buildStyle, textSize);
            ViewGroup.LayoutParams badgeParams = badgeView.getLayoutParams();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) badgeParams;
            // The same pixel margin is set on all four sides. The badge height is textSize plus 5
            // dp, so 12 at density 2 gives 34 px.
            int margin = RoundingUtils.roundToInt(badgeMargin * this.density);
            layoutParams.setMargins(margin, margin, margin, margin);
            layoutParams.height = RoundingUtils.roundToInt((textSize + 5.0f) * this.density);
        } else {
            badgeView.setVisibility(View.GONE);
        }

        // Makes the in-place size and margin changes to the icon and badge take effect.
        this.requestLayout();
    }

    /**
     * Works even when nothing is pending. The icon is made visible again because a preview may
     * have covered it.
     */
    public final void cancelPendingLoad() {
        LoadHandle handle = this.pendingLoad;
        if (handle != null) {
            handle.cancel();
        }
        this.pendingLoad = null;
        ClipboardRepository clipboardRepository = ClipboardRepository.INSTANCE;
        ImageView imageView = this.previewView;
        // Any Throwable from Glide is swallowed, so the rest of the reset still runs.
        try {
            RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
            requestManager.clear(imageView);
        }
        catch (Throwable ignored) {}
        imageView.setImageDrawable((Drawable)null);
        this.iconView.setVisibility(View.VISIBLE);
        this.cornerBackground.setColor(this.backgroundColor);
    }

    /**
     * Stores the new cancel handle in pendingLoad. PDFs render on the IO executor through a
     * per-size bitmap cache, while videos and all other families load through Glide. Each path
     * reaches onLoaded through the wrapping callback.
     */
    public final void loadThumbnail(String clipId, ClipFileTypeInfo typeInfo, ClipDescriptor entry, ThumbnailStore store, Callback2 onLoaded) {
        this.cancelPendingLoad();
        ClipboardRepository clipboardRepository = ClipboardRepository.INSTANCE;
        ClipFileFamily family = typeInfo.getFamily();
        String uti = typeInfo.getUti();
        boolean isFramed = this.framesMedia;
        ViewActionCallback callback = new ViewActionCallback(this, onLoaded, (byte) 8);
        ImageView imageView = this.previewView;
        LoadHandle load;
        switch (family) {
            case PDF: {
                AtomicBoolean cancelled = new AtomicBoolean(false);
                ObjectHolder futureHolder = new ObjectHolder();
                ObjectHolder holder;
                // A PDF page is rendered at the preview's content size, so it needs a finished
                // layout. Otherwise the work waits for a layout-change listener that shares the
                // same cancel flag and future holder.
                if (imageView.isLaidOut() && !imageView.isLayoutRequested()) {
                    if (!cancelled.get()) {
                        int width = imageView.getWidth() - imageView.getPaddingLeft() - imageView.getPaddingRight();
                        int height = imageView.getHeight() - imageView.getPaddingTop() - imageView.getPaddingBottom();
                        // A zero or negative content size starts nothing, and no path here invokes
                        // the callback.
                        if (width > 0 && height > 0) {
                            // The key includes the pixel size, so clip "a1" at 300x200 is cached
                            // as "a1#300x200" and each size is cached separately.
                            String cacheKey = new StringBuilder(clipId).append("#").append(width).append("x").append(height).toString();
                            BitmapCache bitmapCache = (BitmapCache) MapsKt.getValue(ClipboardRepository.registry, store);
                            Bitmap cached = (Bitmap) bitmapCache.get(cacheKey);
                            if (cached != null) {
                                imageView.setImageBitmap(cached);
                                // A cache hit reports success synchronously, before loadThumbnail
                                // returns.
                                callback.invoke(Boolean.TRUE);
                            } else {
                                // The future goes into the holder so the cancel handle can reach
                                // the render task.
                                futureHolder.value = ClipboardRepository.ioExecutor.submit(new PdfRenderTask(cancelled, clipId, width, height, bitmapCache, cacheKey, imageView, callback));
                            }
                        }
                    }
                    holder = futureHolder;
                } else {
                    imageView.addOnLayoutChangeListener(new BitmapLoadOnLayout(cancelled, imageView, clipId, store, callback, holder = futureHolder));
                }
                // Built from the same flag and holder whichever branch ran above.
                load = new FlagCancellation(cancelled, holder, (byte) 2);
                break;
            }
            case VIDEO: {
                BitmapTransformation transform = isFramed ? FrameTransforms.framed : new CenterCrop();
                // The clip id is the Glide model. VideoDecoder.TARGET_FRAME asks for the frame at
                // 10 microseconds, and the listener reports the outcome to the callback.
                RequestBuilder<Bitmap> builder = com.bumptech.glide.Glide.with(imageView).asBitmap().load(clipId);
                ((RequestBuilder) ((RequestBuilder) builder.set(VideoDecoder.TARGET_FRAME, 10L)).transform(transform)).listener(new BooleanCallbackListener(callback, (byte) 0)).into(imageView);
                load = new SearchRequest(imageView, (byte) 11);
                break;
            }
            default: {
                BitmapTransformation transform = isFramed ? FrameTransforms.framed : new CenterCrop();
                // Gives the model Glide loads from; null means there is nothing to load.
                Object model = ClipboardRepository.resolveImageData(clipId, uti, entry);
                if (model == null) {
                    AtomicBoolean cancelled = new AtomicBoolean(false);
                    // No Glide request is made. The cancel flag and the callback go into a
                    // runnable posted to the main thread.
                    ClipboardRepository.mainHandler.post(new MultiTaskRunnable(cancelled, callback, (byte) 11));
                    load = new SearchRequest(cancelled, (byte) 10);
                    break;
                }
                RequestManager requestManager = com.bumptech.glide.Glide.with(imageView);
                ((RequestBuilder) requestManager.asDrawable().load(model).transform(transform)).listener(new BooleanCallbackListener(callback, (byte) 0)).into(imageView);
                load = new SearchRequest(imageView, (byte) 11);
                break;
            }
        }
        // Kept so that the next bind, load or cancel can stop this request.
        this.pendingLoad = load;
    }

    public final float getAspectRatio() {
        return this.aspectRatio;
    }

    public final float getCornerRadiusDp() {
        return this.cornerRadiusDp;
    }

    public final boolean getFramesMedia() {
        return this.framesMedia;
    }

    public final ImageView getImageView() {
        return this.previewView;
    }

    @Override
    public final void onMeasure(final int n, final int n2) {
        // With a known width mode, the height is forced to width times aspectRatio, so 300 px at
        // 0.75 gives 225 px, and the incoming height spec is ignored. An unspecified width, or a
        // ratio of 0 or less, falls back to normal measuring.
        if (this.aspectRatio > 0.0f && View.MeasureSpec.getMode(n) != View.MeasureSpec.UNSPECIFIED) {
            final int size = View.MeasureSpec.getSize(n);
            super.onMeasure(View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(RoundingUtils.roundToInt(size * this.aspectRatio), View.MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(n, n2);
        }
    }

    public final void setAspectRatio(float aspectRatio) {
        // Skips a layout pass when the ratio has not changed.
        if (this.aspectRatio == aspectRatio) {
            return;
        }
        this.aspectRatio = aspectRatio;
        this.requestLayout();
    }

    public final void setCornerRadiusDp(float cornerRadius) {
        this.cornerRadiusDp = cornerRadius;
        // Only the background radius changes; no relayout is requested.
        this.cornerBackground.setCornerRadius(cornerRadius * this.density);
    }

    /**
     * Read by loadThumbnail when a request starts, so the change only affects later loads.
     */
    public final void setFramesMedia(final boolean framesMedia) {
        this.framesMedia = framesMedia;
    }
}
