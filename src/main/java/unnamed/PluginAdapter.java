/*
 * A RecyclerView adapter shared by four hosts, where the viewType byte fixed at construction
 * decides how host is cast and which branch every callback takes. Case 0 shows clip media, playing
 * videos in a new VideoView and loading images otherwise. Case 1 shows strip thumbnails sized from
 * stored aspect ratios and filled from a bitmap cache. Case 2 builds editable list rows with a
 * drag handle and a remove button, and the default case fills frames from view-builder functions.
 * Create, bind and recycle must agree on the holder class for each branch, and recycling undoes
 * what binding attached.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.TextView;
import android.widget.VideoView;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import kotlin.math.MathKt;

import app.welrizo.sdk.ClipFileFamily;
import app.welrizo.v1.R;
import app.welrizo.v1.ui.clips.detail.ClipMediaViewerActivity;
import app.welrizo.v1.ui.form.ListEditActivity;

import java.io.File;
import java.util.LinkedHashMap;
import kotlin.jvm.internal.Intrinsics;

public final class PluginAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    // Selects which host this adapter serves: 0 media viewer, 1 image strip, 2 list editor, else view factories.
    public final byte viewType;
    public final Object host;

    public PluginAdapter(Object host, byte viewType) {
        this.viewType = viewType;
        this.host = host;
    }

    @Override
    public int getItemCount() {
        // Each count comes from its host's list; in case 2 a null model throws the
        // uninitialized-property error instead of returning zero.
        switch (viewType) {
            case 0: return ((ClipMediaViewerActivity) host).items.size();
            case 1: return ((PrefetchRecyclerView) host).aspectRatios.size();
            case 2: {
                var model = ((ListEditActivity) host).model;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                return ListUtils.toList(model.items).size();
            }
            default: return ((PluginApprovalDialog) host).items.size();
        }
    }

    @Override
    public long getItemId(int position) {
        switch (viewType) {
            // Case 1 uses the position as a stable id; the other branches fall back to the base
            // implementation.
            case 1: return position;
            default: return super.getItemId(position);
        }
    
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (viewType) {
            case 0: {
                final var vh = (ClipMediaViewHolder) holder;
                var container = vh.container;
                final var item = (ClipMediaItem) ((ClipMediaViewerActivity) host).items.get(position);
                var source = item.path;
                var imageView = vh.imageView;
                // Cancels any image load still pending on this reused view before rebinding; any
                // error from the clear is ignored.
                try {
                    var requestManager = com.bumptech.glide.Glide.with(imageView);
                    
                    requestManager.getClass();
                    requestManager.clear(new DrawableImageViewTarget(imageView));
                  } catch (Throwable localThrowable) {}

                // A VideoView left from the previous binding is stopped and removed, so each bind
                // starts with no video in the container.
                var existing = vh.videoView;
                if (existing != null) {
                    existing.stopPlayback();
                    container.removeView(existing);
                }
                vh.videoView = null;

                vh.buttonContainer.setVisibility(View.GONE);
                var placeholder = vh.placeholder;
                var ti = item.typeInfo;
                placeholder.bind(ti, item.uti);
                vh.openButton.setOnClickListener(new ActionClickListener(vh.activity, item, (byte) 5));

                container.setContentDescription(item.description);

                // Videos get a new VideoView added at index 0 of the container, which puts it
                // behind the other children, and the image view is hidden.
                if (ti.getFamily() == ClipFileFamily.VIDEO) {
                    imageView.setVisibility(View.GONE);
                    var ctx = container.getContext();
                    var videoView = new VideoView(ctx);
                    // The video keeps its size and is centred.
                    var lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
                    container.addView(videoView, 0, lp);

                    var mc = new MediaController((Context) vh.activity);
                    mc.setAnchorView(container);
                    videoView.setMediaController(mc);

                    var uri = FileUtils.getUriForFile((Context) vh.activity, source);
                    // If the provider gives no URI, a plain file URI built from the path is used.
                    if (uri == null) {
                        uri = Uri.fromFile(new File(source));
                    }
                    videoView.setVideoURI(uri);

                    videoView.setOnPreparedListener(new VideoPreparedListener(videoView, (byte) 0));
                    videoView.setOnErrorListener(new VideoErrorListener(videoView, vh, (byte) 1));
                    vh.videoView = videoView;
                } else {
                    imageView.setVisibility(View.VISIBLE);
                    var repository = ClipboardRepository.INSTANCE;
                    Object imageData = ClipboardRepository.resolveImageData(source, ti.getUti(), null);
                    // Resolved image data is used when available; otherwise the raw path goes to
                    // the loader.
                    if (imageData == null) imageData = source;
                    ImageLoader.loadInto(imageView, imageData, new HolderCallback(vh, (byte) 15));
                }
                break;
            }
            case 1: {
                final ThumbnailHolder vh = (ThumbnailHolder) holder;
                var strip = (PrefetchRecyclerView) host;
                var imageView = vh.imageView;
                // Rebinding a holder to the same position keeps its current bitmap. A new position
                // clears that position's failure count and always sets the image, even to null, so
                // an old thumbnail does not stay visible.
                boolean expectedBinding = vh.boundPosition == position;
                vh.boundPosition = position;
                if (!expectedBinding) {
                    strip.failureCounts.remove(Integer.valueOf(position));
                }
                // The height is the stored ratio times the content width: a width of 1080 with
                // ratio 0.75 gives rows 810 high.
                strip.lastWidth = strip.getContentWidth();
                float resolvedWidth = strip.lastWidth;
                float ratio = ((Number) strip.aspectRatios.get(position)).floatValue();
                int height = MathKt.roundToInt(ratio * resolvedWidth);
                var params = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, height);
                imageView.setLayoutParams(params);

                Integer key = Integer.valueOf(position);
                var cache = strip.bitmapCache;
                Bitmap cached = (Bitmap) ((LinkedHashMap) cache.store).get(key);

                if (cached != null || !expectedBinding) {
                    imageView.setImageBitmap(cached);
                }
                break;
            }
            case 2: {
                // Rows built in onCreateViewHolder hold the handle, the text and the remove button
                // in that order, and these child indexes depend on it.
                var row = (LinearLayout) holder.itemView;
                var tv = (TextView) row.getChildAt(1);
                var model = ((ListEditActivity) host).model;
                if (model == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("model");
                    throw null;
                }
                tv.setText((CharSequence) ListUtils.toList(model.items).get(position));

                // Each tag holds the bound position and is rewritten on every bind, because rows
                // are reused for other positions.
                row.setTag("list-edit-item:" + position);
                row.getChildAt(2).setTag("list-edit-remove:" + position);
                row.getChildAt(0).setTag("list-edit-handle:" + position);
                break;
            }
            default: {
                var fl = (FrameLayout) holder.itemView;
                // The previous builder's view is removed before adding the view for this position,
                // so a reused frame holds a single child.
                fl.removeAllViews();
                var builder = (UnaryCallback) ((PluginApprovalDialog) host).items.get(position);
                var ctx = fl.getContext();
                var view = (View) builder.invoke(ctx);
                fl.addView(view);
            }
        }
    }

    
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only this.viewType is used to branch; the framework's viewType argument is ignored.
        switch (this.viewType) {
            case 0: {
                var activity = (ClipMediaViewerActivity) host;
                var fl = new FrameLayout(parent.getContext());
                return new ClipMediaViewHolder(activity, fl);
            }
            case 1: {
                var imageView = new ImageView(parent.getContext());
                var activity = (PrefetchRecyclerView) host;
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                imageView.setBackgroundColor(activity.selectedColor);
                imageView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                var holder = new ThumbnailHolder(imageView);
                // Every thumbnail holder created is recorded in the host's activeSet.
                activity.activeSet.add(holder);
                return holder;
            }
            case 2: {
                var activity = (ListEditActivity) host;

                var h = parent;
                var root = new LinearLayout(h.getContext());
                root.setGravity(Gravity.CENTER_VERTICAL);
                // Rows are at least 56dp high, and the handle and remove button each get a 48dp
                // square with 12dp padding on every side.
                root.setMinimumHeight(DensityUtils.dpToPx(56));
                root.setPadding(DensityUtils.dpToPx(8), 0, DensityUtils.dpToPx(4), 0);

                var dragHandle = new ImageView(h.getContext());
                dragHandle.setImageResource(R.drawable.ic_clip_row_drag_handle);
                dragHandle.setColorFilter(activity.getColor(R.color.setting_message));
                dragHandle.setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12));
                dragHandle.setContentDescription(activity.getString(R.string.form_list_drag));

                var elementText = new TextView(h.getContext());
                ToneStyles.applyTextStyle(elementText, TextStyle.LARGE);
                elementText.setTextColor(activity.getColor(R.color.setting_title));
                elementText.setMaxLines(1);
                elementText.setEllipsize(TextUtils.TruncateAt.END);

                var removeButton = new ImageView(h.getContext());
                removeButton.setImageResource(R.drawable.ic_action_close);
                removeButton.setColorFilter(activity.getColor(R.color.setting_message));
                removeButton.setPadding(DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12), DensityUtils.dpToPx(12));
                removeButton.setContentDescription(activity.getString(R.string.form_list_remove));

                root.addView(dragHandle, new LinearLayout.LayoutParams(DensityUtils.dpToPx(48), DensityUtils.dpToPx(48)));
                // Zero width with weight 1 gives the text all the space left between the two 48dp
                // icons.
                root.addView(elementText, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f));
                root.addView(removeButton, new LinearLayout.LayoutParams(DensityUtils.dpToPx(48), DensityUtils.dpToPx(48)));
                root.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));

                // The holder is built before the listeners because both listeners are given it.
                var holder = new TouchEvent(root);
                dragHandle.setOnTouchListener(new TouchDispatcher(activity, holder, (byte) 2));
                removeButton.setOnClickListener(new ActionClickState(holder, activity, this, (byte) 9));
                return holder;
            }
            default: {
                var fl = new FrameLayout(parent.getContext());
                fl.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                return new TouchEvent(fl);
            }
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // Recycling undoes binding: case 0 cancels image loads and removes any video, case 1
        // forgets the bound position and clears the drawable, and the other branches keep their
        // views.
        switch (viewType) {
            case 0: {
                final var vh = (ClipMediaViewHolder) holder;
                var imageView = vh.imageView;
                try {
                    var requestManager = com.bumptech.glide.Glide.with((View) imageView);
                    requestManager.getClass();
                    requestManager.clear(new DrawableImageViewTarget(imageView));
                  } catch (Throwable localThrowable) {}

                var videoView = vh.videoView;
                if (videoView != null) {
                    videoView.stopPlayback();
                    vh.container.removeView((View) videoView);
                }
                vh.videoView = null;
                break;
            }
            case 1: {
                final ThumbnailHolder vh = (ThumbnailHolder) holder;
                // -1 never matches a real position, so the next bind of this holder always
                // replaces its bitmap.
                vh.boundPosition = -1;
                vh.imageView.setImageDrawable(null);
                break;
            }
            default:
                break;
        }
    }
}
