/*
 * Builds the on-screen preview of one clip entry in previewContainer and a small metadata row in
 * detailContainer. render() increments renderGeneration, resets state, tears down the previous
 * preview by releasing players and image requests, then branches on the preview item's kind to
 * build text, link, color, image, video or file-list views, falling back to a file card, a bare
 * file icon or an "unsupported" notice. Work that finishes later, such as the text job on the IO
 * dispatcher, the image load and the video error handlers, is handed the generation captured when
 * it started. aspectRatio is shared state: updateMediaDimensions sets it, resetAspectRatio and
 * render clear it, and onStateChanged reports the changes.
 */
package unnamed;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipData;
import app.welrizo.clipboard.ClipDataStorage;
import app.welrizo.clipboard.ClipEntry;
import app.welrizo.clipboard.ClipFile;
import app.welrizo.clipboard.ClipFileType;
import app.welrizo.clipboard.ClipItem;
import app.welrizo.clipboard.OsPath;
import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.ClipTextKind;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.ui.files.ClipFileBadgeView;
import app.welrizo.v1.ui.widget.ZoomableImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlinx.coroutines.Dispatchers;

/**
 * Adds views only to the containers it is given and toggles detailHost's visibility, so the caller
 * owns their layout and lifetime.
 */
public final class ClipDetailRenderer {

    public final Context context;

    /**
     * Receives the main preview; render sets its padding by item kind and clearPreview empties it.
     */
    public final FrameLayout previewContainer;

    /**
     * Parent of detailContainer: clearDetail sets it to GONE, and it becomes VISIBLE only when
     * showInPanel is true and a row was placed.
     */
    public final View detailHost;

    /**
     * Holds either the badge and metadata row from showInfoList or the single-file entry row from
     * the file-list branch.
     */
    public final FrameLayout detailContainer;

    /**
     * May be null; when set, image previews forward clicks to it and ClipDetailView receives it.
     */
    public final ActionHandler clickListener;

    /**
     * May be null; called at the end of each render and whenever aspectRatio is set, or cleared
     * from a non-null value by resetAspectRatio.
     */
    public final SizeActionCallback onStateChanged;

    /**
     * Called only from the file-list branch, and only when the history item's title is null or
     * blank.
     */
    public final Function1 onTitleChanged;

    /**
     * Invoked with null at the start of every render, before any new view is added.
     */
    public final Function1 onClear;

    /**
     * When true, videos use the custom player instead of VideoView, images and videos lose their
     * padding, and the image fit scale keeps its default.
     */
    public final boolean inlineMode;

    /**
     * When false, detail rows are still built but never attached, so detailHost stays GONE after
     * render's clearDetail.
     */
    public final boolean showInPanel;

    public final LayoutInflater inflater;

    public final PreviewWindowCallbacks playerSettings;

    /**
     * Incremented at the start of each render; the text job, image loader and video error handlers
     * receive the value current when they were created, so each is tied to the render that started
     * it.
     */
    public int renderGeneration;

    /**
     * Set only by the file-list branch; render resets it to null before building any other kind.
     */
    public ClipDetailView previewView;

    /**
     * Non-null only for the non-inline VideoView path, so clearPreview can hide its popup before
     * the anchor view is removed.
     */
    public MediaController mediaController;

    /**
     * Set to false at the start of render and to true each time resetAspectRatio runs.
     */
    public boolean released;

    /**
     * Width divided by height of the shown media, e.g. 1920×1080 gives about 1.778; null while no
     * positive size is known.
     */
    public Double aspectRatio;

    /**
     * Child scope of the caller's scope, rebuilt with a SupervisorJob in the constructor.
     */
    public final ContextScope scope;

    /**
     * True only for on-disk storage whose path cannot be resolved; in-memory storage always gives
     * false.
     */
    public static final boolean isOnDiskMissing(ClipData data) {
        ClipDataStorage storage = data.getStorage();
        return (storage instanceof ClipDataStorage.OnDisk) && ClipImportKt.getStoragePath(data.getStorage()) == null;
    }

    /**
     * Walks the view tree depth-first and frees media held by each view; a view that is both a
     * player and a ViewGroup is released, and its children are visited as well.
     */
    public static final void releaseViews(View view) {
        if (view instanceof VideoView) {
            ((VideoView) view).stopPlayback();
        }
        if (view instanceof VideoPlayerView) {
            ((VideoPlayerView) view).releasePlayer();
        }
        if (view instanceof ImageView) {
            // Any throwable from the image library is ignored so the rest of the subtree is still
            // released.
            try {
                com.bumptech.glide.RequestManager requests = com.bumptech.glide.Glide.with(view);
                requests.clear(view);
            } catch (Throwable unused) {
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                releaseViews(childAt);
            }
        }
    }

    public ClipDetailRenderer(Context context, CoroutineScope state, FrameLayout previewContainer, View detailHost, FrameLayout detailContainer, final Function1 onTitleChanged, final Function1 onClear, ActionHandler clickListener, SizeActionCallback onStateChanged, boolean inlineMode, boolean showInPanel, final PreviewWindowCallbacks playerSettings) {
        this.context = context;
        this.previewContainer = previewContainer;
        this.detailHost = detailHost;
        this.detailContainer = detailContainer;
        this.onTitleChanged = onTitleChanged;
        this.onClear = onClear;
        this.clickListener = clickListener;
        this.onStateChanged = onStateChanged;
        this.inlineMode = inlineMode;
        this.showInPanel = showInPanel;
        this.playerSettings = playerSettings;
        // SupervisorJob parented to the caller's Job means one failing child job does not cancel
        // the others, while cancelling the caller's scope still cancels this one; if the caller's
        // context has no Job the supervisor has no parent.
        this.scope = new ContextScope(state.getCoroutineContext().plus(SupervisorKt.SupervisorJob(state.getCoroutineContext().get(Job.Key))));
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * Truncates toward zero: at density 2.625, 16 dp gives 42.0 → 42 px and 18 dp gives 47.25 → 47
     * px.
     */
    public final int dpToPx(float dp) {
        return (int) (this.context.getResources().getDisplayMetrics().density * dp);
    }

    public final void clearDetail() {
        this.detailContainer.removeAllViews();
        // The empty panel takes no space.
        this.detailHost.setVisibility(View.GONE);
    }

    /**
     * Notifies only when a ratio was actually dropped, so repeated resets do not trigger extra
     * layout callbacks.
     */
    public final void resetAspectRatio() {
        boolean changed = this.aspectRatio != null;
        this.aspectRatio = null;
        this.released = true;
        if (changed && this.onStateChanged != null) {
            this.onStateChanged.onChanged();
        }
    }

    /**
     * The controller is hidden first because it shows in its own popup, which would outlive the
     * removed video view.
     */
    public final void clearPreview() {
        if (this.mediaController != null) {
            this.mediaController.hide();
        }
        this.mediaController = null;
        releaseViews(this.previewContainer);
        this.previewContainer.removeAllViews();
    }

    /**
     * The order matters: the generation bump, state reset and both clears run before any branch
     * adds views, and onStateChanged fires once at the end so listeners see the finished content.
     */
    public final void render(ReadyState state, ClipPreviewItem previewItem) {
        UnifiedHistoryItem unified = state.unified;
        // Bumped before anything else, so work begun by the previous render now carries an older
        // number than renderGeneration.
        this.renderGeneration++;
        // Cleared directly rather than through resetAspectRatio, so no callback fires mid-render;
        // the final onStateChanged covers it.
        this.aspectRatio = null;
        this.released = false;
        clearPreview();
        clearDetail();
        this.previewView = null;
        this.onClear.invoke(null);
        boolean isFiles = previewItem instanceof ClipPreviewItem.Files;
        // File lists are never padded; images and videos lose padding only in inline mode, and
        // everything else gets 16 dp on each side.
        boolean noPadding = isFiles || (this.inlineMode && ((previewItem instanceof ClipPreviewItem.Image) || (previewItem instanceof ClipPreviewItem.Video)));
        int padding = noPadding ? 0 : dpToPx(16.0f);
        this.previewContainer.setPadding(padding, padding, padding, padding);
        if (previewItem instanceof ClipPreviewItem.PlainText) {
            ClipData data = ((ClipPreviewItem.PlainText) previewItem).getInner().getData();
            String value = ((ClipPreviewItem.PlainText) previewItem).getInner().getValue();
            showText(data, value, false, false);
        } else if (previewItem instanceof ClipPreviewItem.RichText) {
            ClipData data2 = ((ClipPreviewItem.RichText) previewItem).getInner().getData();
            if (ClipUtils.isHtml(((ClipPreviewItem.RichText) previewItem).getInner().getData().getDescriptor())) {
                String value2 = ((ClipPreviewItem.RichText) previewItem).getInner().getValue();
                showText(data2, value2, true, false);
            } else {
                showFileCard(data2);
            }
        } else if (previewItem instanceof ClipPreviewItem.Code) {
            ClipData data3 = ((ClipPreviewItem.Code) previewItem).getInner().getData();
            String value3 = ((ClipPreviewItem.Code) previewItem).getInner().getValue();
            showText(data3, value3, false, true);
        } else if (previewItem instanceof ClipPreviewItem.Url) {
            View layout = this.inflater.inflate(R.layout.view_clip_detail_text, this.previewContainer, false);
            TextView textView = (TextView) layout.findViewById(R.id.tvClipDetailText);
            textView.setText(((ClipPreviewItem.Url) previewItem).getInner().getUrl());
            // API 28 and later use the platform Linkify; older releases go through PopupLinkUtils
            // and keep or replace the text depending on whether it is already Spannable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                Linkify.addLinks(textView, 3);
            } else {
                CharSequence it = textView.getText();
                // Spannable text is linked in place; plain text is wrapped, and the wrapped copy
                // is set back only when links were found.
                if (it instanceof Spannable) {
                    if (PopupLinkUtils.addLinks((Spannable) it) && (!(textView.getMovementMethod() instanceof LinkMovementMethod) && textView.getLinksClickable())) {
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                    }
                } else {
                    Spannable spannable = SpannableString.valueOf(it);
                    if (PopupLinkUtils.addLinks(spannable)) {
                        if (!(textView.getMovementMethod() instanceof LinkMovementMethod) && textView.getLinksClickable()) {
                            textView.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                        textView.setText(spannable);
                    }
                }
            }
            // If linking left plain text, there are no spans to swap and this step is skipped.
            CharSequence it2 = textView.getText();
            Spannable spannable2 = it2 instanceof Spannable ? (Spannable) it2 : null;
            if (spannable2 != null) {
                // Replace the plain URL spans with the app's own link spans
                URLSpan[] spans = spannable2.getSpans(0, spannable2.length(), URLSpan.class);
                int index = 0;
                while (index < spans.length) {
                    URLSpan span;
                    try {
                        span = spans[index];
                    } catch (ArrayIndexOutOfBoundsException e) {
                        Failures.noSuchElement(e.getMessage());
                        return;
                    }
                    index++;
                    // Start, end and flags are read before removal so the replacement span covers
                    // the same range with the same behaviour.
                    int start = spannable2.getSpanStart(span);
                    int end = spannable2.getSpanEnd(span);
                    int flag = spannable2.getSpanFlags(span);
                    spannable2.removeSpan(span);
                    String url = span.getURL();
                    // requireNonNull throws if a span has no URL instead of creating a link span
                    // with null.
                    spannable2.setSpan(new UrlLinkSpan(Objects.requireNonNull(url)), start, end, flag);
                }
            }
            // Set unconditionally, since the older-release path above sets it only when links were
            // added and clickable.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            this.previewContainer.addView(layout);
        } else if (previewItem instanceof ClipPreviewItem.Color) {
            ViewGroup viewGroup = this.previewContainer;
            View layout2 = this.inflater.inflate(R.layout.view_clip_detail_color, viewGroup, false);
            // The hex string is shown as text even when it cannot be parsed.
            String hexColor = Welrizo_kitKt.convertColorToHex(((ClipPreviewItem.Color) previewItem).getInner());
            View findViewById = layout2.findViewById(R.id.colorSwatch);
            Object parsedColor;
            try {
                parsedColor = Color.parseColor(hexColor);
            } catch (Throwable e) {
                parsedColor = new Failure2(e);
            }
            Integer fallbackColor = 0;
            // A parse failure leaves the swatch at color int 0, which is fully transparent.
            findViewById.setBackgroundColor(((Number) (parsedColor instanceof Failure2 ? fallbackColor : parsedColor)).intValue());
            ((TextView) layout2.findViewById(R.id.tvColorValue)).setText(hexColor);
            viewGroup.addView(layout2);
        } else if (previewItem instanceof ClipPreviewItem.Image) {
            ClipPreviewItem.Image image = (ClipPreviewItem.Image) previewItem;
            View layout3 = this.inflater.inflate(R.layout.view_clip_detail_image, this.previewContainer, false);
            ZoomableImageView zoomableImageView = (ZoomableImageView) layout3;
            if (!this.inlineMode) {
                zoomableImageView.setMaxFitScale(this.context.getResources().getDisplayMetrics().density);
            }
            if (this.clickListener != null) {
                zoomableImageView.setOnClickListener(new ClickHandler(this.clickListener, (byte) 3));
            }
            this.previewContainer.addView(zoomableImageView);
            // A resolvable storage path gives imageSource for the async loader; without a path
            // imageSource stays null.
            OsPath storagePath = ClipImportKt.getStoragePath(image.getInner().getData().getStorage());
            String path = storagePath != null ? ClipFileRefs.toPathString(storagePath) : null;
            Object imageSource = path != null ? ClipboardRepository.resolveImageData(path, null, image.getInner().getData().getDescriptor()) : null;
            ClipDataStorage storage = image.getInner().getData().getStorage();
            ClipDataStorage.InMemory memState = storage instanceof ClipDataStorage.InMemory ? (ClipDataStorage.InMemory) storage : null;
            byte[] bytes;
            Bitmap decoded;
            // In-memory bytes are decoded synchronously on the calling thread before any async
            // load is considered.
            if (memState != null && (bytes = memState.getInner()) != null) {
                Object result;
                try {
                    BitmapFactory.Options bounds = new BitmapFactory.Options();
                    bounds.inJustDecodeBounds = true;
                    // The bounds-only pass reads width and height without allocating pixels; if
                    // the bytes cannot be decoded the sizes stay negative, the loop below does not
                    // run and the full decode returns null.
                    BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
                    // Double the sample size until the longer side fits within 2048 px
                    int sampleSize = 1;
                    // Integer division: a 5000×3000 image goes 5000 > 2048 → 2, 2500 > 2048 → 4,
                    // 1250 stops, so it decodes at about 1250×750.
                    while (Math.max(bounds.outWidth, bounds.outHeight) / sampleSize > 2048) {
                        sampleSize <<= 1;
                    }
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inSampleSize = sampleSize;
                    result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
                } catch (Throwable e) {
                    result = new Failure2(e);
                }
                // Any throwable from decoding, an out-of-memory error included, becomes a null
                // bitmap and falls through to the other sources.
                decoded = (Bitmap) (result instanceof Failure2 ? null : result);
            } else {
                decoded = null;
            }
            // Priority is the decoded in-memory bitmap, then the file icon when there is no path,
            // then the async load from the path.
            if (decoded != null) {
                zoomableImageView.setImageBitmap(decoded);
                updateMediaDimensions(decoded.getWidth(), decoded.getHeight());
            } else if (imageSource == null) {
                showFileIcon(image.getInner().getData());
            } else {
                // The declared size is reported before loading so a ratio exists early; a width or
                // height of 2^31 or more reads as a negative int and updateMediaDimensions ignores
                // it.
                updateMediaDimensions(image.getInner().getWidth_pVg5ArA(), image.getInner().getHeight_pVg5ArA());
                int generation = this.renderGeneration;
                ImageLoader.loadInto(zoomableImageView, imageSource, new PreviewUpdateAction(generation, this, image, zoomableImageView));
            }
            String dimensions;
            // Unsigned comparison with 0 means nonzero, e.g. 1920 and 1080 give "1920 × 1080";
            // either being 0 drops the dimension row.
            if (Integer.compareUnsigned(image.getInner().getWidth_pVg5ArA(), 0) > 0 && Integer.compareUnsigned(image.getInner().getHeight_pVg5ArA(), 0) > 0) {
                dimensions = ConstraintFormatter.concat(UnsignedInt.toUnsignedString(image.getInner().getWidth_pVg5ArA()), " \u00d7 ", UnsignedInt.toUnsignedString(image.getInner().getHeight_pVg5ArA()));
            } else {
                dimensions = null;
            }
            long bytesTotal = image.getInner().getBytesTotal_s_VKNKU();
            long fileSize = ClipImportKt.getStorageSize(image.getInner().getData().getStorage());
            // Keeps the larger of the declared total and the stored size by unsigned comparison,
            // e.g. declared 0 and stored 52000 gives 52000.
            if (Long.compareUnsigned(bytesTotal, fileSize) < 0) {
                bytesTotal = fileSize;
            }
            ClipData data5 = image.getInner().getData();
            UnsignedLong unsignedLong = new UnsignedLong(bytesTotal);
            // A zero total is dropped, and filterNotNull removes missing pieces, so the row list
            // may be empty.
            if (Long.compareUnsigned(bytesTotal, 0L) <= 0) {
                unsignedLong = null;
            }
            showInfoList(data5, ArrayUtils.filterNotNull(new String[]{dimensions, unsignedLong != null ? AppIconSizer.formatFileSize(unsignedLong.value) : null}));
        } else if (previewItem instanceof ClipPreviewItem.Video) {
            ClipPreviewItem.Video video = (ClipPreviewItem.Video) previewItem;
            Uri videoUri = ClipImportKt.getStorageUri(video.getInner().getStorage(), this.context);
            // Without a URI only an icon is shown, but the size row below is still built.
            if (videoUri == null) {
                showFileIcon(video.getInner());
            } else {
                int generation = this.renderGeneration;
                // In inline mode, the player and its controls are stacked in a frame, both filling
                // it. When the player is prepared it reports its size to
                // updateMediaDimensions, and errors go to a retry action bound to this generation.
                if (this.inlineMode) {
                    VideoRetryAction retryAction = new VideoRetryAction(generation, this, video);
                    ViewGroup containerView = new FrameLayout(this.context);
                    VideoPlayerView player = new VideoPlayerView(this.context);
                    containerView.addView(player, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    containerView.addView(new VideoPreviewControls(this.context, player, this.playerSettings), new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                    player.setOnPrepared(new ClipPreviewActionHandler(2, this, ClipDetailRenderer.class, "updateMediaDimensions", "updateMediaDimensions(II)V", 0, (byte) 0));
                    player.setOnError(new UiActionTask(player, retryAction, (byte) 19));
                    player.setVideoURI(videoUri);
                    this.previewContainer.addView(containerView);
                } else {
                    // The non-inline path uses a stock VideoView whose MediaController is anchored
                    // to it and kept in mediaController for clearPreview.
                    ViewGroup layout6 = this.previewContainer;
                    View layout7 = this.inflater.inflate(R.layout.view_clip_detail_video, layout6, false);
                    VideoView videoView = (VideoView) layout7.findViewById(R.id.videoView);
                    MediaController controller = new MediaController(this.context);
                    controller.setAnchorView(videoView);
                    videoView.setMediaController(controller);
                    this.mediaController = controller;
                    videoView.setVideoURI(videoUri);
                    videoView.setOnPreparedListener(new VideoFrameStrategy(videoView, this, (byte) 0));
                    videoView.setOnErrorListener(new VideoErrorListener(generation, this, videoView, video));
                    layout6.addView(layout7);
                }
            }
            // Videos list only their stored size; a size of 0 gives an empty row list.
            ClipData data6 = video.getInner();
            long fileSize2 = ClipImportKt.getStorageSize(video.getInner().getStorage());
            UnsignedLong unsignedLong2 = new UnsignedLong(fileSize2);
            if (Long.compareUnsigned(fileSize2, 0L) <= 0) {
                unsignedLong2 = null;
            }
            showInfoList(data6, CollectionUtilsKt.listOfNotNull(unsignedLong2 != null ? AppIconSizer.formatFileSize(unsignedLong2.value) : null));
        } else if (isFiles) {
            List<ClipFile> files = ((ClipPreviewItem.Files) previewItem).getInner();
            // The resolver starts from the history item and is extended with the clip's files;
            // typeAt(index) gives the type of the file at that index.
            FileTypes resolver = FileTypes.withFiles(FileTypes.forItem(unified), files);
            // The repository instance supplies the policy consulted below by shouldApply and
            // isAllowed.
            MultiServiceHolder policy = ClipboardRepository.INSTANCE.getInstance(this.context);
            ArrayList<ActionItem> actionItems = new ArrayList<>(CollectionUtils2.sizeOrDefault(files, 10));
            Iterator<ClipFile> iterator = files.iterator();
            int index = 0;
            while (iterator.hasNext()) {
                ClipFile file = iterator.next();
                int nextIndex = index + 1;
                // index can only go negative after int overflow, which is turned into a thrown
                // error instead of wrapping.
                if (index < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                }
                ClipFileTypeInfo info = resolver.typeAt(index);
                String path = ClipFileRefs.pathOf(file);
                // A file counts as a directory if its reference says so or if its path is a
                // directory on the file system now.
                boolean isDirectory = file.getAsset().getReference().getType() == ClipFileType.DIRECTORY || (path != null && new File(path).isDirectory());
                String fileExt = info.getFileExt();
                boolean previewable;
                // previewable is false only for a non-empty extension in the image, video or PDF
                // family that the policy's shouldApply rejects; a missing or empty extension
                // always counts as previewable.
                if (fileExt != null && fileExt.length() != 0) {
                    ClipFileFamily family = info.getFamily();
                    previewable = !((family == ClipFileFamily.IMAGE || family == ClipFileFamily.VIDEO || family == ClipFileFamily.PDF)
                            && !policy.shouldApply(info.getFamily(), true, info.getFileExt()));
                } else {
                    previewable = true;
                }
                // Exactly one file, with a path, that is not a directory.
                boolean isSingleFile = files.size() == 1 && path != null && !isDirectory;
                ClipTextKind textKind = info.getTextKind();
                BitmapSource bitmapSource = null;
                // Source priority: a known text kind wins; an unknown-family file gets plain text
                // only when it is alone; otherwise document, spreadsheet and presentation files
                // get an office source only when their UTI has the prefix tested below.
                if (textKind != null) {
                    bitmapSource = new TextPreviewSource(textKind);
                } else if (info.getFamily() == ClipFileFamily.FALLBACK) {
                    // A lone file of unknown type is shown as plain text
                    if (isSingleFile) {
                        bitmapSource = new TextPreviewSource(ClipTextKind.PLAIN);
                    }
                } else {
                    String uti = info.getUti();
                    if (uti != null) {
                        OfficeKind ooxmlFamily;
                        switch (info.getFamily()) {
                            case DOCUMENT:
                                ooxmlFamily = OfficeKind.DOCX;
                                break;
                            case SPREADSHEET:
                                ooxmlFamily = OfficeKind.XLSX;
                                break;
                            case PRESENTATION:
                                ooxmlFamily = OfficeKind.PPTX;
                                break;
                            default:
                                ooxmlFamily = null;
                                break;
                        }
                        // The prefix test is case-sensitive, so a UTI differing only in case gets
                        // no office source.
                        if (ooxmlFamily != null && StringUtils.startsWith(uti, "org.openxmlformats.", false)) {
                            bitmapSource = new RenderPreviewSource(ooxmlFamily);
                        }
                    }
                }
                String toDisplayText = info.getFileExt();
                String extUpper;
                if (toDisplayText != null && toDisplayText.length() > 0) {
                    // Locale.ROOT keeps the upper-casing independent of the device language, e.g.
                    // "pdf" always becomes "PDF".
                    extUpper = toDisplayText.toUpperCase(Locale.ROOT);
                } else {
                    extUpper = null;
                }
                String displayText = ClipFileRefs.displayName(file);
                long byteSize = file.getAsset().getReference().getSize_s_VKNKU();
                ClipFileFamily family3 = info.getFamily();
                ClipOpenMode openMode;
                // Without a path, or for a directory or folder family, the mode is NONE; otherwise
                // a text source gives TEXT, an office source gives OFFICE, a previewable image or
                // video gives MEDIA, a previewable PDF gives PDF, and anything else gives
                // EXTERNAL.
                if (path != null && !isDirectory && family3 != ClipFileFamily.FOLDER) {
                    if (bitmapSource instanceof TextPreviewSource) {
                        openMode = ClipOpenMode.TEXT;
                    } else if (bitmapSource instanceof RenderPreviewSource) {
                        openMode = ClipOpenMode.OFFICE;
                    } else if (previewable) {
                        if (family3 == ClipFileFamily.IMAGE || family3 == ClipFileFamily.VIDEO) {
                            openMode = ClipOpenMode.MEDIA;
                        } else if (family3 == ClipFileFamily.PDF) {
                            openMode = ClipOpenMode.PDF;
                        } else {
                            openMode = ClipOpenMode.EXTERNAL;
                        }
                    } else {
                        openMode = ClipOpenMode.EXTERNAL;
                    }
                } else {
                    openMode = ClipOpenMode.NONE;
                }
                // previewPath is set only for a non-directory path the policy allows; otherwise it
                // stays null.
                String previewPath = path != null && !isDirectory
                        && policy.isAllowed(info.getFamily(), info.getPrefersPreview(), info.getFileExt(), path) ? path : null;
                Integer count = null;
                // A single folder shows how many non-hidden entries it has
                if (path != null && info.getFamily() == ClipFileFamily.FOLDER && isDirectory && files.size() == 1) {
                    String[] names = new File(path).list();
                    // File.list returns null when the path is not a readable directory, which
                    // leaves count null; names with a leading dot are skipped, so [".git",
                    // "a.txt", "b"] counts 2.
                    if (names != null) {
                        int visible = 0;
                        for (String name : names) {
                            if (!StringUtils.startsWith(name, ".", false)) {
                                visible++;
                            }
                        }
                        count = visible;
                    }
                }
                actionItems.add(new ActionItem(file, info, extUpper, displayText, byteSize, path, openMode, bitmapSource, previewPath, isDirectory, count));
                index = nextIndex;
            }
            // The first item, looked up even when there are several files; only the one-file case
            // below relies on it.
            ActionItem only = CollectionUtils.firstOrNull(actionItems);
            ArrayList<ClipFileFamily> families = new ArrayList<>(CollectionUtils2.sizeOrDefault(actionItems, 10));
            for (ActionItem item : actionItems) {
                families.add(item.typeInfo.getFamily());
            }
            boolean singlePreviewable = only != null && only.typeInfo.getPrefersPreview();
            ClipOpenMode onlyMode = only != null ? only.openMode : null;
            ClipListMode mode;
            // One file whose open mode is neither EXTERNAL nor NONE gets SINGLE_PREVIEW when its
            // type prefers preview or its mode is TEXT or OFFICE; e.g. a lone zip with EXTERNAL
            // becomes SINGLE, and no files also gives SINGLE.
            if (families.size() == 1 && onlyMode != null && onlyMode != ClipOpenMode.EXTERNAL && onlyMode != ClipOpenMode.NONE
                    && (singlePreviewable || onlyMode == ClipOpenMode.TEXT || onlyMode == ClipOpenMode.OFFICE)) {
                mode = ClipListMode.SINGLE_PREVIEW;
            } else if (families.size() <= 1) {
                mode = ClipListMode.SINGLE;
            } else {
                // Several files stay MEDIA_GRID only if all are images or videos: two images and a
                // video form a grid, while an image and a PDF fall back to LIST.
                mode = ClipListMode.MEDIA_GRID;
                for (ClipFileFamily family : families) {
                    if (family != ClipFileFamily.IMAGE && family != ClipFileFamily.VIDEO) {
                        mode = ClipListMode.LIST;
                        break;
                    }
                }
            }
            ArrayList<ClipFileFamily> summaryFamilies = new ArrayList<>(CollectionUtils2.sizeOrDefault(actionItems, 10));
            for (ActionItem item : actionItems) {
                summaryFamilies.add(item.typeInfo.getFamily());
            }
            FilesValue summary = FileFamilies.summarize(summaryFamilies);
            // Plain signed addition of each file's reference size.
            long totalSize = 0L;
            for (ClipFile file : files) {
                totalSize = file.getAsset().getReference().getSize_s_VKNKU() + totalSize;
            }
            FilteredItems finalState = new FilteredItems(actionItems, mode, summary, totalSize);
            String current = unified.getTitle();
            // An existing non-blank title is kept; otherwise a summary of the file families
            // becomes the title.
            if (current == null || StringUtils.isBlank(current)) {
                this.onTitleChanged.invoke(FileSummaryText.describe(this.context, summary));
            }
            ClipDetailView detailView = new ClipDetailView(this.context, finalState, this.scope, this.clickListener, this.inlineMode, this.playerSettings);
            detailView.setOnShownAsSingle(new CameraQuirkTask(this, (byte) 13));
            detailView.setOnMediaDimensionsChanged(new ClipPreviewActionHandler(2, this, ClipDetailRenderer.class, "updateMediaDimensions", "updateMediaDimensions(II)V", 0, (byte) 0));
            detailView.setOnMarkdownModeChanged(new MultiLambda(this, (byte) 11));
            // Stored so the file-list view is known until the next render resets it.
            this.previewView = detailView;
            this.previewContainer.addView(detailView);
            if (mode == ClipListMode.SINGLE_PREVIEW) {
                // In SINGLE_PREVIEW there is exactly one item, so this is the same item as the
                // first.
                ActionItem selected = CollectionUtils.lastOrNull(actionItems);
                ClipEntryRowView row = new ClipEntryRowView(this.context, (byte) 0);
                Context rowContext = row.getContext();
                row.bind(selected, ClipEntryLabels.label(rowContext, selected, null), 26.0f, 32.0f, 1, false);
                // A long-press handler is attached only when ClipOpener offers actions for the
                // item.
                if (!ClipOpener.getActions(selected).isEmpty()) {
                    row.setOnLongClickListener(new ClipLongClickListener(row, finalState, selected, this));
                }
                // The row is built in any case but attached only when showInPanel is true.
                if (this.showInPanel) {
                    this.detailContainer.removeAllViews();
                    this.detailContainer.addView(row);
                    this.detailHost.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Every known preview kind is handled above, so a non-null item reaching here goes to
            // Unreachable.fail and nothing is added.
            if (previewItem != null) {
                Unreachable.fail();
                return;
            }
            // No preview item: fall back to the first data entry among the clip's items
            Clip clip = state.clip;
            ClipData fallbackData = null;
            if (clip != null) {
                ClipContent content = clip.getContent();
                if (content != null) {
                    List<ClipItem> clipItems = content.getItems();
                    if (clipItems != null) {
                        // The sequence is lazy, so it stops at the first Data entry found across
                        // the items in order.
                        Sequence source = CollectionsKt.asSequence(clipItems);
                        Sequence mapped = SequencesKt.flatMapIterable(source, (Function1<ClipItem, Iterable<ClipEntry>>) ClipItem::getEntries);
                        ClipEntry.Data entry = (ClipEntry.Data) SequencesKt.firstOrNull(SequencesKt.filter(mapped, (Function1<Object, Boolean>) e -> e instanceof ClipEntry.Data));
                        fallbackData = entry != null ? entry.getInner() : null;
                    }
                }
            }
            if (fallbackData != null) {
                showFileCard(fallbackData);
            } else {
                showUnsupported();
            }
        }
        // Fires even when aspectRatio did not change, so listeners always learn that new content
        // is in place.
        SizeActionCallback callback = this.onStateChanged;
        if (callback != null) {
            callback.onChanged();
        }
    }

    public final void showText(final ClipData data, final String text, final boolean isHtml, boolean isCode) {
        // On-disk content without a resolvable path cannot be shown as text, so a file card with
        // the "not on device" note is shown instead.
        if (isOnDiskMissing(data)) {
            showFileCard(data);
            return;
        }
        View layout = this.inflater.inflate(R.layout.view_clip_detail_text, this.previewContainer, false);
        TextView textView = (TextView) layout.findViewById(R.id.tvClipDetailText);
        if (isCode) {
            textView.setTypeface(Typeface.MONOSPACE);
        }
        bindText(textView, text, isHtml, false, 0L);
        this.previewContainer.addView(layout);
        // The text bound above is shown at once; the job launched on the IO dispatcher receives
        // the data, this generation and the text view.
        final int capturedGeneration = this.renderGeneration;
        CoroutineLauncher.launch(this.scope, Dispatchers.getIO(), null, new ClipViewUpdater(data, capturedGeneration, this, textView, isHtml, null), 2);
    }

    /**
     * With showSizeHint, two line breaks and a localized string with the formatted size are
     * appended after the text; showText calls this with showSizeHint false.
     */
    public final void bindText(TextView textView, String text, boolean isHtml, boolean showSizeHint, long sizeHint) {
        CharSequence it = text;
        if (isHtml) {
            // Compact mode separates block elements with single line
            // breaks.
            it = Html.fromHtml(text, Html.FROM_HTML_MODE_COMPACT);
        }
        if (showSizeHint) {
            SpannableStringBuilder builder = new SpannableStringBuilder(it).append("\n\n");
            Object[] formatArgs = {AppIconSizer.formatFileSize(sizeHint)};
            it = builder.append(this.context.getString(R.string.clip_detail_large_text_prefix, formatArgs));
        }
        textView.setText(it);
    }

    /**
     * Lays out one horizontal row: an upper-cased extension badge first, then each entry of
     * metaRows, then the "not on device" note when it applies.
     */
    public final void showInfoList(ClipData data, List<String> metaRows) {
        Object typeInfo;
        try {
            // A failure to work out the type becomes null, which only drops the badge.
            typeInfo = Welrizo_kitKt.getClipDataTypeInfo(data);
        } catch (Throwable e) {
            typeInfo = new Failure2(e);
        }
        ClipFileTypeInfo info = (ClipFileTypeInfo) (typeInfo instanceof Failure2 ? null : typeInfo);
        LinearLayout badgeRow = new LinearLayout(this.context);
        badgeRow.setOrientation(LinearLayout.HORIZONTAL);
        badgeRow.setGravity(Gravity.CENTER_VERTICAL);
        String fileExt = info != null ? info.getFileExt() : null;
        String extUpper = null;
        if (fileExt != null && fileExt.length() > 0) {
            extUpper = fileExt.toUpperCase(Locale.ROOT);
        }
        if (info != null && extUpper != null) {
            ClipFileBadgeView badge = new ClipFileBadgeView(this.context, null);
            Context badgeContext = badge.getContext();
            badge.setBadge(extUpper, FileTypeStyles.buildStyle(info, badgeContext), 11.0f);
            // The badge is 18 dp tall, and it and each row keep a 12 dp gap at the end.
            ViewGroup.MarginLayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, dpToPx(18.0f));
            layoutParams.setMarginEnd(dpToPx(12.0f));
            badgeRow.addView(badge, layoutParams);
        }
        List meta = isOnDiskMissing(data) ? CollectionUtilsKt.singletonList(this.context.getString(R.string.clip_detail_not_on_device)) : EmptyList.INSTANCE;
        // With no badge, no rows and no note, the panel is cleared and hidden instead of showing
        // an empty row.
        if (extUpper == null && metaRows.isEmpty() && meta.isEmpty()) {
            clearDetail();
            return;
        }
        // metaRows come first and the note last, in the order the caller gave.
        ArrayList rows = CollectionUtils.plus(metaRows, meta);
        for (Object row : rows) {
            TextView rowView = new TextView(this.context, null, 0, R.style.CaptionSecondary);
            rowView.setText((String) row);
            ViewGroup.MarginLayoutParams rowParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            rowParams.setMarginEnd(dpToPx(12.0f));
            badgeRow.addView(rowView, rowParams);
        }
        // The row is built even when showInPanel is false, but it is never attached then.
        if (this.showInPanel) {
            this.detailContainer.removeAllViews();
            this.detailContainer.addView(badgeRow);
            this.detailHost.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Starts from an empty preview and no aspect ratio, so it can replace whatever the calling
     * branch already put up.
     */
    public final void showFileCard(ClipData data) {
        clearPreview();
        resetAspectRatio();
        Object typeInfo;
        try {
            typeInfo = Welrizo_kitKt.getClipDataTypeInfo(data);
        } catch (Throwable e) {
            typeInfo = new Failure2(e);
        }
        ClipFileTypeInfo info = (ClipFileTypeInfo) (typeInfo instanceof Failure2 ? null : typeInfo);
        // Content whose type cannot be determined falls back to the plain "unsupported" notice.
        if (info == null) {
            showUnsupported();
            return;
        }
        LinearLayout container = new LinearLayout(this.context);
        container.setOrientation(LinearLayout.VERTICAL);
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        FileIconView fileIconView = new FileIconView(this.context);
        fileIconView.setContentSize(72.0f, 88.0f);
        String fileExt = info.getFileExt();
        String ext = null;
        if (fileExt != null && fileExt.length() > 0) {
            ext = fileExt.toUpperCase(Locale.ROOT);
        }
        fileIconView.bind(info, ext);
        // The kind text below carries the information for screen readers.
        fileIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        container.addView(fileIconView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView kindView = new TextView(this.context);
        Context kindContext = kindView.getContext();
        ClipFileFamily family = info.getFamily();
        int kindRes;
        // Each file family maps to one localized kind name; an unlisted family goes to
        // Unreachable.fail and the card is not added.
        switch (family) {
            case FALLBACK:
                kindRes = R.string.files;
                break;
            case FOLDER:
                kindRes = R.string.file_kind_folder;
                break;
            case PACKAGE:
                kindRes = R.string.file_kind_package;
                break;
            case DOCUMENT:
                kindRes = R.string.document;
                break;
            case SPREADSHEET:
                kindRes = R.string.file_kind_spreadsheet;
                break;
            case PRESENTATION:
                kindRes = R.string.file_kind_presentation;
                break;
            case PDF:
                kindRes = R.string.file_kind_pdf;
                break;
            case ARCHIVE:
                kindRes = R.string.file_kind_archive;
                break;
            case IMAGE:
                kindRes = R.string.image;
                break;
            case VIDEO:
                kindRes = R.string.video;
                break;
            case AUDIO:
                kindRes = R.string.file_kind_audio;
                break;
            case SOURCE_CODE:
                kindRes = R.string.code;
                break;
            case STRUCTURED_DATA:
                kindRes = R.string.file_kind_data;
                break;
            case FONT:
                kindRes = R.string.file_kind_font;
                break;
            case EXECUTABLE:
                kindRes = R.string.file_kind_app;
                break;
            case DATABASE:
                kindRes = R.string.file_kind_database;
                break;
            case MODEL3D:
                kindRes = R.string.file_kind_3d_model;
                break;
            case LINK:
                kindRes = R.string.url;
                break;
            case SECURITY:
                kindRes = R.string.file_kind_certificate;
                break;
            default:
                Unreachable.fail();
                return;
        }
        String kind = kindContext.getString(kindRes);
        // A zero size is left out, and empty parts are filtered before joining with em spaces
        // (U+2003), e.g. kind, size and the "not on device" note on one line.
        long fileSize = ClipImportKt.getStorageSize(data.getStorage());
        UnsignedLong unsignedLong = new UnsignedLong(fileSize);
        if (Long.compareUnsigned(fileSize, 0L) <= 0) {
            unsignedLong = null;
        }
        kindView.setText(CollectionUtils.joinToString(ArrayUtils.filterNotNull(new String[]{kind, unsignedLong != null ? AppIconSizer.formatFileSize(unsignedLong.value) : null, null,
                isOnDiskMissing(data) ? kindView.getContext().getString(R.string.clip_detail_not_on_device) : null}), "\u2003", null, null, null, 62));
        kindView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        kindView.setTextColor(kindView.getContext().getColor(R.color.secondary_text));
        kindView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.topMargin = dpToPx(20.0f);
        container.addView(kindView, layoutParams);
        // fillViewport makes the frame at least as tall as the scroll view, so a short card is
        // centered and a tall one scrolls.
        ScrollView scrollView = new ScrollView(this.context);
        scrollView.setFillViewport(true);
        ViewGroup pad = new FrameLayout(this.context);
        pad.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        scrollView.addView(pad, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        FrameLayout.LayoutParams layoutParams3 = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.previewContainer.addView(scrollView, layoutParams3);
    }

    /**
     * Same icon as the file card but without the kind text; used when an image or video cannot be
     * shown from its data.
     */
    public final void showFileIcon(ClipData data) {
        clearPreview();
        resetAspectRatio();
        Object typeInfo;
        try {
            typeInfo = Welrizo_kitKt.getClipDataTypeInfo(data);
        } catch (Throwable e) {
            typeInfo = new Failure2(e);
        }
        String ext = null;
        ClipFileTypeInfo info = (ClipFileTypeInfo) (typeInfo instanceof Failure2 ? null : typeInfo);
        if (info == null) {
            showUnsupported();
            return;
        }
        FileIconView fileIconView = new FileIconView(this.context);
        fileIconView.setContentSize(72.0f, 88.0f);
        String fileExt = info.getFileExt();
        if (fileExt != null && fileExt.length() > 0) {
            ext = fileExt.toUpperCase(Locale.ROOT);
        }
        fileIconView.bind(info, ext);
        fileIconView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        this.previewContainer.addView(fileIconView, layoutParams);
    }

    /**
     * Adds to previewContainer without clearing it; each caller here has emptied it already.
     */
    public final void showUnsupported() {
        resetAspectRatio();
        TextView textView = new TextView(this.context);
        textView.setText(R.string.unsupported);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textView.getContext().getColor(R.color.secondary_text));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        this.previewContainer.addView(textView, layoutParams);
    }

    /**
     * Non-positive sizes are ignored and leave the previous ratio; e.g. 1080×1920 gives 0.5625,
     * and the callback fires on every valid call even if the ratio is unchanged.
     */
    public final void updateMediaDimensions(int mediaWidth, int mediaHeight) {
        if (mediaWidth > 0 && mediaHeight > 0) {
            this.aspectRatio = (double) mediaWidth / mediaHeight;
            if (this.onStateChanged != null) {
                this.onStateChanged.onChanged();
            }
        }
    }
}
