/*
 * Resumes the coroutine suspended on a native future when the library reports a poll result for
 * its handle.
 */
package app.welrizo.sdk;

import kotlin.coroutines.Continuation;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    /**
     * The entry is removed, not just read, and the poll byte is boxed as the resume value.
     */
    public void callback(long handle, byte pollResult) {
        ((Continuation) Welrizo_kitKt.getUniffiContinuationHandleMap().remove(Long.valueOf(handle))).resumeWith(Byte.valueOf(pollResult));
    }
}
