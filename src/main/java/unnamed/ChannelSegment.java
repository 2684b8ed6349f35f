/*
 * Holds one segment of a channel's slots in a single AtomicReferenceArray that interleaves each
 * slot's element and state. handleSlot reads the element, then loops on the slot's state. A waiter
 * is swapped to RESUMED or BROKEN by compare-and-set, settled states clear or ignore the slot, and
 * CLAIMED or POISONED states are retried. A resolved receiver slot hands its element to the owning
 * CommandChannel's callback, and sender slots report back through onSlotDone and the owner's
 * releaseSegment.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ChannelSegment extends PointerCountedTask {

    public final CommandChannel owner;
    /**
     * Slot i keeps its element at 2*i and its state at 2*i+1, so the array has twice SEGMENT_SIZE
     * entries.
     */
    public final AtomicReferenceArray slots;

    public ChannelSegment(long id, ChannelSegment prev, CommandChannel channelImpl, int pointers) {
        super(id, prev, pointers);
        owner = channelImpl;
        slots = new AtomicReferenceArray(ChannelConstants.SEGMENT_SIZE << 1);
    }

    @Override
    public int getSlotCount() {
        return ChannelConstants.SEGMENT_SIZE;
    }

    @Override
    public void handleSlot(int index, CoroutineContext context) {
        long position = ChannelConstants.SEGMENT_SIZE;
        // Indexes from 0 to SEGMENT_SIZE-1 address the sender side and SEGMENT_SIZE and above the
        // receiver side of the same slot; e.g. index SEGMENT_SIZE+3 becomes slot 3, with its
        // element at 6 and its state at 7.
        boolean isReceiver = index >= ChannelConstants.SEGMENT_SIZE;
        ChannelSegment currentSegment = this;
        if (isReceiver) {
            index -= (int) position;
        }
        int stateIndex = index << 1;
        // The element is read once before the loop, so a retry after a lost CAS still hands the
        // original element to the callback.
        Object element = slots.get(stateIndex);
        do {
            Object state = getState(index);
            // Waiters are recognised by type; any other state must be one of the ChannelConstants
            // markers checked below.
            boolean hasWaiter =
                    (state instanceof EventListener2) || (state instanceof SuspendedWaiter);
            CommandChannel channelImpl = currentSegment.owner;
            if (!hasWaiter) {
                // The slot is already resumed or broken, so only the element reference is dropped,
                // and a receiver slot still passes the element to the callback.
                if ((state == ChannelConstants.RESUMED) || (state == ChannelConstants.BROKEN)) {
                    currentSegment.setElement(index, null);
                    if (isReceiver) {
                        channelImpl.getClass();
                        Function1 function = channelImpl.callback;
                        if (function != null) {
                            CallbackInvoker.invoke(function, element, context);
                            return;
                        }
                        return;
                    }
                    return;
                }
                Object constants = ChannelConstants.CLAIMED;
                // CLAIMED and POISONED fall through to another pass of the loop, spinning until
                // another thread moves the slot to a settled state.
                if (!((state == constants) || (state == ChannelConstants.POISONED))) {
                    Object constants2 = ChannelConstants.DONE;
                    // DONE, EMPTY_SLOT and CANCELLED need no work; any other object is reported
                    // through Errors.stateError.
                    if (!((state == constants2)
                            || (state == ChannelConstants.EMPTY_SLOT)
                            || (state == ChannelConstants.CANCELLED))) {
                        Errors.stateError(state, "unexpected state: ");
                        return;
                    }
                    return;
                }
            } else {
                // The receiver side marks the waiter RESUMED and the sender side BROKEN; if the
                // CAS loses to another thread, the loop rereads the state.
                Object constants3 = isReceiver ? ChannelConstants.RESUMED : ChannelConstants.BROKEN;
                boolean isSuspended = currentSegment.casState(index, state, constants3);
                if (isSuspended) {
                    currentSegment.setElement(index, null);
                    int slot = index;
                    // onSlotDone gets true only for sender slots, which makes it call
                    // releaseSegment on the owner.
                    boolean isSuspended2 = !isReceiver;
                    currentSegment.onSlotDone(slot, isSuspended2);
                    if (isReceiver) {
                        channelImpl.getClass();
                        Function1 function = channelImpl.callback;
                        if (function != null) {
                            CallbackInvoker.invoke(function, element, context);
                            return;
                        }
                        return;
                    }
                    return;
                }
            }
        } while (true);
    }

    /**
     * Retries compareAndSet while the state cell still holds old by reference. It returns true on
     * the first successful swap and false as soon as a different value is seen.
     */
    public final boolean casState(int index, Object old, Object update) {
        int stateIndex = (index << 1) + 1;
        AtomicReferenceArray array;
        do {
            array = this.slots;
            boolean isSwapped = array.compareAndSet(stateIndex, old, update);
            if (isSwapped) {
                return true;
            }
        } while (array.get(stateIndex) == old);
        return false;
    }

    public final Object getState(int index) {
        return slots.get((index << 1) + 1);
    }

    /**
     * For a sender, the owner's releaseSegment receives capacity * SEGMENT_SIZE + index; e.g.
     * capacity 2 and index 3 give 2*SEGMENT_SIZE+3. retainPointer runs for both sides.
     */
    public final void onSlotDone(int index, boolean isSender) {
        if (isSender) {
            CommandChannel channelImpl = owner;
            channelImpl.getClass();
            long segmentSize = ChannelConstants.SEGMENT_SIZE;
            channelImpl.releaseSegment(capacity * segmentSize + index);
        }
        retainPointer();
    }

    public final void setElement(int index, Object element) {
        slots.set((index << 1), element);
    }

    /**
     * Writes the waiter into the state cell at 2*index+1, the same cell that casState and getState
     * use.
     */
    public final void setWaiter(int index, DefaultValue waiter) {
        slots.set((index << 1) + 1, waiter);
    }
}
