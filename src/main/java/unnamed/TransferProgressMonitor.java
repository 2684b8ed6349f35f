package unnamed;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.DynamicRange;
import androidx.camera.core.impl.Config;
import androidx.camera.core.impl.StreamSpec;

import app.welrizo.sdk.TransferDirection;
import app.welrizo.sdk.TransferPhase;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.Dispatchers;

/**
 * onTransfer, notifyTransferState and rescheduleTimeout cast the fields to the types the no-argument
 * constructor stores. Other methods cast the same fields to File, Size and similar types.
 */
public final class TransferProgressMonitor implements TransferListener, UserMetadata {
    // Fields are shared by several roles; each constructor fills them differently.
    public Object resolutionOrProvider;
    public Object baseDirectory;
    public Object listener;
    public Object lock;
    public Object timestampCache;
    public Object eventBuffer;
    public Object pendingJob;

    /** In the user metadata role, listener holds the crash reporter's workers. */
    @Override
    public final MultiServiceHolder workers() {
        return (MultiServiceHolder) this.listener;
    }

    /** In the user metadata role, resolutionOrProvider holds the session id. */
    @Override
    public final void writeKeys(java.util.Map<String, String> keys, boolean internal) {
        ((BaseDirectoryHolder) this.baseDirectory).writeKeyData((String) this.resolutionOrProvider, keys, internal);
    }

    public TransferProgressMonitor(String debugTag, TransferProgressMonitor parent, MultiServiceHolder listener) {
        this.lock = new ClipCaptureImporter(this, false);
        this.timestampCache = new ClipCaptureImporter(this, true);
        this.eventBuffer = new BufferQueue((byte) 1);
        this.pendingJob = new AtomicMarkableReference<>(null, false);
        this.resolutionOrProvider = debugTag;
        this.baseDirectory = new BaseDirectoryHolder(parent);
        this.listener = listener;
    }

    /**
     * Sets up cloud transfer tracking: a clock, an IO-dispatched scope for the timeout job, a
     * listener, a plain lock, a timed deadline cache and a copy-event tracker.
     */
    public TransferProgressMonitor() {
        CurrentTimeMillisFunction currentTimeMs = CurrentTimeMillisFunction.INSTANCE;
        ContextScope scope = new ContextScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getIO()));
        DispatchFunction2 callback = new DispatchFunction2((byte) 16);
        this.resolutionOrProvider = currentTimeMs;
        this.baseDirectory = scope;
        this.listener = callback;
        this.lock = new Object();
        this.timestampCache = new TimedCache(64);
        this.eventBuffer = new CopyEventDetector(new DispatchFunction2((byte) 17), new DispatchFunction2((byte) 18));
    }

    @Override
    public final Object onTransfer(TransferEvent transferEvent, Continuation continuation) {
        // Only TransferUpdate events from the CLOUD source are processed; everything else returns
        // at once.
        if (transferEvent instanceof TransferUpdate && ((TransferUpdate) transferEvent).source == TransferSource.CLOUD) {
            TransferUpdate cloudEvent = (TransferUpdate) transferEvent;
            synchronized (this.lock) {
                boolean include = cloudEvent.transferPhase == null && cloudEvent.phase == TaskStatus.PENDING;
                TimedCache timedCache = (TimedCache) this.timestampCache;
                String str = cloudEvent.taskId;
                // Read before the cache changes. A FAILED event raises CloudSyncFailed only for a
                // task that was not already in the cache.
                boolean contains = timedCache.getEntries().containsKey(str);
                int ordinal = cloudEvent.phase.ordinal();
                // Phase ordinals 0 and 1 record or refresh a deadline, 2 to 4 end tracking for the
                // task, and any other ordinal throws.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                        throw new NoWhenBranchMatchedException();
                    }
                    ((TimedCache) this.timestampCache).remove(cloudEvent.taskId);
                } else {
                    // The deadline window is 15 s without a transfer phase and 30 minutes
                    // (1,800,000 ms) with one.
                    long timeoutMs = cloudEvent.transferPhase == null ? 15000L : 1800000L;
                    // When tryRecord refuses, the event is dropped completely: it is not tracked,
                    // no listener is called and the timeout is not rescheduled.
                    if (!((TimedCache) this.timestampCache).tryRecord(cloudEvent.taskId, ((Number) ((Action) this.resolutionOrProvider).run()).longValue(), timeoutMs, include)) {
                        return Unit.INSTANCE;
                    }
                }
                TransferUpdate tracked = (TransferUpdate) ((CopyEventDetector) this.eventBuffer).track(transferEvent, include);
                if (cloudEvent.phase == TaskStatus.FAILED && !contains) {
                    TransferMeta error = cloudEvent.meta;
                    ((Function1) this.listener).invoke(new CloudSyncFailed(error != null ? error.errorMessage : null));
                }
                if (tracked != null) {
                    Object withPhase = null;
                    // The last stored entry that has a transferPhase wins. Without one, the newly
                    // tracked update is reported.
                    Iterable values = ((LinkedHashMap) ((CopyEventDetector) this.eventBuffer).store).values();
                    for (Object value : values) {
                        TransferUpdate current = (TransferUpdate) value;
                        if (current.transferPhase != null) {
                            withPhase = value;
                        }
                    }
                    TransferUpdate cloudUpdate = (TransferUpdate) withPhase;
                    notifyTransferState(cloudUpdate != null ? cloudUpdate : tracked);
                }
                // The timeout job is rescheduled after every accepted cloud event, still under the
                // lock.
                rescheduleTimeout();
            }
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }

    /**
     * Missing fields are collected so a single error lists all of them, for example "Missing
     * required properties: resolution sessionType". eventBuffer is not checked and may be null.
     */
    public final StreamSpec build() {
        String missing;
        if (this.resolutionOrProvider == null) {
            missing = " resolution";
        } else {
            missing = "";
        }
        if (this.baseDirectory == null) {
            missing = missing.concat(" originalConfiguredResolution");
        }
        if (this.listener == null) {
            missing = missing.concat(" dynamicRange");
        }
        if (this.lock == null) {
            missing = missing.concat(" sessionType");
        }
        if (this.timestampCache == null) {
            missing = missing.concat(" expectedFrameRateRange");
        }
        if (this.pendingJob == null) {
            missing = missing.concat(" zslDisabled");
        }
        if (missing.isEmpty()) {
            return StreamSpec.builder((Size) this.resolutionOrProvider)
                    .setOriginalConfiguredResolution((Size) this.baseDirectory)
                    .setDynamicRange((DynamicRange) this.listener)
                    .setSessionType((Integer) this.lock)
                    .setExpectedFrameRateRange((Range) this.timestampCache)
                    .setImplementationOptions((Config) this.eventBuffer)
                    .setZslDisabled((Boolean) this.pendingJob)
                    .build();
        }
        WindowHelper.throwIllegalState("Missing required properties:".concat(missing));
        return null;
    }

    public final void deleteOldFileSystem(String legacyDirectoryName) {
        // In this role baseDirectory must hold a File.
        File preApiLevel21FileDir = new File((File) this.baseDirectory, legacyDirectoryName);
        if (preApiLevel21FileDir.exists()) {
            boolean result = deleteRecursively(preApiLevel21FileDir);
            if (result) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Deleted previous Crashlytics file system: " + preApiLevel21FileDir.getPath(), null);
                }
            }
        }
    }

    /**
     * Children are deleted depth-first and their results ignored. The return value reflects only
     * the root, which stays if any child could not be removed.
     */
    public static boolean deleteRecursively(File rootFile) {
        File[] children = rootFile.listFiles();
        if (children != null) {
            int length = children.length;
            int i = 0;
            while (i < length) {
                File child = children[i];
                i++;
                deleteRecursively(child);
            }
        }
        return rootFile.delete();
    }

    /**
     * The method is static and synchronized, so all callers are serialized. A plain file at the
     * path is replaced by a directory, and a failed mkdirs is only logged.
     */
    public static synchronized void ensureDirectory(File dir) {
        if (dir.exists()) {
            if (dir.isDirectory()) {
                return;
            }
            String message = "Unexpected non-directory file: " + dir + "; deleting file and creating new directory.";
            if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                Log.d("FirebaseCrashlytics", message, null);
            }
            dir.delete();
        }
        if (dir.mkdirs()) {
            return;
        }
        Log.e("FirebaseCrashlytics", "Could not create Crashlytics-specific directory: " + dir, null);
    }

    public final File getFileInFolder(String folderName, String fileName) {
        // In this role lock holds the base directory File. The mkdirs result is ignored.
        File folder = new File((File) this.lock, folderName);
        folder.mkdirs();
        return new File(folder, fileName);
    }

    /**
     * A null array yields an empty immutable list. Otherwise the list is fixed-size and backed by
     * the array.
     */
    public static final List toListOrEmpty(Object[] objArr) {
        if (objArr == null) {
            return Collections.EMPTY_LIST;
        }
        return Arrays.asList(objArr);
    }

    /**
     * Status ordinal 0 reports connecting, 1 reports active progress, and 2 to 4 report the cloud
     * channel as idle.
     */
    public final void notifyTransferState(TransferUpdate update) {
        Function1 callback = (Function1) this.listener;
        TaskStatus status = update.phase;
        TransferDirection direction = update.transferDirection;
        TransferPhase phase = update.transferPhase;
        int ordinal = status.ordinal();
        if (ordinal != 0) {
            ChannelType channel = ChannelType.CLOUD;
            if (ordinal != 1) {
                if (ordinal != 2 && ordinal != 3 && ordinal != 4) {
                    Unreachable.fail();
                    return;
                }
                callback.invoke(new ProgressFinishedEvent(channel));
                return;
            }
            int phaseCase;
            if (phase == null) {
                // -1 marks an update without a transfer phase.
                phaseCase = -1;
            } else {
                phaseCase = TransferPhaseOrdinals.$SwitchMap$app$welrizo$sdk$TransferPhase[phase.ordinal()];
            }
            if (phaseCase != -1) {
                if (phaseCase == 1) {
                    callback.invoke(new ConnectingState(direction));
                    return;
                }
                // Phase cases 2 and 3 report progress without numbers.
                if (phaseCase == 2 || phaseCase == 3) {
                    callback.invoke(new ProgressEvent(channel, update.transferDirection, update.transferPhase, null, null));
                    return;
                }
                if (phaseCase != 4 && phaseCase != 5) {
                    Unreachable.fail();
                    return;
                }
            }
            Progress cloudProgress = update.progress;
            int progressPct = cloudProgress != null ? cloudProgress.percent : 0;
            // With no progress and no phase, the transfer still counts as connecting.
            if (progressPct <= 0 && phase == null) {
                callback.invoke(new ConnectingState(direction));
                return;
            }
            // Without a phase, progress is capped at 99, so 100 appears only once a phase is
            // present. For example, 100 with no phase is shown as 99.
            Integer clamped = phase == null ? MathUtils.clamp(progressPct, 0, 99) : MathUtils.clamp(progressPct, 0, 100);
            Integer max = 100;
            callback.invoke(new ProgressEvent(channel, update.transferDirection, update.transferPhase, clamped, max));
            return;
        }
        callback.invoke(new ConnectingState(direction));
    }

    /**
     * Cancels any pending timeout and schedules one for the first deadline in the cache's
     * iteration order. With no deadlines, no job remains.
     */
    public final void rescheduleTimeout() {
        Job previousJob = (Job) this.pendingJob;
        if (previousJob != null) {
            previousJob.cancel(null);
        }
        this.pendingJob = null;
        Collection timestamps = ((TimedCache) this.timestampCache).deadlines.values();
        Long earliest = (Long) CollectionUtils.first(timestamps);
        if (earliest != null) {
            long earliestTimestamp = earliest;
            this.pendingJob = CoroutineLauncher.launch((CoroutineScope) this.baseDirectory, null, null, new ClipboardEventCoroutine(earliestTimestamp, this, null, (byte) 2), 3);
        }
    }

    /**
     * All fields stay null.
     */
    public TransferProgressMonitor(int i) {}
}
