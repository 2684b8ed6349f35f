package unnamed;

/**
 * The cloud transfer role of TransferProgressMonitor (its TransferListener role), kept line for line
 * from the first commit: nothing constructs TransferProgressMonitor with the no-argument
 * constructor, and it names members that exist nowhere. Not compiled (listed in
 * build/excluded-sources.txt).
 */
final class TransferProgressMonitorUncalledKinds {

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
}
