/*
 * Arms and cancels one delayed action run by a coroutine loop started in the constructor. Each
 * call stores the current plan in the volatile pending field and emits an event on a shared flow.
 * A new schedule overwrites the earlier plan, and cancelAutoClose clears it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineName;

import kotlinx.coroutines.SupervisorKt;

import kotlinx.coroutines.JobKt;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.CoroutineScope;

import kotlinx.coroutines.channels.BufferOverflow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.flow.SharedFlowKt;

import android.os.SystemClock;

/**
 * Delay scheduler for a single action. The delay is clamped to the policy
 * maximum and every new schedule replaces the pending one.
 */
public final class AutoCloseScheduler {

	public final ClosePolicy policy;
	public final String tag;

	public AutoCloseScheduler(CoroutineScope scope, String tag) {
		this(scope, new ClosePolicy(0L, 63), tag);
	}

	public volatile boolean enabled;
	public volatile Plan2 pending;

	/**
	 * No replay and 16 buffer slots, so a collector that subscribes late does not receive earlier
	 * events.
	 */
	public final MutableSharedFlow<Object> events;

	public AutoCloseScheduler(CoroutineScope loopLogTag, ClosePolicy policy, String tag) {
		this.policy = policy;
		this.tag = tag;
		// The loop's job is parented under the caller scope's Job when it has one, or under a new
		// standalone Job otherwise; the SupervisorJob keeps a failing child from cancelling that
		// parent.
		Job existing = loopLogTag.getCoroutineContext().get(Job.Key);
		if (existing == null) existing = JobKt.Job(null);
		Job job = existing;
		ContextScope scope = new ContextScope(
				SupervisorKt.SupervisorJob(job).plus(DispatcherHolder.dispatcher)
						.plus(new CoroutineName("AutoCloseScheduler"))
		);
		this.enabled = true;
		this.events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.SUSPEND);
		CoroutineLauncher.launch(scope, null, null, new AutoCloseLoop(this), 3);
	}

	/** Cancel the active timer. */
	public void cancelAutoClose() {
		// Cleared even while the scheduler is disabled.
		this.pending = null;
		LogUtil.logVerbose("cancelAutoClose", this.tag);
		this.events.tryEmit(AutoCloseEvent.INSTANCE);
	}

	/**
	 * Schedule [action] to fire after [delayMs] ms (clamped to policy max).
	 * Replaces any in-flight schedule.
	 */
	public void schedule(Action action, Action onCancel, final long delayMs) {
		if (!this.enabled) {
			LogUtil.logVerbose("schedule ignored (disabled)", this.tag);
			return;
		}
		// Example: maxDelayMs 1000 and delayMs 5000 give 1000, and with elapsedRealtime 20000 the
		// deadline is 21000; a negative delay gives 0.
		long clamped = MathUtils.clamp(delayMs, 0L, this.policy.maxDelayMs);
		long deadline = MathUtils.clamp(clamped, 0L, this.policy.maxDelayMs);
		long now = SystemClock.elapsedRealtime() + deadline;
		// Written before the event is emitted, replacing any earlier plan.
		this.pending = new Plan2(now, action, onCancel, clamped);
		LogUtil.logVerbose(
				Formats.build(new StringBuilder("scheduled: in ").append(clamped).append("ms (deadline="),
						now, ", paused=false)"), this.tag
		);
		this.events.tryEmit(new ScheduleEvent(now, clamped));
	}
}
