/*
 * A two-argument function whose kind, fixed at construction, chooses what it does. Kinds 0 to 3, 7
 * and the default branch forward a Long handle and a UniffiRustCallStatus to a TempClipManager or
 * UpdateManager completion call and return its result. Kinds 4 to 6 are fold steps over coroutine
 * context elements that only act on ThreadContextElement entries: 4 counts them, 5 finds the first
 * one, and 6 records each one's updated thread state in a SlotPool.
 */
package unnamed;

import app.welrizo.sdk.TempClipManager;
import app.welrizo.sdk.UniffiRustCallStatus;
import app.welrizo.sdk.UpdateManager;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public final class RustCallDispatcher implements BinaryFunction {
    /**
     * Values 0 to 7 have their own branch, and every other value uses the default branch.
     */
    public final byte kind;

    public RustCallDispatcher(byte b) {
        this.kind = b;
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // obj must be a Long and obj2 a UniffiRustCallStatus, otherwise the casts throw
                // ClassCastException; the same holds for kinds 1 to 3, 7 and the default branch.
                return TempClipManager.completeQueryHistoryBySummary(((Long) obj).longValue(), (UniffiRustCallStatus) obj2);
            case 1:
                return TempClipManager.completeClearAll(((Long) obj).longValue(), (UniffiRustCallStatus) obj2);
            case 2:
                return TempClipManager.completeIndexAll(((Long) obj).longValue(), (UniffiRustCallStatus) obj2);
            case 3:
                return TempClipManager.completeDeleteAll(((Long) obj).longValue(), (UniffiRustCallStatus) obj2);
            case 4:
                // Non-ThreadContextElement entries return obj unchanged. For a ThreadContextElement, a non-Integer obj
                // counts as 1 and the count is bumped: null gives 2 and 3 gives 4. A count of 0
                // returns the entry itself.
                CoroutineContext.Element keyedEntry = (CoroutineContext.Element) obj2;
                if (!(keyedEntry instanceof ThreadContextElement)) {
                    return obj;
                }
                Integer num = obj instanceof Integer ? (Integer) obj : null;
                int iIntValue = num != null ? num.intValue() : 1;
                return iIntValue == 0 ? keyedEntry : Integer.valueOf(iIntValue + 1);
            case 5:
                // Returns an earlier found element if any; otherwise keeps the entry only when it is a
                // ThreadContextElement. Anything else yields null.
                ThreadContextElement suspension = (ThreadContextElement) obj;
                if (suspension != null) {
                    return suspension;
                }
                CoroutineContext.Element keyedEntry2 = (CoroutineContext.Element) obj2;
                if (!(keyedEntry2 instanceof ThreadContextElement)) {
                    return null;
                }
                return keyedEntry2;
            case 6:
                SlotPool slotPool = (SlotPool) obj;
                CoroutineContext.Element keyedEntry3 = (CoroutineContext.Element) obj2;
                if (keyedEntry3 instanceof ThreadContextElement) {
                    CoroutineContext coroutineContext = slotPool.context;
                    // The value returned by updateThreadContext goes into slots and the element
                    // into entries at the same index, then size grows by one; both arrays need
                    // room for every ThreadContextElement folded in.
                    slotPool.slots[slotPool.size] = ((ThreadContextElement) keyedEntry3).updateThreadContext(coroutineContext);
                    slotPool.entries[slotPool.size++] = (ThreadContextElement) keyedEntry3;
                }
                // The same pool is returned, so the next fold step keeps adding to it.
                return slotPool;
            case 7:
                return UpdateManager.completeCheckBuffer(((Long) obj).longValue(), (UniffiRustCallStatus) obj2);
            default:
                // Any kind other than 0 to 7 lands here.
                return UpdateManager.completeFetchNotesBuffer(((Long) obj).longValue(), (UniffiRustCallStatus) obj2);
        }
    }
}
