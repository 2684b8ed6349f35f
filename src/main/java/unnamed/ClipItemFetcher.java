/*
 * Coroutine body that looks up the history entry for a captured Clip and yields that entry's item,
 * or null when the entry is not a clip.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.HistoryItem;
import app.welrizo.sdk.Welrizo_kitKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class ClipItemFetcher extends SuspendLambda implements BinaryFunction {
    public final Clip clip;

    public ClipItemFetcher(Clip clip, Continuation continuation) {
        super(2, continuation);
        this.clip = clip;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each run gets its own instance carrying the same clip, so invoke builds a fresh one and
        // starts it at once with Unit.
        return new ClipItemFetcher(this.clip, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ClipItemFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        HistoryItem.Clip clip;
        // A failure handed in on resumption is rethrown before any lookup happens.
        ResultKt.throwOnFailure(result);
        HistoryItem historyItemFromClip = Welrizo_kitKt.getHistoryItemFromClip(this.clip);
        // Any other HistoryItem kind, and a null lookup result, fall through to null because
        // instanceof is false for both.
        if (historyItemFromClip instanceof HistoryItem.Clip) {
            clip = (HistoryItem.Clip) historyItemFromClip;
        } else {
            clip = null;
        }
        if (clip != null) {
            return clip.getItem();
        }
        return null;
    }
}
