package app.welrizo.sdk;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.FfiConverterTypeClip;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import unnamed.ClipBufferCompleter;
import unnamed.ClipBufferPoller;
import unnamed.ClipCallAdapter;
import unnamed.ClipIntentConverter;
import unnamed.ClipManagerCallDispatcher;
import unnamed.ClipManagerConverter;
import unnamed.ClipPoller;
import unnamed.ClipRequestConverter;
import unnamed.ClipResultConverter;
import unnamed.ClipSnapshotConverter;
import unnamed.ClipSnapshotPoller;
import unnamed.ClipTagCompleter;
import unnamed.ClipTagPoller;
import unnamed.ConstraintFormatter;
import unnamed.WindowHelper;
import unnamed.rg6;
import unnamed.yd1;

/**
 * Wraps a native object reached through a handle. Every method holds callCounter above zero while
 * it touches the handle, and the cleanable frees the object once the count reaches 0. All the
 * suspendImpl methods share the same shape: acquire, start the native call, release, then await. A
 * change to the counting must be made in every one of them.
 */
public class ClipManager implements Disposable, AutoCloseable, ClipManagerInterface {
    // 进行中的调用数；为 0 表示已销毁，调用结束时降到 0 则由 cleanable 释放原生对象
    private final AtomicLong callCounter;
    /**
     * May be null; every release path checks it before calling clean().
     */
    private final UniffiCleaner.Cleanable cleanable;

    public static Object queryAllSourceSites$suspendImpl(ClipManager manager, yd1 yd) {
        while (true) {
            long get = manager.callCounter.get();
            // A count of 0 means the object is destroyed. The loop exits and the call fails
            // without touching native code.
            if (get == 0L) {
                break;
            }
            // Incrementing at Long.MAX_VALUE would wrap the count to Long.MIN_VALUE. The zero
            // check would treat that as a live object, and its decrements would never reach 0. So
            // the call is refused and the count is left unchanged.
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.format(manager, " call counter would overflow"));
                return null;
            }
            // The compare-and-set succeeds only if no other thread changed the count since it was
            // read. On failure the loop re-reads, so a count that dropped to 0 meanwhile is seen
            // on the next pass and is never raised back to 1.
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites;
                try {
                    // The native call gets a clone of the handle, taken while the count keeps the
                    // object alive, not the manager's own handle.
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites(uniffiCloneHandle);
                } finally {
                    // The count is released as soon as the native future is created, not when it
                    // completes. If it falls to 0 here, the base count was dropped while this call
                    // held it. This caller is then the last user and frees the native object.
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Runs after the count is released. From here only the returned future handle is
                // used, driven by the poll, complete and free callbacks passed in. Failures are
                // mapped through ClipException.ErrorHandler.
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_all_source_sites,
                        new ClipPoller((byte) 0), new ClipCallAdapter((byte) 0), new ClipResultConverter((byte) 9), new ClipResultConverter((byte) 10),
                        ClipException.ErrorHandler, yd);
            }
        }
        // Reached only after the count was seen at 0. No native call was started and the count was
        // not changed.
        WindowHelper.fail(ConstraintFormatter.format(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * Poll callback: passes the future handle, the continuation callback and l1 straight to the
     * native poll for buffer-returning futures.
     */
    private static final rg6 queryClipById$lambda$312(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        // getClass() throws NullPointerException on a null callback before it can reach native
        // code.
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return rg6.a;
    }

    private static final app.welrizo.clipboard.RustBuffer.ByValue queryClipById$lambda$314(long l,
            UniffiRustCallStatus status) {
        // Same null check, for the status object the native completion reports its outcome into.
        status.getClass();
        RustBuffer buffer = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
        // This completion returns app.welrizo.clipboard.RustBuffer rather than the RustBuffer the
        // native call gives back, because FfiConverterTypeClip lifts that type. The struct is
        // rebuilt from the same capacity, length and data fields.
        return app.welrizo.clipboard.RustBuffer.Companion.create_twO9MuI$app(buffer.capacity, buffer.len, buffer.data);
    }

    /**
     * Frees the native future. The handle l must not be polled or completed after this.
     */
    private static final rg6 queryClipById$lambda$315(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return rg6.a;
    }

    private static final Clip queryClipById$lambda$316(app.welrizo.clipboard.RustBuffer.ByValue value) {
        value.getClass();
        // Decodes the completed buffer into a Clip with the clipboard package converter.
        return (Clip) ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE).lift(value);
    }

    public static Object queryClipById$suspendImpl(ClipManager manager, String s, yd1 yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.format(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_clip_by_id,
                        new ClipBufferPoller((byte) 26), new ClipBufferCompleter((byte) 27), new ClipResultConverter((byte) 2), new ClipResultConverter((byte) 3),
                        ClipException.ErrorHandler, yd);
            }
        }
        WindowHelper.fail(ConstraintFormatter.format(manager, " object has already been destroyed"));
        return null;
    }

    /**
     * These four lambdas follow the same poll, complete, free and lift pattern for queryClips,
     * which yields a ClipQueryPage.
     */
    private static final rg6 queryClips$lambda$318(long l, UniffiRustFutureContinuationCallback callback, long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return rg6.a;
    }

    private static final RustBuffer.ByValue queryClips$lambda$319(long l, UniffiRustCallStatus status) {
        status.getClass();
        // Returned as is, because FfiConverterTypeClipQueryPage lifts this package's RustBuffer.
        // The Clip lambdas instead rewrap the buffer into the clipboard package type.
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final rg6 queryClips$lambda$320(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return rg6.a;
    }

    private static final ClipQueryPage queryClips$lambda$321(RustBuffer.ByValue value) {
        value.getClass();
        return (ClipQueryPage) ((FfiConverterRustBuffer) FfiConverterTypeClipQueryPage.INSTANCE).lift(value);
    }

    /**
     * The request is lowered to a native buffer inside the try, after the handle is cloned. A
     * failure there still releases the count.
     */
    public static Object queryClips$suspendImpl(ClipManager manager, ClipQueryRequest request, yd1 yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.format(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_clips;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_clips = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_clips(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeClipQueryRequest.INSTANCE).lower((Object) request));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_clips,
                        new ClipPoller((byte) 11), new ClipCallAdapter((byte) 11), new ClipRequestConverter((byte) 1), new ClipRequestConverter((byte) 2),
                        ClipException.ErrorHandler, yd);
            }
        }
        WindowHelper.fail(ConstraintFormatter.format(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 queryClipsWithIntent$lambda$323(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return rg6.a;
    }

    private static final RustBuffer.ByValue queryClipsWithIntent$lambda$324(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final rg6 queryClipsWithIntent$lambda$325(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return rg6.a;
    }

    private static final ClipQueryPage queryClipsWithIntent$lambda$326(RustBuffer.ByValue value) {
        value.getClass();
        return (ClipQueryPage) ((FfiConverterRustBuffer) FfiConverterTypeClipQueryPage.INSTANCE).lift(value);
    }

    /**
     * Same shape as queryClips, but the argument is lowered with the intent converter, and the
     * result is lifted as a ClipQueryPage.
     */
    public static Object queryClipsWithIntent$suspendImpl(ClipManager manager, ClipQueryIntent intent, yd1 yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.format(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent(uniffiCloneHandle,
                            ((FfiConverterRustBuffer) FfiConverterTypeClipQueryIntent.INSTANCE).lower((Object) intent));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_clips_with_intent,
                        new ClipBufferPoller((byte) 17), new ClipBufferCompleter((byte) 18), new ClipIntentConverter((byte) 15), new ClipIntentConverter((byte) 16),
                        ClipException.ErrorHandler, yd);
            }
        }
        WindowHelper.fail(ConstraintFormatter.format(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 queryDocCurrentClip$lambda$328(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return rg6.a;
    }

    /**
     * Like the queryClipById completion, this rebuilds the result as a clipboard package buffer,
     * because the lift below uses FfiConverterTypeClip.
     */
    private static final app.welrizo.clipboard.RustBuffer.ByValue queryDocCurrentClip$lambda$330(long l,
            UniffiRustCallStatus status) {
        status.getClass();
        RustBuffer buffer = UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
        return app.welrizo.clipboard.RustBuffer.Companion.create_twO9MuI$app(buffer.capacity, buffer.len, buffer.data);
    }

    private static final rg6 queryDocCurrentClip$lambda$331(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return rg6.a;
    }

    private static final Clip queryDocCurrentClip$lambda$332(app.welrizo.clipboard.RustBuffer.ByValue value) {
        value.getClass();
        return (Clip) ((app.welrizo.clipboard.FfiConverterRustBuffer) FfiConverterTypeClip.INSTANCE).lift(value);
    }

    public static Object queryDocCurrentClip$suspendImpl(ClipManager manager, String s, yd1 yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.format(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_current_clip,
                        new ClipBufferPoller((byte) 25), new ClipBufferCompleter((byte) 26), new ClipResultConverter((byte) 0), new ClipResultConverter((byte) 1),
                        ClipException.ErrorHandler, yd);
            }
        }
        WindowHelper.fail(ConstraintFormatter.format(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 queryDocSnapshots$lambda$334(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return rg6.a;
    }

    private static final RustBuffer.ByValue queryDocSnapshots$lambda$335(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final rg6 queryDocSnapshots$lambda$336(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return rg6.a;
    }

    private static final List queryDocSnapshots$lambda$337(RustBuffer.ByValue value) {
        value.getClass();
        // The cast is to a raw List; the element type comes only from
        // FfiConverterSequenceTypeClipDocSnapshotInfo and is not checked here.
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDocSnapshotInfo.INSTANCE).lift(value);
    }

    public static Object queryDocSnapshots$suspendImpl(ClipManager manager, String s, yd1 yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.format(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_snapshots,
                        new ClipSnapshotPoller((byte) 22), new ClipManagerCallDispatcher((byte) 23), new ClipSnapshotConverter((byte) 22), new ClipSnapshotConverter((byte) 23),
                        ClipException.ErrorHandler, yd);
            }
        }
        WindowHelper.fail(ConstraintFormatter.format(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 queryDocSummariesByTag$lambda$339(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return rg6.a;
    }

    private static final RustBuffer.ByValue queryDocSummariesByTag$lambda$340(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final rg6 queryDocSummariesByTag$lambda$341(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return rg6.a;
    }

    private static final List queryDocSummariesByTag$lambda$342(RustBuffer.ByValue value) {
        value.getClass();
        // Tag and time queries both lift through FfiConverterSequenceTypeClipDocSummary, so both
        // yield the same raw List shape.
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDocSummary.INSTANCE).lift(value);
    }

    public static Object queryDocSummariesByTag$suspendImpl(ClipManager manager, String s, yd1 yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.format(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag = UniffiLib.INSTANCE.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag(uniffiCloneHandle,
                            FfiConverterString.INSTANCE.lower(s));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_tag,
                        new ClipTagPoller((byte) 18), new ClipTagCompleter((byte) 19), new ClipManagerConverter((byte) 17), new ClipManagerConverter((byte) 18),
                        ClipException.ErrorHandler, yd);
            }
        }
        WindowHelper.fail(ConstraintFormatter.format(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 queryDocSummariesByTime$lambda$344(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return rg6.a;
    }

    private static final RustBuffer.ByValue queryDocSummariesByTime$lambda$345(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final rg6 queryDocSummariesByTime$lambda$346(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return rg6.a;
    }

    private static final List queryDocSummariesByTime$lambda$347(RustBuffer.ByValue value) {
        value.getClass();
        return (List) ((FfiConverterRustBuffer) FfiConverterSequenceTypeClipDocSummary.INSTANCE).lift(value);
    }

    /**
     * Unlike the string-based queries, this one takes two longs, each lowered with
     * FfiConverterLong before the call.
     */
    public static Object queryDocSummariesByTime$suspendImpl(ClipManager manager, long l, long l1, yd1 yd) {
        while (true) {
            long get = manager.callCounter.get();
            if (get == 0L) {
                break;
            }
            if (get == Long.MAX_VALUE) {
                WindowHelper.fail(ConstraintFormatter.format(manager, " call counter would overflow"));
                return null;
            }
            if (manager.callCounter.compareAndSet(get, 1L + get)) {
                long uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time;
                try {
                    long uniffiCloneHandle = manager.uniffiCloneHandle();
                    UniffiLib lib = UniffiLib.INSTANCE;
                    FfiConverterLong fcl = FfiConverterLong.INSTANCE;
                    // The two longs are lowered and passed in the order l, then l1. Swapping them
                    // still compiles but changes what the native query receives.
                    uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time = lib.uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time(uniffiCloneHandle,
                            fcl.lower(l), fcl.lower(l1));
                } finally {
                    if (manager.callCounter.decrementAndGet() == 0L) {
                        UniffiCleaner.Cleanable cleanable = manager.cleanable;
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                return Welrizo_kitKt.uniffiRustCallAsync(uniffi_welrizo_kit_fn_method_clipmanager_query_doc_summaries_by_time,
                        new ClipBufferPoller((byte) 29), new ClipBufferCompleter((byte) 29), new ClipResultConverter((byte) 7), new ClipResultConverter((byte) 8),
                        ClipException.ErrorHandler, yd);
            }
        }
        WindowHelper.fail(ConstraintFormatter.format(manager, " object has already been destroyed"));
        return null;
    }

    private static final rg6 queryDocSummaryById$lambda$349(long l, UniffiRustFutureContinuationCallback callback,
            long l1) {
        callback.getClass();
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_poll_rust_buffer(l, callback, l1);
        return rg6.a;
    }

    private static final RustBuffer.ByValue queryDocSummaryById$lambda$350(long l, UniffiRustCallStatus status) {
        status.getClass();
        return UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_complete_rust_buffer(l, status);
    }

    private static final rg6 queryDocSummaryById$lambda$351(long l) {
        UniffiLib.INSTANCE.ffi_welrizo_kit_rust_future_free_rust_buffer(l);
        return rg6.a;
    }

    private static final ClipDocSummary queryDocSummaryById$lambda$352(RustBuffer.ByValue value) {
        value.getClass();
        // The lift goes through FfiConverterOptionalTypeClipDocSummary, so it can yield null, and
        // the cast passes null through to the caller.
        return (ClipDocSummary) ((FfiConverterRustBuffer) FfiConverterOptionalTypeClipDocSummary.INSTANCE).lift(value);
    }
}
