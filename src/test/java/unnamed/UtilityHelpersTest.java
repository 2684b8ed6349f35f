package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Size;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.widget.ActionMenuView;
import androidx.camera.core.impl.SurfaceConfig;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.ThreadContextElementKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import app.welrizo.v1.R;

/** The app's small helpers, on plain input. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UtilityHelpersTest {
    @Test
    public void lenientFormatPutsEachArgumentAtItsPlaceholder() {
        assertEquals("1 of 2", AccessibilityTextUtils.lenientFormat("%s of %s", 1, 2));
        assertEquals("1 of 2", LenientStrings.lenientFormat("%s of %s", 1, 2));
        assertEquals("a [b]", LenientStrings.lenientFormat("%s", "a", "b"));
    }

    @Test
    public void booleanAdapterReadsBackNullAsNull() throws Exception {
        BooleanTypeAdapter adapter = new BooleanTypeAdapter();
        assertNull(adapter.fromJson(adapter.toJson(null)));
        assertEquals(Boolean.TRUE, adapter.fromJson(adapter.toJson(Boolean.TRUE)));
    }

    @Test
    public void sqlTimeAdapterReadsBackTheTimeItWrote() throws Exception {
        SqlTimeTypeAdapter adapter = new SqlTimeTypeAdapter(0);
        java.sql.Time time = java.sql.Time.valueOf("14:30:15");
        assertEquals(time, adapter.fromJson(adapter.toJson(time)));
    }

    @Test
    public void durationOfLongSaturatesPastTheNanosecondRange() {
        assertEquals(Long.MAX_VALUE, DurationKt.durationOfLong(Long.MAX_VALUE, DurationUnit.MILLISECONDS));
        assertEquals((5_000_000_000_000L << 1) + 1, DurationKt.durationOfLong(5_000_000_000L, DurationUnit.SECONDS));
    }

    @Test
    public void identifiersOfEqualValuesAreEqual() {
        Identifier first = new Identifier(new String("clip"));
        Identifier second = new Identifier(new String("clip"));
        assertEquals(first, second);
        Set<Identifier> set = new HashSet<>();
        set.add(first);
        assertTrue(set.contains(second));
    }

    @Test
    public void memoizingSupplierGetsAfterASerializationRoundTrip() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new MemoizingSupplier((com.google.common.base.Supplier & Serializable) () -> "clip"));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals("clip", ((MemoizingSupplier) in.readObject()).get());
        }
    }

    @Test
    public void checkNotNullPassesAValueAndRejectsNull() {
        SharedHelpers.checkNotNull("clip");
        assertThrows(IllegalStateException.class, () -> SharedHelpers.checkNotNull(null));
    }

    @Test
    public void documentSpansStayInsideTheTrimmedText() {
        SharedStateHolder contents = new SharedStateHolder((byte) 0);
        contents.appendWithSpan("Sheet\n", new HeadingLevel(2));
        PendingBitmap lines = contents.buildLines();
        assertEquals("Sheet", lines.text);
        assertEquals(5, ((StyledRange) lines.spans.get(0)).end);
    }

    @Test
    public void stringNumberAdapterReadsBackTheNumberItWrote() throws Exception {
        NumberTypeAdapter2 adapter = new NumberTypeAdapter2();
        assertEquals(42L, adapter.fromJson(adapter.toJson(42L)));
    }

    @Test
    public void analyticsLongParameterTakesAnIncomingLong() {
        assertEquals(7L, AnalyticsEvent.coerceValue(5L, 7L, "count"));
        assertEquals(8L, AnalyticsEvent.coerceValue(5L, 7.6, "count"));
    }

    @Test
    public void threadContextElementsAreSetAndRestored() {
        ThreadLocal<String> first = new ThreadLocal<>();
        ThreadLocal<String> second = new ThreadLocal<>();
        CoroutineContext one = ThreadContextElementKt.asContextElement(first, "a");
        CoroutineContext both = one.plus(ThreadContextElementKt.asContextElement(second, "b"));
        Object saved = CoroutineUtils2.updateState(one, null);
        assertEquals("a", first.get());
        CoroutineUtils2.restoreThreadContext(one, saved);
        assertNull(first.get());
        saved = CoroutineUtils2.updateState(both, null);
        assertEquals("b", second.get());
        CoroutineUtils2.restoreThreadContext(both, saved);
        assertNull(second.get());
    }

    @Test
    public void exceptionPreHandlerIsFoundByTheHandlerKey() {
        CoroutineContext context = new UncaughtExceptionDispatcher();
        CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
        assertSame(context, handler);
    }

    @Test
    public void configFetchKeepsTheCacheWithinTheMinimumInterval() throws Exception {
        long lastFetch = System.currentTimeMillis() - 60_000L;
        SharedPreferences prefs = (SharedPreferences) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {SharedPreferences.class},
                (proxy, method, args) -> "last_fetch_time_in_millis".equals(args[0]) ? lastFetch : args[1]);
        ConfigFetchHandler handler = new ConfigFetchHandler((java.util.concurrent.Executor) Runnable::run, null, new ConfigStore(prefs));
        Task fetch = (Task) new TaggedCallback(handler, new java.util.HashMap(), (byte) 11).then(Tasks.forResult(null));
        assertEquals(2, ((ConfigResult) fetch.getResult()).status);
    }

    @Test
    public void detailFieldWithoutALabelHashes() {
        Set<DetailField> set = new HashSet<>();
        set.add(new DetailField(null, "clip", false));
        assertTrue(set.contains(new DetailField(null, "clip", false)));
    }

    @Test
    public void drawableToBitmapStartsFromAClearedPoolBitmap() {
        Bitmap used = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        used.eraseColor(Color.RED);
        BitmapPool pool = new BitmapPool() {
            public Bitmap get(int width, int height, Bitmap.Config config) {
                used.eraseColor(Color.TRANSPARENT);
                return used;
            }

            public Bitmap getDirty(int width, int height, Bitmap.Config config) {
                return used;
            }

            public void put(Bitmap bitmap) {}

            public void trimMemory(int level) {}

            public void clearMemory() {}
        };
        PooledBitmapResource result = AppUtils.drawableToBitmap(pool, new ColorDrawable(Color.TRANSPARENT), 4, 4);
        assertEquals(Color.TRANSPARENT, result.bitmap.getPixel(0, 0));
    }

    @Test
    public void outputConfigurationTakesTheSensorPixelModes() {
        CameraOutputConfig config = CameraUtils.createOutputConfiguration(null, null, PlatformBridge.SURFACE_TEXTURE, null,
                null, null, Arrays.asList(1), new Size(640, 480), false, -1, null, 0);
        assertEquals(Arrays.asList(1), ReflectionHelpers.getField(config.outputConfiguration, "mSensorPixelModesUsed"));
    }

    @Test
    public void unhandledKeyGoesToTheViewsListener() {
        View view = new View(RuntimeEnvironment.getApplication());
        ArrayList<ViewCompat.OnUnhandledKeyEventListenerCompat> listeners = new ArrayList<>();
        listeners.add((v, event) -> true);
        view.setTag(R.id.tag_unhandled_key_listeners, listeners);
        UnhandledKeyDispatcher dispatcher = new UnhandledKeyDispatcher();
        dispatcher.registeredViews = new WeakHashMap();
        dispatcher.registeredViews.put(view, Boolean.TRUE);
        assertSame(view, dispatcher.findKeyTarget(view, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
    }

    @Test
    public void orderMatcherMatchesFewerPreferencesThanItems() {
        OrderMatcher matcher = new OrderMatcher();
        SurfaceConfig priv = SurfaceConfig.create(SurfaceConfig.ConfigType.PRIV, SurfaceConfig.ConfigSize.PREVIEW);
        matcher.addItem(priv);
        matcher.addItem(SurfaceConfig.create(SurfaceConfig.ConfigType.JPEG, SurfaceConfig.ConfigSize.MAXIMUM));
        assertEquals(Arrays.asList(priv), matcher.findMatchingOrder(new ArrayList(Arrays.asList(priv))));
    }

    @Test
    public void coordinatorLayoutInsetsListenerStoresTheInsets() {
        CoordinatorLayout layout = new CoordinatorLayout(RuntimeEnvironment.getApplication());
        ViewCompat.setOnApplyWindowInsetsListener(layout, new TaggedAdapter(layout, (byte) 0));
        ViewCompat.dispatchApplyWindowInsets(layout, new WindowInsetsCompat.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 0)).build());
        assertEquals(24, layout.getLastWindowInsets().getSystemWindowInsetTop());
    }

    @Test
    public void actionMenuCallbackHandsItemsToTheViewsListener() {
        ActionMenuView view = new ActionMenuView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), app.welrizo.v1.R.style.AppTheme));
        MenuBuilder menu = (MenuBuilder) view.getMenu();
        menu.setCallback(new TaggedAdapter(view, (byte) 0));
        List<MenuItem> clicked = new ArrayList<>();
        view.setOnMenuItemClickListener(clicked::add);
        MenuItem item = menu.add("Copy");
        assertTrue(menu.performItemAction(item, 0));
        assertEquals(Arrays.asList(item), clicked);
    }

    @Test
    public void actionMenuCallbackHandsModeChangesToTheViewsCallback() {
        ActionMenuView view = new ActionMenuView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), app.welrizo.v1.R.style.AppTheme));
        MenuBuilder menu = (MenuBuilder) view.getMenu();
        menu.setCallback(new TaggedAdapter(view, (byte) 0));
        List<MenuBuilder> changed = new ArrayList<>();
        view.setMenuCallbacks(null, new MenuBuilder.Callback() {
            @Override
            public boolean onMenuItemSelected(MenuBuilder m, MenuItem item) {
                return false;
            }

            @Override
            public void onMenuModeChange(MenuBuilder m) {
                changed.add(m);
            }
        });
        menu.changeMenuMode();
        assertEquals(Arrays.asList(menu), changed);
    }

    @Test
    public void progressAfterConnectingReplacesTheSharedState() {
        SharedEventHub.emit(new ConnectingState(app.welrizo.sdk.TransferDirection.RECEIVE));
        ProgressEvent progress = new ProgressEvent(ChannelType.NEARBY, app.welrizo.sdk.TransferDirection.RECEIVE, null, 42, 100);
        SharedEventHub.emit(progress);
        assertEquals(progress, SharedEventHub.readonlyState.getValue());
        SharedEventHub.emit(new ProgressFinishedEvent(ChannelType.NEARBY));
    }
}
