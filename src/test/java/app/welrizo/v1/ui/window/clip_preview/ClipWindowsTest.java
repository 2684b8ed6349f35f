package app.welrizo.v1.ui.window.clip_preview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.welrizo.v1.Await;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipManager;
import app.welrizo.sdk.UpsertClipResult;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.wordpicker.WordTileView;

import unnamed.AppGlobals;
import unnamed.WordTile;
import unnamed.ClipHelpers;
import unnamed.ApplicationLookup;
import unnamed.ContentClip;
import unnamed.PanelType;
import unnamed.PluginEntryPoint;
import unnamed.PluginResultWindow;
import unnamed.PluginSessionManager;
import unnamed.WorkspecUpdateAction;

/** The clip preview and word picker windows, started as the clips page starts them (ClipHelpers.showPreviewWindow). */
@RunWith(RobolectricTestRunner.class)
public class ClipWindowsTest {

    private static String addClip(String text) throws InterruptedException {
        ClipManager manager = AppGlobals.getClipManager();
        UpsertClipResult added = (UpsertClipResult) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) ->
                manager.upsert(new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromPlainText(text)), c));
        return added.getBundle().getSummary().getId();
    }

    private static boolean shows(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static ClipPreviewWindowService start(Intent intent) {
        ClipPreviewWindowService service = Robolectric.buildService(ClipPreviewWindowService.class, intent).create().get();
        service.onStartCommand(intent, 0, 1);
        ShadowLooper.idleMainLooper();
        return service;
    }

    @Test
    public void previewAndWordPickerWindowsShowTheClip() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        String id = addClip("Meet at the north gate");
        ShadowSettings.setCanDrawOverlays(true);

        assertTrue(ClipHelpers.Companion.showPreviewWindow(context, id, intent -> Unit.INSTANCE));
        Intent preview = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        ClipPreviewWindowService service = start(preview);
        Await.until(() -> service.windows.containsKey(id));

        assertTrue(ClipHelpers.Companion.showPreviewWindow(context, id, intent -> {
            intent.putExtra("word_picker", true);
            return Unit.INSTANCE;
        }));
        Intent words = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        service.onStartCommand(words, 0, 2);
        Await.until(() -> service.windows.get("words:" + id) instanceof WordPickerWindow);

        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE))).getViews();
        assertEquals(2, views.size());
        WordTileView tiles = views.get(1).findViewById(R.id.word_tiles);
        Await.until(() -> shows(views.get(0), "north") && tiles.tiles.size() > 0);
        assertTrue(shows(views.get(0), "Meet at the north gate"));
        StringBuilder shown = new StringBuilder();
        for (WordTile tile : tiles.tiles) shown.append(tile.text).append('|');
        assertEquals("Meet|at|the|north|gate|", shown.toString());
    }

    @Test
    public void withoutOverlayPermissionNothingOpens() {
        ShadowSettings.setCanDrawOverlays(false);
        assertFalse(ClipHelpers.Companion.showPreviewWindow(RuntimeEnvironment.getApplication(), "any", intent -> Unit.INSTANCE));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClipPreviewWindowService.class).putExtra("history_id", "any");
        assertTrue(start(intent).windows.isEmpty());
    }

    @Test
    public void pluginRunOpensItsResultWindow() throws InterruptedException {
        Context context = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        PluginSessionManager sessions = ((PluginEntryPoint) ApplicationLookup.resolveFromApplication(context, PluginEntryPoint.class)).getRepository();
        long session = (Long) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> sessions.createSession(
                new ContentClip(new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromPlainText("Plugin input"))), c));

        // The intent a plugin function row builds when its run is shown (FunctionRowAction).
        assertTrue(ClipHelpers.Companion.showPreviewWindow(context, null,
                (kotlin.jvm.functions.Function1) new WorkspecUpdateAction((byte) 2, session, PanelType.QUICK_PANEL)));
        ClipPreviewWindowService service = start(Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

        PluginResultWindow window = (PluginResultWindow) service.windows.get("plugin:" + session);
        assertTrue(window.attached);
        ShadowWindowManagerImpl windowManager = Shadow.extract(context.getSystemService(Context.WINDOW_SERVICE));
        assertEquals(List.of(window.rootLayout), windowManager.getViews());
        assertEquals(session, window.runPanel.sessionId);

        // Its close button closes the window and releases the plugin session.
        window.runPanel.binding.btnClose.performClick();
        Await.until(service.windows::isEmpty);
        assertTrue(windowManager.getViews().isEmpty());
        assertEquals(null, sessions.findSession(session));
    }
}
