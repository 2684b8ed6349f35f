/*
 * Runs one clipboard capture as an Action. It leases a source token for each asset handle, pairs
 * those tokens with the header's captured items, and delivers the result to the task's callback as
 * a FullCapturedClipboardDto. The session's registry holds the leases under this capture's
 * timestamp, task id and client session id, so a failure releases them together through
 * releaseForCapture. Failure codes go into the shared ObjectHolder: 206 when the delivery throws
 * RemoteException and 202 for any other exception. On success the holder is not written.
 */
package unnamed;

import android.os.RemoteException;

import app.welrizo.v1.shizuku.FullClipboardSession;
import app.welrizo.v1.shizuku.IFullCaptureCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;

public final class CaptureAction implements Action {
    public final CaptureTask task;
    public final long timestamp;
    public final List items;
    public final CaptureHeader header;
    public final FullClipboardSession session;
    public final ObjectHolder result;

    public CaptureAction(CaptureTask task, long timestamp, List items, CaptureHeader header, FullClipboardSession session, ObjectHolder result) {
        this.task = task;
        this.timestamp = timestamp;
        this.items = items;
        this.header = header;
        this.session = session;
        this.result = result;
    }

    @Override
    public Object invoke() {
        // Every token shares one owner, built from the same three values that the catch blocks
        // later pass to releaseForCapture.
        SourceOwner owner = new SourceOwner(timestamp, task.taskId, task.clientSessionId);
        ArrayList<SourceToken> list = new ArrayList<>();

        try {
            int index = 0;
            for (Object item : items) {
                // index goes negative only after wrapping past Integer.MAX_VALUE, and that case is
                // reported as an index overflow rather than producing a negative number.
                if (index < 0) {
                    CollectionUtilsKt.throwIndexOverflow();
                }
                // Token numbers are 1-based: the first handle gets 1, the second 2, and so on.
                long number = (long) index + 1L;
                // Each item must be an AssetDescriptorHandle. A failed cast or acquire lands in
                // the generic catch, with list holding only the tokens acquired so far.
                SourceToken token = session.registry.acquire(owner, number, (AssetDescriptorHandle) item, task.options.getLeaseTtl());
                list.add(token);
                index++;
            }

            CaptureHeader captureHeader = header;
            List capturedItems = captureHeader.items;
            ArrayList<FullCapturedItemDto> list2 = new ArrayList<>(CollectionUtils2.sizeOrDefault(capturedItems, 10));
            Iterator iterator = capturedItems.iterator();
            // Tokens were acquired in order only for items that carry a source
            int tokenIndex = 0;
            while (iterator.hasNext()) {
                CapturedItemData captured = (CapturedItemData) iterator.next();
                SourceToken token;
                if (captured.sourceToken != null) {
                    // Example: header items A (with a source), B (without) and C (with a source)
                    // get token 1, null and token 2. If more header items carry a source than
                    // tokens were acquired, list.get throws and the generic branch reports 202.
                    token = list.get(tokenIndex);
                    tokenIndex += 1;
                } else {
                    token = null;
                }

                FullCapturedItemDto itemDto = new FullCapturedItemDto(captured.index, captured.text, captured.htmlText, token, captured.sourceMimeTypes, captured.providerLocalKey);
                list2.add(itemDto);
            }

            IFullCaptureCallback callback = task.callback;
            int protocolVersion = task.options.getPolicyVersion();
            long now = System.currentTimeMillis();
            long headerTimestamp = captureHeader.timestamp;
            String label = captureHeader.label;
            BackingArrayList mimeTypes = captureHeader.mimeTypes;
            // Apart from the header's own timestamp, the DTO carries two more times: this action's
            // timestamp and the current time read just before sending.
            FullCapturedClipboardDto clipboardDto = new FullCapturedClipboardDto(4, protocolVersion, task.clientSessionId, this.timestamp, now, headerTimestamp, label, mimeTypes, false, list2);
            callback.onCaptured(clipboardDto);

        } catch (RemoteException e) {
            session.registry.releaseForCapture(timestamp, task.taskId, task.clientSessionId);
            result.value = 206;

        } catch (Exception e2) {
            // Closes handles from the start of items, as many as tokens were acquired
            // (list.size()), and swallows close failures so the release below still runs. Example:
            // if acquiring the third token fails, list.size() is 2 and two handles are closed.
            for (Object handle : CollectionUtils.take(items, list.size())) {
                try {
                    ((AssetDescriptorHandle) handle).close();
                } catch (Exception e3) {}
            }

            session.registry.releaseForCapture(timestamp, task.taskId, task.clientSessionId);
            result.value = 202;
        }

        // Returns Unit whatever the outcome, so callers must read the outcome from result.
        return Unit.INSTANCE;
    }
}
