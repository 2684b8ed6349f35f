/*
 * Builds a FrameLayout whose content depends on the ordinal of the model's source. Ordinal 0
 * previews one item in place: a document preview for text or office items that have a preview
 * source, otherwise a media host holding a file viewer, a video player or a zoomable image chosen
 * by file family. Ordinal 1 shows a centred summary column, ordinal 2 a three-column grid and
 * ordinal 3 a divider list; both lists use ClipDetailAdapter owned by this view. rebind later
 * tears the content down once and swaps in the summary column, then notifies onShownAsSingle.
 * bindClickHandlers wires item views, and dpToPx converts sizes with the density captured at
 * construction.
 */
package unnamed;

import app.welrizo.clipboard.ClipDescriptor;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.sdk.ClipFileTypeInfo;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.widget.ZoomableImageView;

import com.google.android.material.button.MaterialButton;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;
import kotlin.jvm.functions.Function1;

/**
 * Detail view for clip items: a single file shown in place, a file summary, a list or a media grid.
 */
public final class ClipDetailView extends FrameLayout {
    /**
     * Supplies the items and the source mode that pick the layout in the constructor and the
     * answer of getOffersQuickLookAction.
     */
    public final FilteredItems model;
    public final ContextScope callbacks;
    public final ActionHandler fileResolver;
    /**
     * Sampled once at construction, and dpToPx multiplies by it, so a later change in display
     * density is not picked up by this view.
     */
    public final float density;

    /**
     * Set only when ordinal 0 builds a document preview. setMarkdownMode forwards to it and does
     * nothing while it is null, and rebind clears it.
     */
    public ClipDocumentPreview markdownView;
    /**
     * Set only by the image branch of ordinal 0. rebind clears its Glide request before dropping
     * this reference.
     */
    public ZoomableImageView imageView;
    /**
     * Run by rebind after the summary layout has replaced the previous content, and only when it
     * is set.
     */
    public Action onShownAsSingle;
    public Function1 onMarkdownModeChanged;
    public BinaryFunction onMediaDimensionsChanged;
    /**
     * Guard that lets rebind act at most once; nothing in this class resets it.
     */
    public boolean singleApplied;

    public ClipDetailView(Context context, FilteredItems model,
                          ContextScope callbacks, ActionHandler fileResolver,
                          boolean previewMode, PreviewWindowCallbacks binderWrapper) {
        super(context);
        ArrayList items = model.items;
        this.model = model;
        this.callbacks = callbacks;
        this.fileResolver = fileResolver;
        this.density = getResources().getDisplayMetrics().density;

        // An ordinal outside 0 to 3 reaches Unreachable.fail.
        switch (model.source.ordinal()) {
            case 0: {
                // One file, previewed in place
                final ActionItem only = (ActionItem) CollectionUtils.single(items);
                String path = only.path;
                ClipFileTypeInfo info = only.typeInfo;
                // With no path, no child is added and the view stays empty.
                if (path != null) {
                    BitmapSource preview = only.previewSource;
                    ClipOpenMode openMode = only.openMode;
                    // Text and office items go to the document preview only when a preview source
                    // exists. Without one, they fall through to the media host and the family
                    // switch, like any other mode.
                    boolean textOrOffice = (openMode == ClipOpenMode.TEXT || openMode == ClipOpenMode.OFFICE);
                    if (textOrOffice && preview != null) {
                        Object previewCompanion = ClipDocumentPreview.Companion;
                        ClipDocumentPreview preview2 = new ClipDocumentPreview(Objects.requireNonNull(getContext()));
                        preview2.setOnOpenWith(new TaggedAction3(preview2, path, only, (byte) 2));
                        preview2.setOnMarkdownModeChanged(new TaggedFunction(this, (byte) 13));
                        preview2.setOnUnreadable(new TaggedAction3(preview2, this, only, (byte) 4));
                        // Kept so that setMarkdownMode can reach this preview later.
                        markdownView = preview2;
                        addView(preview2, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                        preview2.setContent(path, preview);
                        return;
                    }
                    Context ctx = getContext();
                    Objects.requireNonNull(ctx);
                    MediaHostLayout mediaHost = new MediaHostLayout(ctx, new DetailItemAction(this, only, (byte) 0));
                    addView(mediaHost, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                    ClipFileFamily family = info.getFamily();
                    // A value of 1 from ClipFileFamilySwitchMap selects the file viewer and 2
                    // selects video; every other value falls to the image branch.
                    switch (ClipFileFamilySwitchMap.$SwitchMap$app$welrizo$sdk$ClipFileFamily[family.ordinal()]) {
                        case 1: {
                            PrefetchRecyclerView fileView = new PrefetchRecyclerView(
                                    Objects.requireNonNull(getContext()));
                            int ap = dpToPx(16.0f);
                            fileView.setPadding(ap, ap, ap, ap);
                            fileView.setOnFailed(new DetailItemAction(this, only, (byte) 1));
                            mediaHost.addView(fileView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                            // Start loading the file once, unless the view is already stopped
                            if (fileView.source == null && !fileView.released) {
                                // source acts as the started marker. It is assigned before the
                                // load task is queued on the view's own executor, so a repeat of
                                // this check on the same view would skip the load.
                                fileView.source = path;
                                MultiTaskRunnable loadTask = new MultiTaskRunnable(fileView, path, (byte) 13);
                                fileView.executor.execute(loadTask);
                            }
                            break;
                        }
                        case 2: {
                            Uri uri = FileUtils.getUriForFile(Objects.requireNonNull(getContext()), path);
                            // Falls back to a file-scheme Uri built from the raw path when
                            // FileUtils yields none.
                            if (uri == null) uri = Uri.fromFile(new File(path));
                            FrameLayout container = new FrameLayout(getContext());
                            // Only outside preview mode does the container get 16dp padding; in
                            // preview mode the player and its controls fill it edge to edge.
                            if (!previewMode) {
                                int pad = dpToPx(16.0f);
                                container.setPadding(pad, pad, pad, pad);
                            }
                            mediaHost.addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                            // Preview mode uses the custom player with overlay controls. Otherwise
                            // a platform VideoView with a MediaController is centred at wrap size.
                            if (previewMode) {
                                VideoPlayerView player = new VideoPlayerView(Objects.requireNonNull(getContext()));
                                container.addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                                VideoPreviewControls controls = new VideoPreviewControls(
                                        getContext(), player, binderWrapper);
                                container.addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                                player.setOnPrepared(new ActionLambda(this, (byte) 3));
                                player.setOnError(new TaggedAction3(player, this, only, (byte) 3));
                                player.setVideoURI(uri);
                                return;
                            }
                            VideoView videoView = new VideoView(getContext());
                            container.addView(videoView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
                            MediaController controller = new MediaController(getContext());
                            // Anchoring the controller to the video view positions its playback
                            // bar relative to that view.
                            controller.setAnchorView(videoView);
                            videoView.setMediaController(controller);
                            videoView.setVideoURI(uri);
                            videoView.setOnPreparedListener(new VideoPreparedListener(videoView, this, (byte) 1));
                            videoView.setOnErrorListener(new VideoErrorListener(this, only, (byte) 0));
                            return;
                        }
                        default: {
                            ZoomableImageView zoomableImg = new ZoomableImageView(Objects.requireNonNull(getContext()), null);
                            zoomableImg.setContentDescription(only.name);
                            zoomableImg.setOnClickListener(new ClickDispatcher3(this, zoomableImg, only, (byte) 4));
                            // Outside preview mode, the image gets 16dp padding and setMaxFitScale
                            // receives the display density, e.g. 3.0 on a density-3 screen. In
                            // preview mode, the padding is 0 and no fit scale is set here.
                            int ip = previewMode ? 0 : dpToPx(16.0f);
                            zoomableImg.setPadding(ip, ip, ip, ip);
                            if (!previewMode) {
                                zoomableImg.setMaxFitScale(getResources().getDisplayMetrics().density);
                            }
                            mediaHost.addView(zoomableImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                            imageView = zoomableImg;
                            ClipboardRepository repo = ClipboardRepository.INSTANCE;
                            ClipDescriptor desc = only.clip.getDescriptor();
                            // The repository may return substitute image data for this path, type
                            // identifier and clip descriptor; when it returns null, the raw path
                            // is loaded instead.
                            Object override2 = repo.resolveImageData(path, info.getUti(), desc);
                            Object imageSource = override2 != null ? override2 : path;
                            ImageLoader.loadInto(zoomableImg, imageSource, new DispatchFunction3(this, zoomableImg, only, (byte) 3));
                            return;
                        }
                    }
                }
                return;
            }
            case 1:
                setUpSingle((ActionItem) CollectionUtils.single(items));
                return;
            case 2: {
                // Media grid
                int spacing = dpToPx(2.0f);
                getContext();
                // The grid starts at three columns. ClipGridSpanSizeLookup decides how many spans
                // each position takes, and a layout-change listener receives the 2dp spacing and
                // the grid manager.
                GridLayoutManager grid = new GridLayoutManager(getContext(), 3);
                RecyclerView gridView = new RecyclerView(getContext(), null);
                gridView.setLayoutManager(grid);
                // The adapter flag is true for the grid and false for the plain list.
                gridView.setAdapter(new ClipDetailAdapter(this, true));
                // Turning off clip-to-padding lets items scroll through the 8dp bottom padding
                // instead of being cut off at its edge.
                gridView.setClipToPadding(false);
                int vp = dpToPx(8.0f);
                gridView.setPadding(0, 0, 0, vp);
                grid.setSpanSizeLookup(new ClipGridSpanSizeLookup(this, grid));
                gridView.addOnLayoutChangeListener(new SpanCountUpdater(spacing, this, grid));
                addView(gridView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return;
            }
            case 3: {
                // Plain list with dividers
                RecyclerView list = new RecyclerView(getContext(), null);
                list.getContext();
                list.setLayoutManager(new LinearLayoutManager(list.getContext()));
                list.setAdapter(new ClipDetailAdapter(this, false));
                list.setClipToPadding(false);
                int hp = dpToPx(8.0f);
                // The list gets 8dp of top and bottom padding, and because clipping is off, rows
                // scroll through it.
                list.setPadding(0, hp, 0, hp);
                list.addItemDecoration(new DividerItemDecoration(list.getContext(), DividerItemDecoration.VERTICAL));
                addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                return;
            }
            default:
                Unreachable.fail();
                throw null;
        }
    }

    /**
     * Builds the summary layout: file icon, selectable title, subtitle and, unless the open mode
     * is NONE, an open button. The column sits in a FrameLayout inside a fill-viewport ScrollView.
     * The frame is stretched to the viewport height, so a short column is centred vertically and a
     * tall one scrolls.
     */
    private void setUpSingle(ActionItem item) {
        LinearLayout column = new LinearLayout(getContext());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        int hp = dpToPx(24.0f);
        int vp = dpToPx(32.0f);
        column.setPadding(hp, vp, hp, vp);

        // Icon
        FileIconView icon = new FileIconView(Objects.requireNonNull(getContext()));
        icon.setContentSize(72.0f, 88.0f);
        ClipFileTypeInfo typeInfo = item.typeInfo;
        ClipOpenMode mode = item.openMode;
        icon.bind(typeInfo, item.extension);
        // The icon is skipped by accessibility services; the title below it carries the item's
        // name.
        icon.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
        column.addView(icon, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Title
        TextView title = new TextView(getContext());
        title.setText(item.name);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20.0f);
        title.setTextColor(title.getContext().getColor(R.color.primary_text));
        title.setGravity(Gravity.CENTER);
        title.setTextIsSelectable(true);
        LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titleParams.topMargin = dpToPx(20.0f);
        column.addView(title, titleParams);

        // Subtitle
        TextView subtitle = new TextView(getContext());
        // With itemCount null, the summary is null. Otherwise the count both picks the plural form
        // and fills its format argument, e.g. 1 selects the singular string, formatted with 1.
        Number n = item.itemCount;
        String itemsSummary = n != null
                ? subtitle.getContext().getResources().getQuantityString(
                R.plurals.clip_detail_n_items, n.intValue(), n.intValue())
                : null;
        subtitle.setText(ClipEntryLabels.label(subtitle.getContext(), item, itemsSummary));
        subtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15.0f);
        subtitle.setTextColor(subtitle.getContext().getColor(R.color.secondary_text));
        subtitle.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams subParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        subParams.topMargin = dpToPx(12.0f);
        column.addView(subtitle, subParams);

        // Open button
        if (mode != ClipOpenMode.NONE) {
            View button = View.inflate(getContext(), R.layout.view_clip_detail_file_open_button, null);
            // The inflated layout's root must be a MaterialButton, or this cast throws
            // ClassCastException.
            MaterialButton btn = (MaterialButton) button;
            // EXTERNAL shows the Open text and icon; any other mode that is not NONE shows Quick
            // Look.
            btn.setText(mode == ClipOpenMode.EXTERNAL ? R.string.open : R.string.quick_look);
            btn.setIconResource(mode == ClipOpenMode.EXTERNAL ? R.drawable.ic_action_open : R.drawable.ic_action_quick_look);
            btn.setOnClickListener(new ClickDispatcher3(btn, this, item, (byte) 5));
            LinearLayout.LayoutParams btnParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            btnParams.topMargin = dpToPx(24.0f);
            column.addView(btn, btnParams);
        }

        // The long-press menu is attached to the whole column, and only when ClipOpener lists at
        // least one action.
        if (!ClipOpener.getActions(item).isEmpty()) {
            column.setOnLongClickListener(new ItemLongClickListener(this, item, (byte) 1));
        }

        ScrollView scroll = new ScrollView(getContext());
        scroll.setFillViewport(true);
        FrameLayout frame = new FrameLayout(getContext());
        frame.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        scroll.addView(frame, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT));
        addView(scroll, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Wires a row or cell view. A tap is set when the open mode is not NONE, and a long press when
     * ClipOpener lists actions. The theme's selectableItemBackground becomes the foreground
     * whenever either is active. When neither applies, listeners and foreground are cleared, so a
     * reused view keeps nothing from an earlier binding.
     */
    public void bindClickHandlers(View view, ActionItem item) {
        ClipOpenMode mode = item.openMode;
        boolean hasActions = mode != ClipOpenMode.NONE;
        view.setClickable(hasActions);
        view.setFocusable(hasActions);
        if (hasActions) {
            view.setOnClickListener(new ActionClickListener(this, item, (byte) 4));
        } else {
            // Setting a null listener still marks the view clickable on Android, so clickable has
            // to be turned off again afterwards.
            view.setOnClickListener(null);
            view.setClickable(false);
        }
        boolean hasActionMenu = !ClipOpener.getActions(item).isEmpty();
        if (hasActionMenu) {
            view.setOnLongClickListener(new ItemLongClickListener(this, item, (byte) 0));
        } else {
            // As with clicks, a null long-click listener still makes the view long-clickable, so
            // the flag is reset explicitly.
            view.setOnLongClickListener(null);
            view.setLongClickable(false);
        }
        Drawable foreground = null;
        if (!hasActions && !hasActionMenu) {
            foreground = null;
        } else {
            // resolveAttribute with reference resolution gives the drawable's resource id, which
            // is then loaded from the current theme's context.
            TypedValue typedValue = new TypedValue();
            Resources.Theme theme = getContext().getTheme();
            theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true);
            foreground = getContext().getDrawable(typedValue.resourceId);
        }
        view.setForeground(foreground);
    }

    /**
     * Scales by the stored density, rounds via RoundingUtils.roundToInt and clamps at 0. For
     * example, 16dp at density 2.75 gives 44, and a negative dp gives 0.
     */
    public int dpToPx(float dp) {
        return Math.max(0, RoundingUtils.roundToInt(dp * density));
    }

    /**
     * Replaces the current content with the summary layout. It acts only on the first call; later
     * calls return at the singleApplied guard.
     */
    public void rebind(ActionItem item, boolean isSelected) {
        if (singleApplied) return;
        singleApplied = true;
        ZoomableImageView iv = imageView;
        if (iv != null) {
            // Glide's clear cancels any pending load into the image view before it is detached;
            // any Throwable from it is swallowed so teardown continues.
            try {
                com.bumptech.glide.Glide.with(iv).clear(iv);
            } catch (Throwable ignored) {
            }
        }
        imageView = null;
        markdownView = null;
        String tempPath = item.path;
        ClipFileTypeInfo typeInfo = item.typeInfo;
        // updateConsent is called only when isSelected is set and the item has a path.
        if (isSelected && tempPath != null) {
            ClipboardRepository.INSTANCE.getInstance(Objects.requireNonNull(getContext()))
                    .updateConsent(typeInfo.getFileExt(), tempPath, false);
        }
        removeAllViews();
        // Forces EXTERNAL when a path exists and NONE otherwise, so the summary shows an Open
        // button only for items that have a file. The copy keeps every other field of the item.
        ClipOpenMode openMode = tempPath != null ? ClipOpenMode.EXTERNAL : ClipOpenMode.NONE;
        ActionItem forced = new ActionItem(item.clip, item.typeInfo, item.extension,
                item.name, item.byteSize, item.path, openMode,
                item.previewSource, item.previewPath, item.isDirectory,
                item.itemCount);
        setUpSingle(forced);
        Action shown = onShownAsSingle;
        if (shown != null) shown.run();
    }

    public void setMarkdownMode(MarkdownMode mode) {
        ClipDocumentPreview md = markdownView;
        if (md != null) {
            md.setMarkdownMode(mode);
        }
    }

    public FilteredItems getModel() {
        return model;
    }

    public Action getOnShownAsSingle() {
        return onShownAsSingle;
    }

    public void setOnShownAsSingle(Action action) {
        onShownAsSingle = action;
    }

    /**
     * True only in LIST or MEDIA_GRID mode when internalItems() is non-empty; every other mode
     * yields false.
     */
    public boolean getOffersQuickLookAction() {
        FilteredItems m = model;
        ClipListMode src = m.source;
        if (src == ClipListMode.LIST || src == ClipListMode.MEDIA_GRID) {
            return !m.internalItems().isEmpty();
        }
        return false;
    }

    public Function1 getOnMarkdownModeChanged() {
        return onMarkdownModeChanged;
    }

    public void setOnMarkdownModeChanged(Function1 handler) {
        onMarkdownModeChanged = handler;
    }

    public BinaryFunction getOnMediaDimensionsChanged() {
        return onMediaDimensionsChanged;
    }

    public void setOnMediaDimensionsChanged(BinaryFunction handler) {
        onMediaDimensionsChanged = handler;
    }
}
