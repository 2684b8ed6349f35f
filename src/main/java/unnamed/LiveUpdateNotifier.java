package unnamed;

import kotlinx.coroutines.MainCoroutineDispatcher;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CompletableJob;

import kotlinx.coroutines.SupervisorKt;

import android.app.Notification;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.welrizo.v1.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Progress notifications for one live-update session. On API 35 and later the
 * updates are restyled with Notification.ProgressStyle through reflection.
 */
public final class LiveUpdateNotifier {
    public final Context context;
    public final NotificationChannels repository;
    public final ContextScope scope;
    public final int notificationId;
    public final Scheduler2 log;
    // Checked before each update is launched; once set, updates are dropped.
    public final AtomicBoolean cancelled = new AtomicBoolean(false);
    public String title;
    public String text;
    // Queued updates; a delayed removal clears them before dismissing.
    public final java.util.concurrent.ConcurrentLinkedQueue<Object> pendingUpdates = new java.util.concurrent.ConcurrentLinkedQueue<>();
    public Notification liveNotification;
    public final List<ProgressSegment> segments;
    public final boolean usesPercent;
    public final boolean liveUpdatesEnabled;

    /** [segments] empty = single bar. */
    public LiveUpdateNotifier(
        Context context,
        int notificationId,
        String title,
        String text,
        List<ProgressSegment> segments,
        boolean usesPercent
    ) {
        this.context = context;
        this.notificationId = notificationId;
        this.title = title;
        this.text = text;
        this.segments = segments;
        this.usesPercent = usesPercent;
        Context applicationContext = context.getApplicationContext();
        this.repository = (NotificationChannels) ((AppComponent) (RegistryEntryPoint) ApplicationLookup.resolveFromApplication(
                applicationContext,
                RegistryEntryPoint.class
        )).appRegistry.get();
        MainCoroutineDispatcher dispatcher = Dispatchers.getMain();
        CompletableJob job = SupervisorKt.SupervisorJob(null);
        this.scope = new ContextScope(dispatcher.plus(job));
        // This is always true, so update tasks are gated only by the platform level.
        this.liveUpdatesEnabled = true;
        repository.createQuickActionsChannel();
        TextTask textTask = new TextTask(text, (byte) 8);
        if (!cancelled.get()) {
            launchPublish(textTask, null);
        }
        this.log = new Scheduler2(scope, "LiveUpdateSession");
    }

    /** Rebuilds [n] with a ProgressStyle through reflection and requests
     *  promoted-ongoing display where the platform supports it. */
    public final Notification applyProgressStyle(
        Notification n,
        float progress,
        List<ProgressSegment> segments,
        String shortText
    ) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException,
            InvocationTargetException {

        // recoverBuilder is static, hence the null receiver. It starts from the existing
        // notification, so its content is kept.
        Class<?> builderClass = Class.forName("android.app.Notification$Builder");
        Object builder = builderClass.getMethod("recoverBuilder", Context.class, Notification.class).invoke(null, context, n);

        // Create the ProgressStyle reflectively
        Class<?> progressStyleClass = Class.forName("android.app.Notification$ProgressStyle");
        // On platforms without ProgressStyle this throws ClassNotFoundException to the caller,
        // which must handle the declared exceptions.
        Object progressStyle = progressStyleClass.getDeclaredConstructor().newInstance();

        // Turn colorization off.
        builderClass.getMethod("setColorized", Boolean.TYPE).invoke(builder, Boolean.FALSE);

        // Optional short critical text; skipped where the method is missing.
        if (shortText != null && shortText.length() != 0) {
            // Only a missing method is ignored. Any other reflective failure still propagates.
            try {
                builderClass.getMethod("setShortCriticalText", CharSequence.class).invoke(builder, shortText);
            } catch (NoSuchMethodException e) {
            }
        }

        // One full segment when there are no segments, otherwise one per segment weight
        Method addSegment = progressStyleClass.getMethod("addSegment", Float.TYPE);
        if (segments.isEmpty()) {
            // Segment lengths are weights times 100. For example, weights 0.25 and 0.75 give
            // segments of 25 and 75.
            addSegment.invoke(progressStyle, 100f);  // single segment for full bar
        } else {
            for (ProgressSegment segment : segments) {
                addSegment.invoke(progressStyle, segment.weight * 100f);
            }
        }
        // Set current progress
        progressStyleClass.getMethod("setProgress", Integer.TYPE).invoke(progressStyle, (int) progress);
        // setStyledByProgress is optional and skipped when absent.
        try {
            progressStyleClass.getMethod("setStyledByProgress", Boolean.TYPE).invoke(progressStyle, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
        }

        // Apply the ProgressStyle to the builder
        builderClass.getMethod("setStyle", Class.forName("android.app.Notification$Style")).invoke(builder, progressStyle);

        // Promote it into the Live Updates surface
        try {
            // Promotion is requested only where the method exists.
            builderClass.getMethod("setRequestPromotedOngoing", Boolean.TYPE).invoke(builder, Boolean.TRUE);
        } catch (NoSuchMethodException e) {
        }

        // Build and return the final notification
        return (Notification) builderClass.getMethod("build").invoke(builder);
    }

    /** Posts a progress update. With [usesPercent] or without segments the
     *  fraction fills a 0..100 bar; otherwise it is placed inside the segment
     *  whose matcher accepts [progress], and nothing is posted when none does. */
    public final void updateProgress(
        ProgressSource progress,
        String subText,
        String initialText,
        boolean showWhen,
        Long whenTimestamp
    ) {
        IntHolder max = new IntHolder();
        IntHolder progressValue = new IntHolder();
        BooleanHolder indeterminate = new BooleanHolder();
        ProgressUpdateTask fire;
        // There are three modes: percent, single bar without segments, and segmented.
        if (this.usesPercent) {
            // Single-bar: one segment, the [progress] fraction is the whole value.
            float pct = MathUtils.clamp(progress.fraction() * 100f, 0f, 100f);
            max.value = 100;
            progressValue.value = (int) pct;
            indeterminate.value = progress.isIndeterminate();
            // No styled update is made while the progress is indeterminate, and none below API 35.
            fire = !indeterminate.value && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && this.liveUpdatesEnabled ? new ProgressUpdateTask(
                    this,
                    pct,
                    initialText,
                    (byte) 0
            ) : null;
        } else if (this.segments.isEmpty()) {
            // No segments: a single 0..100 bar.
            float pct = MathUtils.clamp(progress.fraction() * 100f, 0f, 100f);
            max.value = 100;
            progressValue.value = (int) pct;
            // Without segments the bar is never indeterminate, whatever the source reports.
            indeterminate.value = false;
            fire = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && this.liveUpdatesEnabled ? new ProgressUpdateTask(
                    this,
                    pct,
                    initialText,
                    (byte) 2
            ) : null;
        } else {
            // Find matching segment
            int index = 0;
            Iterator<ProgressSegment> iterator = this.segments.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    // -1 marks that no segment matched. Otherwise the first segment that matches
                    // wins.
                    index = -1;
                    break;
                }
                if (iterator.next().matcher.matches(progress)) {
                    break;
                }
                index++;
            }
            // Only the styled update is skipped here. The plain update below still launches, with
            // max and progress left as the holders start.
            if (index == -1) {
                // No segment accepts this progress source.
                fire = null;
            } else {
                // Completed weight before the matched segment, the total weight, and
                // the position inside the matched segment scaled by its own weight.
                ProgressSegment segment = this.segments.get(index);
                // Example: weights 1, 2 and 1, a match on index 1 and a fraction of 0.5. This
                // gives prior 1, total 4 and pct 0.5*2+1 = 2.0. The bar is then 200 out of 400,
                // which is half-way.
                float prior = 0f;
                for (Object s : CollectionUtils.take(this.segments, index)) {
                    prior += ((ProgressSegment) s).weight;
                }
                float total = 0f;
                for (ProgressSegment s : this.segments) {
                    total += s.weight;
                }
                float pct = progress.fraction() * segment.weight + prior;
                // Segmented values are POINTS (weight*100), not percent.
                max.value = (int) (total * 100f);
                progressValue.value = (int) (pct * 100f);
                indeterminate.value = false;
                fire = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && this.liveUpdatesEnabled ? new ProgressUpdateTask(
                        this,
                        pct,
                        initialText,
                        (byte) 1
                ) : null;
            }
        }
        ForegroundNoticeBuilder apply = new ForegroundNoticeBuilder(
                subText,
                showWhen,
                whenTimestamp,
                initialText,
                this,
                max,
                progressValue,
                indeterminate
        );
        // Drop the update once the session is cancelled.
        if (this.cancelled.get()) return;
        launchPublish(apply, fire);
    }

    /** Publishes on the session's scope (see [publish]). */
    public final void launchPublish(Function1 configure, Function1 transform) {
        CoroutineLauncher.launch(this.scope, null, null, (coroutineScope, continuation) -> {
            publish(configure, transform);
            return Unit.INSTANCE;
        }, 3);
    }

    /** Ends the session: its scope is cancelled, so no queued update runs any more. */
    public final void dismiss() {
        CoroutineScopeUtils.cancelScope(this.scope);
    }

    /**
     * Builds the session's notification with its title and text, lets [configure] set it up, lets
     * [transform] (when given) replace it, then posts it under the session's id and keeps it.
     */
    public final void publish(Function1 configure, Function1 transform) {
        NotificationChannels helper = this.repository;
        String title = this.title;
        String text = this.text;
        boolean promoted;
        // Promotion is requested only when asked for, on SDK 36 or later, and when
        // canPost allows it. Any Throwable during the check counts as not allowed.
        if (this.liveUpdatesEnabled) {
            boolean canPromote;
            try {
                Context helperContext = helper.context;
                NotificationAccess access = new NotificationAccess(helperContext);
                if (Build.VERSION.SDK_INT >= 36) {
                    canPromote = PromotedNotifications.canPost(access.manager);
                } else {
                    canPromote = false;
                }
            } catch (Throwable t) {
                canPromote = false;
            }
            promoted = canPromote;
        } else {
            promoted = false;
        }
        Context context = helper.context;
        NotificationBuilder builder = new NotificationBuilder(context, "welrizo_quick_actions_v1");
        builder.notification.icon = R.drawable.ic_nearby_sync;
        builder.contentTitle = NotificationBuilder.limitLength(title);
        builder.setContentText(text);
        builder.priority = 1;
        builder.category = "progress";
        builder.setFlag(16, false);
        builder.setFlag(2, true);
        Bundle extras = builder.extras;
        // Extras are created on demand so the promotion flag always has a bundle to go
        // into.
        if (extras == null) {
            extras = new Bundle();
            builder.extras = extras;
        }
        // The flag is written even when false, so the extra is always present.
        extras.putBoolean("android.requestPromotedOngoing", promoted);
        builder.setFlag(8, true);
        builder.showWhen = false;
        if (this.liveNotification != null) {
            builder.showWhen = false;
        }
        configure.invoke(builder);
        Notification notification = builder.build();
        // The optional transform may replace the built notification. Whatever it
        // returns is what gets posted and stored.
        if (transform != null) {
            notification = (Notification) transform.invoke(notification);
        }
        int id = this.notificationId;
        // Posting with the same id replaces any notification already shown under it.
        helper.notificationManager.notify(id, notification);
        // Stored after posting; the null check above reads it on the next run.
        this.liveNotification = notification;
    }
}
