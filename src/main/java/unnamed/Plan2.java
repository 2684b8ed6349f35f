/*
 * Immutable value record that pairs an action with a deadline, an optional shouldClose action and
 * the original delay in milliseconds. It provides value-based equality, hashing and a readable
 * text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class Plan2 {
    public final Action action;
    public final long deadlineAt;
    public final Action shouldClose;
    public final long originalDelayMs;

    public Plan2(long deadlineAt, Action shouldClose, Action action, long originalDelayMs) {
        this.deadlineAt = deadlineAt;
        this.shouldClose = shouldClose;
        this.action = action;
        this.originalDelayMs = originalDelayMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Plan2)) {
            return false;
        }
        Plan2 plan = (Plan2) obj;
        // shouldClose may be null and is compared with a null-tolerant check. action is compared
        // with its own equals, so a null action throws a NullPointerException.
        if (this.deadlineAt == plan.deadlineAt && Intrinsics.areEqual(this.shouldClose, plan.shouldClose) && this.action.equals(plan.action) && this.originalDelayMs == plan.originalDelayMs) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain over deadlineAt, shouldClose (0 when null), action and
        // originalDelayMs, in that order, covering the same fields that equals compares.
        int hashCode = Long.hashCode(this.deadlineAt) * 31;
        Action shouldClose = this.shouldClose;
        return Long.hashCode(this.originalDelayMs) + ((this.action.hashCode() + ((hashCode + (shouldClose == null ? 0 : shouldClose.hashCode())) * 31)) * 31);
    }

    @Override
    public final String toString() {
        // The text form is labelled Plan, not Plan2.
        StringBuilder sb = new StringBuilder("Plan(deadlineAt=");
        sb.append(this.deadlineAt);
        sb.append(", shouldClose=");
        sb.append(this.shouldClose);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", originalDelayMs=");
        return Formats.appendAndBuild(sb, this.originalDelayMs, ")");
    }
}
