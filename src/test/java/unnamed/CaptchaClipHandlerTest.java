package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ClipboardManager;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipFilterExpr;
import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPlainTextPreviewItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.ClipQueryIntent;
import app.welrizo.sdk.ClipQueryPage;
import app.welrizo.sdk.DecoratedClip;
import app.welrizo.sdk.HistoryItem;
import app.welrizo.sdk.MatchMode;
import app.welrizo.sdk.OffsetPage;
import app.welrizo.sdk.TabIntent;
import app.welrizo.sdk.TextSegmentType;
import app.welrizo.v1.Await;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A pushed clip's code: with the "copy" code behaviour its clip is not written over the clipboard. */
@RunWith(RobolectricTestRunner.class)
public class CaptchaClipHandlerTest {

    @Test
    public void codeBehaviourCopySkipsTheClipWriteOfACodeClipOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> QuickInputSettings.INSTANCE.setQuickInputCodeBehavior(
                ContextProvider.INSTANCE.dataStore(app), CodeKind.COPY_TO_CLIPBOARD, c));
        Await.until(() -> AppSettings.current().otpBehavior == CodeKind.COPY_TO_CLIPBOARD);
        String text = "Your code is 123456";
        Clip clip = new Clip(new ClipSource(null, null, null, null), ClipboardKt.newClipContentFromPlainText(text));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppGlobals.getClipManager().upsert(clip, c));
        ClipQueryPage page = (ClipQueryPage) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppGlobals.getClipManager()
                .queryClipsWithIntent(new ClipQueryIntent.Tab(new TabIntent.SearchHistory("123456",
                        new ClipFilterExpr(MatchMode.ALL, List.of()), new OffsetPage(0L, 10L, (Void) null))), c));
        ClipHistoryItem item = ((HistoryItem.Clip) ((DecoratedClip) page.getItems().get(0)).getItem()).getItem();
        ClipPlainTextPreviewItem plain = ((ClipPreviewItem.PlainText) item.getPreviews().get(0)).getInner();
        assertEquals(TextSegmentType.CAPTCHA, plain.getSegments().get(0).getType()); // the store finds the code
        ClipHistoryItem plainItem = new ClipHistoryItem(item.getSummary(), List.of(new ClipPreviewItem.PlainText(
                new ClipPlainTextPreviewItem(plain.getData(), text, List.of(), 0L, 0L, 0L, 0L, null))), 0L, 0L, null, null);
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(ClipboardManager.class);

        CaptchaProcessOutcome withCode = handle(app, item, clip);
        assertTrue(withCode.getNotified());
        assertFalse(withCode.getCopied());
        assertFalse(clipboard.hasPrimaryClip());

        CaptchaProcessOutcome plainText = handle(app, plainItem, clip);
        assertTrue(plainText.getCopied());
        assertEquals(text, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @SuppressWarnings("unchecked")
    private static CaptchaProcessOutcome handle(Application app, ClipHistoryItem item, Clip clip) {
        Deferred<Object> outcome = BuildersKt.async(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                (s, c) -> CaptchaClipHandler.showCaptchaInput(app, item, clip, false, c));
        Await.until(outcome::isCompleted);
        return (CaptchaProcessOutcome) outcome.getCompleted();
    }
}
