/*
 * Iterates over a segmented channel n60. hasNext claims receive indices from the channel's shared
 * counter, maps each to a segment and slot, and tries to take an element there, buffering it in
 * receiveResult for next to hand out. When no element is ready it parks through a cancellable
 * continuation kept in handler, which a forwards segment and slot to. hasNext must come before
 * each next, and both rethrow any Throwable unchanged.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class ChannelIterator implements eo6 {
    // Set only while suspended in hasNext.
    public uf0 handler;

    public final n60 channel;

    // Current buffered item or one of the special channel states.
    public Object receiveResult;

    public ChannelIterator(n60 channel) {
        this.channel = channel;
        // Starting at noResult means the first hasNext performs a real receive, and a next called
        // before it fails.
        this.receiveResult = p60.p;
    }

    @Override
    public final void a(of5 segment, int i) {
        // When no continuation is waiting, handler is null and the segment and slot are dropped.
        uf0 it = this.handler;
        if (it != null) {
            it.a(segment, i);
        }
    }

    public final Object hasNext(Continuation continuation) {
        try {
            Object result = receiveResult;
            f4 noResult = p60.p;
            boolean available = true;
            // An element already buffered is reported as true without touching the channel; only
            // noResult and the p60.l marker start a receive, so a hasNext after the end checks the
            // channel again.
            if (result == noResult || result == p60.l) {
                AtomicReferenceFieldUpdater segmentUpdater = n60.j0;
                n60 source = channel;
                ak0 segment = (ak0) segmentUpdater.get(source);
                while (true) {
                    // Done if the channel is closed for receive
                    if (source.z()) {
                        // Storing p60.l makes a later next throw channel.q(); a non-null p() is
                        // thrown here instead of returning false.
                        receiveResult = p60.l;
                        Throwable it = source.p();
                        if (it != null) {
                            int i = bv5.a;
                            throw it;
                        }
                        available = false;
                        break;
                    }
                    // Each attempt claims a fresh index from the shared counter f0; for example,
                    // if p60.b is 32, index 70 maps to segment 70 / 32 = 2 and slot 70 % 32 = 6.
                    long nextReceiveIndex = n60.f0.getAndIncrement(source);
                    long segmentSize = p60.b;
                    long segmentId = nextReceiveIndex / segmentSize;
                    int position = (int) (nextReceiveIndex % segmentSize);

                    ak0 current;
                    // The cached segment is reused only when its id matches; otherwise l looks the
                    // segment up from it, and a null result gives up this index and claims the
                    // next one.
                    if (segment.e0 != segmentId) {
                        current = source.l(segmentId, segment);
                        if (current == null) {
                            continue;
                        }
                    } else {
                        current = segment;
                    }

                    // With a null waiter, a suspended result is not handled below and falls
                    // through to the failure after the branch.
                    Object getResult = source.M(current, position, nextReceiveIndex, null);
                    f4 suspended = p60.m;
                    e60 onCancellation = null;
                    if (getResult != suspended) {
                        f4 failed = p60.o;
                        // On failed, current.a() runs only when the index is below u(); then the
                        // loop continues from current with a newly claimed index.
                        if (getResult == failed) {
                            if (nextReceiveIndex < source.u()) {
                                current.a();
                            }
                            segment = current;
                            continue;
                        }

                        // p60.n leads to the suspending path: the same slot is retried with this
                        // iterator as waiter, under a cancellable continuation built from the
                        // caller's.
                        if (getResult == p60.n) {
                            n60 receiving = channel;
                            uf0 cont = bd8.a(r89.a(continuation));

                            l2:
                            {
                                try {
                                    // handler is set before the retry so that the a call for a
                                    // parked slot can reach the continuation.
                                    handler = cont;
                                    Object getResult2 = receiving.M(current, position, nextReceiveIndex, this);
                                    Function1 onUndelivered = receiving.Y;
                                    // If the slot is still empty, its segment and position go to
                                    // the continuation through a, and cont.q() then yields the
                                    // result.
                                    if (getResult2 == suspended) {
                                        this.a(current, position);
                                    } else {
                                        Boolean block;
                                        if (getResult2 == failed) {
                                            if (nextReceiveIndex < receiving.u()) {
                                                current.a();
                                            }
                                            // A failed retry repeats the claim loop with this as
                                            // waiter; if the channel is found closed it clears
                                            // handler, stores p60.l and resumes with false, or
                                            // with an i45 wrapping p().
                                            ak0 retrySegment = (ak0) n60.j0.get(receiving);
                                            while (true) {
                                                if (receiving.z()) {
                                                    uf0 waiting = handler;
                                                    waiting.getClass();

                                                    handler = null;
                                                    receiveResult = p60.l;

                                                    Throwable it = source.p();
                                                    if (it == null) {
                                                        waiting.resumeWith(Boolean.FALSE);
                                                        break l2;
                                                    }
                                                    waiting.resumeWith(new i45(it));
                                                    break l2;
                                                }
                                                long retryIndex = n60.f0.getAndIncrement(receiving);
                                                long retrySegmentSize = p60.b;
                                                long retrySegmentId = retryIndex / retrySegmentSize;
                                                int retryPosition = (int) (retryIndex % retrySegmentSize);
                                                if (retrySegment.e0 != retrySegmentId) {
                                                    ak0 found = receiving.l(retrySegmentId, retrySegment);
                                                    if (found == null) {
                                                        continue;
                                                    }
                                                    retrySegment = found;
                                                }

                                                Object retryResult = receiving.M(retrySegment, retryPosition, retryIndex, this);
                                                if (retryResult == p60.m) {
                                                    this.a(retrySegment, retryPosition);
                                                    break l2;
                                                }
                                                if (retryResult == p60.o) {
                                                    if (retryIndex < receiving.u()) {
                                                        retrySegment.a();
                                                    }
                                                    continue;
                                                }
                                                // With this iterator as waiter, a p60.n result is
                                                // treated as an illegal state.
                                                if (retryResult == p60.n) {
                                                    throw new IllegalStateException("unexpected");
                                                }
                                                retrySegment.a();

                                                receiveResult = retryResult;
                                                handler = null;
                                                block = Boolean.TRUE;
                                                if (onUndelivered != null) {
                                                    onCancellation = new e60(onUndelivered, retryResult);
                                                }
                                                break;
                                            }
                                        } else {
                                            current.a();

                                            receiveResult = getResult2;
                                            handler = null;
                                            block = Boolean.TRUE;
                                            if (onUndelivered != null) {
                                                onCancellation = new e60(onUndelivered, getResult2);
                                            }
                                        }
                                        // Both success branches buffer the element, clear handler
                                        // and resume with true; when the channel's Y callback is
                                        // set, an e60 pairing it with that element is passed as
                                        // well.
                                        cont.n(block, onCancellation);
                                    }
                                } catch (Throwable t) {
                                    // On any throw the continuation is handed to z first, then the
                                    // throwable propagates.
                                    cont.z();
                                    throw t;
                                }
                            }

                            return cont.q();
                        }

                        // The element came back directly: the slot is finished with a(), the
                        // element is buffered and hasNext returns true.
                        current.a();
                        receiveResult = getResult;
                        break;
                    }

                    WindowHelper.fail("unreachable");
                    return null;
                }
            }
            return available;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final Object next() {
        try {
            Object block = this.receiveResult;
            f4 noResult = p60.p;
            // Taking the buffered value resets receiveResult to noResult, so each element is
            // returned once and the following one needs another hasNext.
            if (block != noResult) {
                this.receiveResult = noResult;

                // The p60.l marker is turned into the exception from channel.q() instead of being
                // returned as a value.
                if (block == p60.l) {
                    Throwable exception = channel.q();

                    int i = bv5.a;
                    throw exception;
                }

                return block;
            }

            // A next without a prior hasNext, or a second next after one hasNext, ends here.
            WindowHelper.fail("`hasNext()` has not been invoked");
            return null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave hasNext and next without
     * a throws clause; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
