/*
 * Applies a fixed title, ongoing flag, time, critical text and progress to a NotificationBuilder
 * when invoked as a one-argument function, and returns Unit. The max, progress and indeterminate
 * holders are read each time invoke runs, not when the builder is constructed.
 */
package unnamed;

import java.lang.reflect.Method;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ForegroundNoticeBuilder implements Function1 {
    public final String title;
    public final boolean ongoing;
    public final Long when;
    public final String criticalText;
    public final LiveUpdateNotifier notifier;
    public final IntHolder max;
    public final IntHolder progress;
    public final BooleanHolder indeterminate;

    public ForegroundNoticeBuilder(final String title, final boolean ongoing, final Long when, final String criticalText, final LiveUpdateNotifier notifier, final IntHolder max, final IntHolder progress, final BooleanHolder indeterminate) {
        this.title = title;
        this.ongoing = ongoing;
        this.when = when;
        this.criticalText = criticalText;
        this.notifier = notifier;
        this.max = max;
        this.progress = progress;
        this.indeterminate = indeterminate;
    }

    @Override
    public final Object invoke(final Object o) {
        final NotificationBuilder notification = (NotificationBuilder) o;
        notification.getClass();
        notification.setTitle(this.title);
        notification.setFlag(2, this.ongoing);
        final Number value = this.when;
        // A null when leaves the builder's existing time untouched.
        if (value != null) {
            notification.when = value.longValue();
        }
        final String criticalText = this.criticalText;
        if (criticalText != null) {
            boolean b = false;
            try {
                // setShortCriticalText is looked up and called by reflection; if the lookup or the
                // call throws, the same text is set with setShortText instead.
                final Method method = NotificationBuilder.class.getMethod("setShortCriticalText", CharSequence.class);
                final Object[] args = new Object[1];
                args[0] = criticalText;
                method.invoke(notification, args);
                b = true;
            }
            catch (Exception ignored) {
            }
            if (!b) {
                notification.setShortText(criticalText);
            }
        }
        // Progress is applied only when the notifier has segments or uses percent; otherwise no
        // progress values are set.
        if (!this.notifier.segments.isEmpty() || this.notifier.usesPercent) {
            notification.setProgress(this.max.value, this.progress.value, this.indeterminate.value);
        }
        return Unit.INSTANCE;
    }
}
