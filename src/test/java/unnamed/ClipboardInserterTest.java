package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.HistoryItem;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.v1.Await;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A text preview copied on its own goes to the clipboard as the text it holds. */
@RunWith(RobolectricTestRunner.class)
public class ClipboardInserterTest {

    @Test
    public void plainTextPreviewIsCopiedAsPlainText() {
        Application app = RuntimeEnvironment.getApplication();
        String text = "if a < b && c > d then <b>go</b>";
        Clip clip = new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromPlainText(text));
        ClipPreviewItem preview = ((HistoryItem.Clip) Welrizo_kitKt.getHistoryItemFromClip(clip)).getItem().getPreviews().get(0);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(ClipboardManager.class);

        Deferred<Object> copied = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> ClipboardInserterKt.copyPreviewItemIfSupported(clipboard, app, preview, c));
        Await.until(copied::isCompleted);
        Await.until(clipboard::hasPrimaryClip);

        assertTrue((Boolean) copied.getCompleted());
        ClipData clipData = clipboard.getPrimaryClip();
        assertEquals("text/plain", clipData.getDescription().getMimeType(0));
        assertEquals(text, clipData.getItemAt(0).getText().toString());
        assertNull(clipData.getItemAt(0).getHtmlText());
    }
}
