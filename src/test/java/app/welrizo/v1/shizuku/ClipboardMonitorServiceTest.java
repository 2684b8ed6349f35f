package app.welrizo.v1.shizuku;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The Shizuku user service that watches the clipboard, created as Shizuku creates it (with a Context). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ClipboardMonitorServiceTest {

    @Test
    public void directCaptureDeliversEachCopiedTextUntilStopped() {
        Application app = RuntimeEnvironment.getApplication();
        ClipboardMonitorService service = new ClipboardMonitorService(app);
        List<String> texts = new ArrayList<>();
        List<Integer> states = new ArrayList<>();
        IDirectClipboardCallback callback = new IDirectClipboardCallback.Stub() {
            @Override public void onTextClip(CapturedTextClip clip) { texts.add(clip.getText()); }
            @Override public void onDirectStateChanged(int state) { states.add(state); }
            @Override public void onDirectError(int code, String key) { states.add(-code); }
        };

        assertEquals(0, service.startDirectTextCapture("app.welrizo.v1", callback));
        ShadowLooper.idleMainLooper();
        assertEquals(List.of(1), states);

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "Copied in another app"));
        assertEquals(List.of("Copied in another app"), texts);

        service.stopDirectTextCapture(callback);
        ShadowLooper.idleMainLooper();
        clipboard.setPrimaryClip(ClipData.newPlainText("note", "After stop"));
        assertEquals(1, texts.size());
    }
}
