/*
 * Wraps one delegate object and adapts it to many unrelated roles: a CameraX image reader that
 * rewraps every image it hands out, a Glide stream rewinder and asset loader factory, RecyclerView
 * child-bounds queries, a ViewPager2 page advancer, settings JSON parsing, and several small
 * callbacks. A constructor fixes the type byte and the delegate. Each method that casts the
 * delegate works only when the instance was built with a delegate of that class; otherwise it
 * throws ClassCastException. The methods close, onResult and closeOnError choose their behavior
 * from the type byte.
 */
package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Matrix;
import android.util.Log;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import androidx.camera.core.ImageProxy;
import androidx.camera.core.ImmutableImageInfo;
import androidx.camera.core.Preview;
import androidx.camera.core.SettableImageProxy;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.ImageReaderProxy;
import androidx.camera.core.impl.TagBundle;
import androidx.camera.view.PreviewView;
import androidx.datastore.core.CorruptionException;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.clipboard.Clip;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;
import com.bumptech.glide.load.data.DataRewinder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.model.ResourceLoader;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegateHolder2 implements ImageReaderProxy, DataRewinder<Object>, ChildBoundsCallback, ResultCallback9, Preview.SurfaceProvider, EntryProvider, PageCommand, CorruptionRecovery, ModelLoaderFactory<Integer, AssetFileDescriptor> {
    /**
     * Set once by the constructor; only close, onResult and closeOnError branch on it.
     */
    public final byte type;
    /**
     * Its class depends on which constructor ran; the methods cast it without checking.
     */
    public Object delegate;

    public DelegateHolder2(Object delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    public DelegateHolder2(Context context) {
        this.type = 2;
        this.delegate = context;
    }

    public DelegateHolder2(InputStream source, ArrayPool pool) {
        this.type = 1;
        RecyclableBufferedInputStream memory = new RecyclableBufferedInputStream(source, pool);
        this.delegate = memory;
        // Marks the start with a limit of 5,242,880 bytes, so the reset in rewindAndGet can return
        // to the start while reads stay within that limit.
        memory.mark(5 * 1024 * 1024);
    }

    /**
     * The name key is not stored; only the delegate and type 28 are kept.
     */
    public DelegateHolder2(Object contextHolder, IdentityNameKey nameKey) {
        this.type = 28;
        this.delegate = contextHolder;
    }

    // the byte is used as type
    public DelegateHolder2(byte type) {
        this.type = type;
        // Type 29 stores a new SparseIntArray, type 22 leaves the delegate null, and every other
        // type gets a ThrottleClock reading elapsedRealtime.
        switch (type) {
            case 29:
                Object base = com.google.android.gms.common.GoogleApiAvailabilityLight.getInstance();
                this.delegate = new SparseIntArray();
                break;
            case 22:
                break;
            default: {
                ThrottleClock obs = new ThrottleClock((ClockSource) () -> android.os.SystemClock.elapsedRealtime());
                this.delegate = obs;
                break;
            }
        }
    }

    public Action getSettings() {
        return new PluginTaskRunner((byte)11);
    }

    /**
     * A settings_version other than 3 is logged and answered with the default policy built from
     * the delegate. Version 3 reads every field, using the stated defaults when a key is absent. A
     * missing settings_version or features object makes getJSONObject or getInt throw
     * JSONException.
     */
    public RateConfig parseSettings(JSONObject source) throws JSONException {
        int settingsVersion = source.getInt("settings_version");
        TypedAdapter transform;
        if (settingsVersion != 3) {
            Log.e("FirebaseCrashlytics",
                    "Could not determine SettingsJsonTransform for settings version " + settingsVersion
                    + ". Using default settings values.", null);
            transform = new TypedAdapter((byte)14);
        } else {
            transform = new TypedAdapter((byte)25);
        }
        SetupSupport support = (SetupSupport) delegate;
        if (transform.kind == 14) {
            return TypedAdapter.buildDefaultPolicy(support);
        }
        source.optInt("settings_version", 0);
        int cacheDuration = source.optInt("cache_duration", 3600);
        double uploadRate = source.optDouble("on_demand_upload_rate_per_minute", 10.0);
        double backoffBase = source.optDouble("on_demand_backoff_base", 1.2);
        int backoffStep = source.optInt("on_demand_backoff_step_duration_seconds", 60);
        SessionSettings session;
        // Without a session object, the limit falls back to 8 events, read from an empty
        // JSONObject.
        if (source.has("session")) {
            int maxEvents = source.getJSONObject("session").optInt("max_custom_exception_events", 8);
            session = new SessionSettings(maxEvents, false);
        } else {
            int maxEvents = new JSONObject().optInt("max_custom_exception_events", 8);
            session = new SessionSettings(maxEvents, false);
        }
        JSONObject features = source.getJSONObject("features");
        boolean collectReports = features.optBoolean("collect_reports", true);
        boolean collectAnrs = features.optBoolean("collect_anrs", false);
        boolean collectBuildIds = features.optBoolean("collect_build_ids", false);
        RetryFlags flags = new RetryFlags(collectReports, collectAnrs, collectBuildIds);
        // When expires_at is absent, the expiry is the current time plus the cache duration, e.g.
        // 3600 s gives 3,600,000 ms; multiplying by 1000L keeps the product a long.
        long expiresAt = source.has("expires_at") ? source.optLong("expires_at")
                : System.currentTimeMillis() + cacheDuration * 1000L;
        return new RateConfig(expiresAt, session, flags, uploadRate, backoffBase, backoffStep);
    }

    /**
     * Reports the detach and stops any animation on the child before removing it. When no child
     * exists at that index, the notify step is skipped but removeViewAt still runs.
     */
    public void removeItemAt(int index) {
        RecyclerView rv = (RecyclerView) delegate;
        View child = rv.getChildAt(index);
        if (child != null) {
            rv.onChildDetachedFromWindow(child);
            child.clearAnimation();
        }
        rv.removeViewAt(index);
    }

    public void closeOnError(Throwable throwable) {
        try {
            // Only type 0 closes the delegate; for other types the call does nothing.
            switch (type) {
                case 0:
                    ((AutoCloseable) delegate).close();
                    break;
            }
        } catch (Throwable e) {
            // A failure from close propagates unchanged, even when it is a checked exception.
            throw sneakyThrow(e);
        }
    }

    private void ignoreError(Throwable e) {
    }

    @Override
    public Surface getSurface() {
        return ((ImageReaderProxy) delegate).getSurface();
    }

    @Override
    public ImageProxy acquireLatestImage() {
        ImageReaderProxy reader = (ImageReaderProxy) delegate;
        return wrapImage(reader.acquireLatestImage());
    }

    @SuppressWarnings("UnsafeOptInUsageError")
    public static ImageProxy wrapImage(ImageProxy image) {
        return image == null ? null : new SettableImageProxy(image, new Size(image.getWidth(), image.getHeight()), ImmutableImageInfo.create(TagBundle.emptyBundle(), image.getImage().getTimestamp(), 0, new Matrix(), 0));
    }

    @Override
    public void close() {
        // Type 10 closes the wrapped reader; every other type treats the delegate as a dialog and
        // dismisses it.
        switch (type) {
            case 10:
                ((ImageReaderProxy) delegate).close();
                break;
            default:
                ((PluginRunDialog) delegate).dismiss();
                break;
        }
    }

    @Override
    public int getHeight() {
        return ((ImageReaderProxy) delegate).getHeight();
    }

    @Override
    public int getWidth() {
        return ((ImageReaderProxy) delegate).getWidth();
    }

    @Override
    public int getImageFormat() {
        return ((ImageReaderProxy) delegate).getImageFormat();
    }

    @Override
    public int getMaxImages() {
        return ((ImageReaderProxy) delegate).getMaxImages();
    }

    @Override
    public ImageProxy acquireNextImage() {
        return wrapImage(((ImageReaderProxy) delegate).acquireNextImage());
    }

    @Override
    public void clearOnImageAvailableListener() {
        ((ImageReaderProxy) delegate).clearOnImageAvailableListener();
    }

    @Override
    public void onResult(Object ignored) {
        // Type 0 ignores the value, type 8 passes it to the function, and every other type runs
        // the Runnable. The Void casts throw ClassCastException for any non-null argument of
        // another type.
        switch (type) {
            case 0: {
                Void unused = (Void) ignored;
                break;
            }
            case 8:
                ((kotlin.jvm.functions.Function1) delegate).invoke(ignored);
                break;
            default: {
                Void result = (Void) ignored;
                ((Runnable) delegate).run();
                break;
            }
        }
    }

    public void flush() {
    }

    @Override
    public boolean advancePage(View page) {
        ViewPager2 pager = (ViewPager2) page;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 outer = (ViewPager2) delegate;
        if (outer.isUserInputEnabled()) {
            outer.setCurrentItem(nextItem, true);
        }
        return true;
    }

    @Override
    public void cleanup() {
        ((RecyclableBufferedInputStream) delegate).release();
    }

    @Override
    public Object rewindAndGet() throws IOException {
        RecyclableBufferedInputStream memory = (RecyclableBufferedInputStream) delegate;
        memory.reset();
        return memory;
    }

    @Override
    public Object handleCorruption(CorruptionException exception) {
        // The function's return value becomes the recovered data.
        return ((kotlin.jvm.functions.Function1) delegate).invoke(exception);
    }

    @Override
    public void onSurfaceRequested(SurfaceRequest useCase) {
        // The view's own surface provider picks the implementation, binds the camera and attaches
        // the surface; off the main thread it posts itself there.
        ((PreviewView) delegate).getSurfaceProvider().onSurfaceRequested(useCase);
    }

    @Override
    public ModelLoader<Integer, AssetFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
        return new ResourceLoader.AssetFileDescriptorFactory((Resources) delegate).build(multiFactory);
    }

    @Override
    public void teardown() {
    }

    @Override
    public int getOffset() {
        RecyclerView.LayoutManager flm = (RecyclerView.LayoutManager) delegate;
        int width = flm.getWidth();
        return width - flm.getPaddingRight();
    }

    @Override
    public void setOnImageAvailableListener(ImageReaderProxy.OnImageAvailableListener listener, Executor executor) {
        // The listener is handed this reader, so the images it acquires are wrapped too.
        ((ImageReaderProxy) delegate).setOnImageAvailableListener(reader -> listener.onImageAvailable(this), executor);
    }

    /**
     * Always reports non-empty.
     */
    public boolean isEmpty() {
        return false;
    }

    public Integer indexOf(Clip clip) {
        // getClass throws NullPointerException for a null clip; every other clip gets the same
        // string resource id.
        clip.getClass();
        return R.string.plugin_run_action_failed;
    }

    @Override
    public PanelEntry getEntry() {
        String entry = ((PluginRunDialog) delegate).requireArguments().getString("entry");
        // A missing argument becomes an empty name, and valueOf then throws
        // IllegalArgumentException, since no enum constant has an empty name.
        return PanelEntry.valueOf(entry == null ? "" : entry);
    }

    public String toJson(Object source) {
        return ((Gson) delegate).toJson(source);
    }

    @Override
    public View getChildAt(int index) {
        return ((RecyclerView.LayoutManager) delegate).getChildAt(index);
    }

    @Override
    public int getSpanCount() {
        // Returns the left padding, the start of the content area, which pairs with the end edge
        // from getOffset.
        return ((RecyclerView.LayoutManager) delegate).getPaddingLeft();
    }

    @Override
    public int getRightOffset(View view) {
        // Adds the right margin to the decorated right edge, giving the child's outer edge
        // including its margin.
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        return ((RecyclerView.LayoutManager) delegate).getDecoratedRight(view) + lp.rightMargin;
    }

    @Override
    public int getLeftOffset(View view) {
        RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
        // Subtracts the left margin from the decorated left edge, for the same outer-edge measure.
        return ((RecyclerView.LayoutManager) delegate).getDecoratedLeft(view) - lp.leftMargin;
    }

    public void selectRange(int start, int end, boolean selected) {
        ClipHistoryAdapter ma = (ClipHistoryAdapter) delegate;
        LogUtil.logVerbose("selectRange " + start + " " + end + " " + selected, "MultipleItemAdapter");
        // Clamps the range to 0 and to the last index that CollectionUtilsKt reports. If that
        // index is 4, start -2 and end 10 become 0..4; a range that ends inverted returns without
        // notifying.
        int safeStart = Math.max(start, 0);
        int safeEnd = Math.min(end, CollectionUtilsKt.lastIndexOf(ma.getItems()));
        if (safeStart > safeEnd) {
            return;
        }
        for (int i = safeStart; i <= safeEnd; i++) {
            ((FlaggedValue) ma.getItems().get(i)).flagged = selected;
            ObjectHolder2 selectionListener = ma.clipSelection;
            // For each changed item, a set selection listener drops the pending key from its
            // repository.
            if (selectionListener != null) {
                ((ClipPreviewContainer) ((FlaggedValue) ma.getItems().get(i)).value).getClass();
                ContextMenuPreviewHolder np = (ContextMenuPreviewHolder) selectionListener.value;
                String pendingKey = np.pendingKey;
                if (pendingKey != null) {
                    np.repository.remove(pendingKey);
                }
            }
        }
        // The range is inclusive, so the count adds one, e.g. 0..4 gives 5.
        ma.notifyItemRangeChanged(safeStart, safeEnd - safeStart + 1);
    }

    /**
     * Does nothing for a null host. An editor or edit-mode host takes focus itself; otherwise the
     * view that already has focus in the root is used, with the root's content view as a fallback.
     * A task is posted on that view only while its window has focus.
     */
    public void focusView() {
        View host = (View) delegate;
        if (host == null) {
            return;
        }
        View focused;
        if (host.isInEditMode() || host.onCheckIsTextEditor()) {
            host.requestFocus();
            focused = host;
        } else {
            View root = host.getRootView();
            focused = root.findFocus();
        }
        if (focused == null) {
            View root = host.getRootView();
            focused = root.findViewById(android.R.id.content);
        }
        if (focused == null) {
            return;
        }
        if (!focused.hasWindowFocus()) {
            return;
        }
        focused.post(new ViewAnimationTask(focused, (byte)5));
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original throwable propagates as it is.
        throw (T) thrown;
    }

}
