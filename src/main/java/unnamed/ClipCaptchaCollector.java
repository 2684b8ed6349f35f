/*
 * Flow collector for imported clipboard events. It takes the first preview of the event's history
 * item. If that preview is plain text with a segment typed CAPTCHA, it forwards the item and the
 * segment's value to the owner's QuickInputCodeManager. A StampedValue in the owner holds the last
 * forwarded code and its time, and suppresses repeats. The owner's dedupState must therefore be a
 * StampedValue and codeManager a QuickInputCodeManager, or the casts throw. emit never suspends
 * and always returns Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlinx.coroutines.flow.FlowCollector;

import android.util.LruCache;

import app.welrizo.sdk.ClipHistoryItem;
import app.welrizo.sdk.ClipPreviewItem;
import app.welrizo.sdk.TextSegment;
import app.welrizo.sdk.TextSegmentType;

import java.util.Iterator;
import kotlin.coroutines.Continuation;

public final class ClipCaptchaCollector implements FlowCollector {
    public final ClipRequest owner;

    public ClipCaptchaCollector(ClipRequest autoCloseController) {
        this.owner = autoCloseController;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        ImportedEvent clipSource = (ImportedEvent) value;
        ClipPreviewItem clipPreviewItemFirstPreview = ClipUtilsKt.firstPreview(clipSource.item);
        Unit unit = Unit.INSTANCE;
        if (clipPreviewItemFirstPreview != null) {
            LruCache lruCache = ClipPreviewExtKt.sizeCache;
            // A null preview, or one that is not plain text, ends processing here with no effect.
            ClipPreviewItem.PlainText plainText = clipPreviewItemFirstPreview instanceof ClipPreviewItem.PlainText ? (ClipPreviewItem.PlainText) clipPreviewItemFirstPreview : null;
            if (plainText != null) {
                TextSegment textSegment2 = null;
                // Only the first CAPTCHA segment is used; any later ones are ignored.
                Iterator<TextSegment> it = plainText.getInner().getSegments().iterator();
                while (it.hasNext()) {
                    TextSegment textSegment = it.next();
                    if (textSegment.getType() == TextSegmentType.CAPTCHA) {
                        textSegment2 = textSegment;
                        break;
                    }
                }
                if (textSegment2 != null) {
                    ClipRequest autoCloseController = this.owner;
                    StampedValue collectorState = (StampedValue) autoCloseController.dedupState;
                    final String str = textSegment2.getValue();
                    final long currentTimeMillis = System.currentTimeMillis();
                    // The same code seen again within 20 seconds is ignored
                    if (str.equals((String) collectorState.value)) {
                        // The stamp is not refreshed for ignored repeats, so the window counts
                        // from the last forwarded time. For example, a code forwarded at t=0 is
                        // dropped at t=15000 ms and forwarded again at t=25000 ms.
                        if (currentTimeMillis - collectorState.time < 20000) {
                            return unit;
                        }
                    }
                    // The stamp is updated before forwarding. If onStateChanged throws, the code
                    // is still treated as seen for the next 20 seconds.
                    collectorState.value = str;
                    collectorState.time = currentTimeMillis;
                    QuickInputCodeManager quickInputCodeManager = (QuickInputCodeManager) autoCloseController.codeManager;
                    ClipHistoryItem historyItem = clipSource.item;
                    quickInputCodeManager.onStateChanged(historyItem, textSegment2.getValue(), quickInputCodeManager.state);
                }
            }
        }
        return unit;
    }
}
