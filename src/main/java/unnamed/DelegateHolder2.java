package unnamed;

import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.util.Log;
import android.util.Rational;
import android.util.Size;
import android.util.SparseIntArray;
import android.view.Surface;
import android.view.View;

import androidx.camera.view.PreviewView;
import androidx.datastore.core.CorruptionException;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.welrizo.clipboard.Clip;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipPreviewContainer;

import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

public class DelegateHolder2 implements ImageReaderSource, StreamRewinder, ChildBoundsCallback, ResultCallback9, SurfaceProviderHandler, ClipStore, EntryProvider, PlayerControls, PageCommand, CorruptionRecovery, TaskFactory, LoaderFactory, ActionValidator {
    public final byte type;
    public Object delegate;

    public DelegateHolder2(Object delegate, byte type) {
        this.type = type;
        this.delegate = delegate;
    }

    public DelegateHolder2(Context context) {
        this.type = 2;
        this.delegate = new ContextTask(context, (byte)2);
    }

    // The lazy value is created but not kept.
    public DelegateHolder2(ServiceHolder sc, ServiceOptions manager, TransportFactory transportFactory) {
        this.type = 25;
        this.delegate = sc;
        DependencyProvider supplier = new DependencyProvider(this, (byte)12);
        new SynchronizedLazy(supplier);
    }

    public DelegateHolder2(InputStream source, ByteArrayPool pool) {
        this.type = 1;
        ByteSource2 memory = new ByteSource2(source, pool);
        this.delegate = memory;
        memory.mark(5 * 1024 * 1024);
    }

    public DelegateHolder2(ContextHolder contextHolder, IdentityNameKey nameKey) {
        this.type = 28;
        this.delegate = contextHolder;
    }

    // the byte is used as type
    public DelegateHolder2(byte type) {
        this.type = type;
        switch (type) {
            case 29:
                Object base = GoogleApiDefaults.instance;
                this.delegate = new SparseIntArray();
                break;
            case 22:
                break;
            default: {
                AnimationWrapper obs = new AnimationWrapper((byte)29);
                this.delegate = obs;
                break;
            }
        }
    }

    @Override
    public Action getSettings() {
        return new PluginTaskRunner((byte)11);
    }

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
        FeatureFlags flags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);
        long expiresAt = source.has("expires_at") ? source.optLong("expires_at")
                : System.currentTimeMillis() + cacheDuration * 1000L;
        return new RateConfig(expiresAt, session, flags, uploadRate, backoffBase, backoffStep);
    }

    public void removeItemAt(int index) {
        RecyclerView rv = (RecyclerView) delegate;
        View child = rv.getChildAt(index);
        if (child != null) {
            rv.s(child);
            child.clearAnimation();
        }
        rv.removeViewAt(index);
    }

    @Override
    public void closeOnError(Throwable throwable) {
        try {
            switch (type) {
                case 0:
                    ((PendingTask) delegate).close();
                    break;
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private void ignoreError(Throwable e) {
    }

    @Override
    public Surface getSurface() {
        return ((SharedStateHolder) delegate).getSurface();
    }

    @Override
    public PendingTask getLatestImage() {
        SharedStateHolder reader = (SharedStateHolder) delegate;
        return wrapImage(reader.getLatestImage());
    }

    public static ResultData wrapImage(PendingTask image) {
        return image == null ? null : new ResultData(image, new Size(image.getWidth(), image.getHeight()), new EventRecord(new SpanEvent(null, TagMap.EMPTY, image.getImage().getTimestamp())));
    }

    @Override
    public void close() {
        switch (type) {
            case 10:
                ((SharedStateHolder) delegate).close();
                break;
            default:
                ((PanelFragment) delegate).dismiss();
                break;
        }
    }

    @Override
    public int getHeight() {
        return ((SharedStateHolder) delegate).getHeight();
    }

    @Override
    public int getWidth() {
        return ((SharedStateHolder) delegate).getWidth();
    }

    @Override
    public int getFormat() {
        return ((SharedStateHolder) delegate).getFormat();
    }

    @Override
    public int getMode() {
        return ((SharedStateHolder) delegate).getMode();
    }

    @Override
    public PendingTask getImage() {
        return wrapImage(((SharedStateHolder) delegate).getImage());
    }

    @Override
    public void unbind() {
        ((SharedStateHolder) delegate).unbind();
    }

    @Override
    public void onResult(Object ignored) {
        switch (type) {
            case 0: {
                Void unused = (Void) ignored;
                break;
            }
            case 8:
                ((ResultListener) delegate).invoke(ignored);
                break;
            default: {
                Void result = (Void) ignored;
                ((DeferredAction) delegate).run();
                break;
            }
        }
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean advancePage(View page) {
        ViewPager2 pager = (ViewPager2) page;
        ScriptScope ss = (ScriptScope) delegate;
        int nextItem = pager.getCurrentItem() + 1;
        ViewPager2 outer = (ViewPager2) ss.pager;
        if (outer.v0) {
            outer.d(nextItem, true);
        }
        return true;
    }

    @Override
    public void flush2() {
        ((ByteSource2) delegate).release();
    }

    @Override
    public Object resetAndGet() {
        ByteSource2 memory = (ByteSource2) delegate;
        memory.reset();
        return memory;
    }

    @Override
    public Object handleCorruption(CorruptionException exception) {
        return ((CorruptionFunction) delegate).invoke(exception);
    }

    @Override
    public void bindSurfaceProvider(ImageSource useCase) {
        if (!ThreadUtils.isMainThread()) {
            ContextCompat.getMainExecutor(((PreviewView) delegate).getContext()).execute(new CopiedResetTask(this, useCase, (byte)22));
            return;
        }
        LogGate.debug("PreviewView", "Surface requested by Preview.");
        final PluginSession2 cameraInternal = useCase.camera;
        final PreviewView view = (PreviewView) delegate;
        view.m0 = cameraInternal.getSession();
        ImageRegionState observable = view.l0;
        Rect rect = cameraInternal.getSession().getSensorRect();
        observable.getClass();
        new Rational(rect.width(), rect.height());
        synchronized (observable) {
            observable.cropRect = rect;
        }
        useCase.setListener(ContextCompat.getMainExecutor(((PreviewView) delegate).getContext()), new PreviewTask(this, cameraInternal, useCase, (byte)7));
        if (!(view.f0 instanceof SurfacePreviewRenderer) || PreviewView.b(useCase, view.e0)) {
            if (PreviewView.b(useCase, view.e0)) {
                TexturePreviewRenderer pip = new TexturePreviewRenderer(view, view.h0);
                pip.detached = false;
                pip.frameCompleter = new AtomicReference<>();
                view.f0 = pip;
            } else {
                view.f0 = new SurfacePreviewRenderer(view, view.h0);
            }
        }
        StreamingSession state = new StreamingSession(cameraInternal.getSession(), view.j0, view.f0);
        ((PreviewView) delegate).k0.set(state);
        PluginSession plugin = cameraInternal.getController();
        plugin.addObserver(ContextCompat.getMainExecutor(((PreviewView) delegate).getContext()), state);
        ((PreviewView) delegate).f0.onSurfaceRequested(useCase, new PreviewTask(this, state, cameraInternal, (byte)8));
        if (((PreviewView) delegate).indexOfChild(view.g0) == -1) {
            view.addView(view.g0);
        }
    }

    @Override
    public UriLoader create(MultiServiceHolder multiFactory) {
        return new ResourceAssetLoader((Resources) delegate, multiFactory.getModelLoader(Uri.class, AssetFileDescriptor.class));
    }

    @Override
    public int getOffset() {
        LayoutManagerBase flm = (LayoutManagerBase) delegate;
        int width = flm.width;
        return width - flm.getPaddingRight();
    }

    @Override
    public void addListener(ImageAvailableListener listener, Executor executor) {
        ((SharedStateHolder) delegate).addListener(new TaggedCallback(this, listener, (byte)20), executor);
    }

    @Override
    public void setSpeed(float speed) {
        ((QuickInputFloatWindowController) delegate).applySpeed(this, speed);
    }

    @Override
    public void setVolume(float value) {
        ((QuickInputFloatWindowController) delegate).applyVolume(this, value);
    }

    @Override
    public boolean isPlaying() {
        DragSession dragSession = ((QuickInputFloatWindowController) delegate).gestureState.dragSession;
        if (dragSession == null) {
            return false;
        }
        boolean draggingToClose = dragSession.closeTarget.dragging;
        float boxAlpha = dragSession.box.alpha;
        float progress = dragSession.progress;
        return draggingToClose && (progress < 0.5f || boxAlpha < 0.97f);
    }

    @Override
    public boolean isMuted() {
        return ((QuickInputFloatWindowController) delegate).checkMuted(this, false);
    }

    @Override
    public boolean isEmpty() {
        return false;
    }

    @Override
    public Integer indexOf(Clip clip) {
        clip.getClass();
        return R.string.plugin_run_action_failed;
    }

    @Override
    public PanelEntry getEntry() {
        String entry = ((PanelFragment) delegate).requireArguments().getString("entry");
        return PanelEntry.valueOf(entry == null ? "" : entry);
    }

    public String toJson(Object source) {
        StringWriter writer = new StringWriter();
        try {
            Builder serializer = (Builder) delegate;
            JsonTreeWriter st = new JsonTreeWriter(writer, serializer.adapters, serializer.serializeNulls, serializer.htmlSafe, serializer.indent);
            st.write(source);
            st.finish();
            st.out.flush();
        } catch (IOException ignored) {
        }
        return writer.toString();
    }

    @Override
    public View getChildAt(int index) {
        return ((LayoutManagerBase) delegate).getChildAt(index);
    }

    @Override
    public int getSpanCount() {
        return ((LayoutManagerBase) delegate).getPaddingLeft();
    }

    @Override
    public int getRightOffset(View view) {
        ItemLayoutParams lp = (ItemLayoutParams) view.getLayoutParams();
        return LayoutManagerBase.getDecoratedRight(view) + lp.rightMargin;
    }

    @Override
    public int getLeftOffset(View view) {
        ItemLayoutParams lp = (ItemLayoutParams) view.getLayoutParams();
        return LayoutManagerBase.getDecoratedLeft(view) - lp.leftMargin;
    }

    public void selectRange(int start, int end, boolean selected) {
        ClipHistoryAdapter ma = (ClipHistoryAdapter) delegate;
        LogUtil.logVerbose("selectRange " + start + " " + end + " " + selected, "MultipleItemAdapter");
        int safeStart = Math.max(start, 0);
        int safeEnd = Math.min(end, CollectionUtilsKt.lastIndexOf(ma.getItems()));
        if (safeStart > safeEnd) {
            return;
        }
        for (int i = safeStart; i <= safeEnd; i++) {
            ((FlaggedValue) ma.getItems().get(i)).flagged = selected;
            ObjectHolder2 selectionListener = ma.clipSelection;
            if (selectionListener != null) {
                ((ClipPreviewContainer) ((FlaggedValue) ma.getItems().get(i)).value).getClass();
                ContextMenuPreviewHolder np = (ContextMenuPreviewHolder) selectionListener.value;
                String pendingKey = np.pendingKey;
                if (pendingKey != null) {
                    np.repository.remove(pendingKey);
                }
            }
        }
        ma.refreshUpTo(safeEnd);
    }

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
        throw (T) thrown;
    }

}
