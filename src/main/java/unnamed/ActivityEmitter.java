/*
 * Records app activity events by building each one with a Welrizo_kitKt builder and handing it to
 * DeviceManagerProvider.get().recordEvent. Every recording method wraps that work in a catch of
 * Throwable, keeps either Unit or a Failure2 holding the error, and logs any error under the
 * ActivityEmitter tag, so a failed record never reaches the caller. The received-sync methods
 * first write a one-line debug summary through logReceived, then record the event. All methods are
 * static and share no state, so they can be called in any order.
 */
package unnamed;

import app.welrizo.clipboard.Clip;
import app.welrizo.sdk.ActivityDeferredReason;
import app.welrizo.sdk.ActivityPreview;
import app.welrizo.sdk.ActivityStatus;
import app.welrizo.sdk.ActivitySubject;
import app.welrizo.sdk.CaptureEntry;
import app.welrizo.sdk.CaptureSource;
import app.welrizo.sdk.CleanupScope;
import app.welrizo.sdk.DeviceRef;
import app.welrizo.sdk.InjectionMethod;
import app.welrizo.sdk.ItemContext;
import app.welrizo.sdk.NearbySyncOutcome;
import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.sdk.SyncChannel;
import app.welrizo.sdk.SyncScope;
import app.welrizo.sdk.UseMethod;
import app.welrizo.v1.App;

import java.util.Locale;
import kotlin.Unit;

public final class ActivityEmitter {
    /**
     * Capture events are always recorded with Success status. A non-null correlationId is attached
     * through withCorrelationId; with null, the plain capture event is recorded.
     */
    public static void recordCapture(CaptureSource captureSource, CaptureEntry captureEntry, Clip item, String correlationId) {
        ActivityStatus.Success success = ActivityStatus.Success.INSTANCE;
        Object result;
        try {
            App app = App.instance;
            // Only one branch of the conditional runs, so the capture event is built once even
            // though the builder call appears twice.
            DeviceManagerProvider.get().recordEvent(correlationId != null ? Welrizo_kitKt.withCorrelationId(Welrizo_kitKt.activityCapture(captureSource, captureEntry, Welrizo_kitKt.activityItemFromClip(item), success), correlationId) : Welrizo_kitKt.activityCapture(captureSource, captureEntry, Welrizo_kitKt.activityItemFromClip(item), success));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        // The result is either Unit or a Failure2 wrapping the caught throwable. Any error found
        // here is logged instead of rethrown.
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            Logger2.error("record activity failed: ", error, "ActivityEmitter", null);
        }
    }

    /**
     * Passes count through unchanged with Success status. No range check is made here, so zero or
     * negative counts go to the builder as given.
     */
    public static void recordCleanup(CleanupScope cleanupScope, int count) {
        ActivityStatus.Success success = ActivityStatus.Success.INSTANCE;
        Object result;
        try {
            App app = App.instance;
            DeviceManagerProvider.get().recordEvent(Welrizo_kitKt.activityCleanup_OsBMiQA(cleanupScope, count, success));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            Logger2.error("record activity failed: ", error, "ActivityEmitter", null);
        }
    }

    /**
     * Unlike the capture and cleanup records, no ActivityStatus is supplied; the builder receives
     * only the use method, detail, injection method and item.
     */
    public static void recordClipUsed(UseMethod useMethod, String detail, InjectionMethod injectionMethod, Clip item) {
        Object result;
        try {
            App app = App.instance;
            DeviceManagerProvider.get().recordEvent(Welrizo_kitKt.activityClipUsed(useMethod, detail, injectionMethod, Welrizo_kitKt.activityItemFromClip(item)));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            Logger2.error("record activity failed: ", error, "ActivityEmitter", null);
        }
    }

    public static DeviceRef deviceRef(String deviceId, String deviceName) {
        return Welrizo_kitKt.activityDeviceRef(deviceId, deviceName);
    }

    /**
     * Builds a reference to a clip from its id alone. The preview is ActivityPreview.Unknown and
     * the last two context fields are null, since no clip content is available.
     */
    public static ItemContext itemRef(String clipId) {
        return new ItemContext(new ActivitySubject.Clip(ActivityPreview.Unknown.INSTANCE), clipId, null, null);
    }

    /**
     * Builds a space-separated key=value line in a fixed order: channel, optional via, peer,
     * result and optional age_ms. For example, a Failed status with no code, via "push" and age
     * 150 gives "...via=push peer=... result=failed(unknown) age_ms=150".
     */
    public static void logReceived(String kind, SyncChannel syncChannel, DeviceRef deviceRef, ActivityStatus activityStatus, String via, Long ageMs) {
        String failureCode = "unknown";
        String resultText;
        String peer;
        String concat;
        String deviceId;
        BackingArrayList newBuilder = CollectionUtilsKt.newBuilder();
        // Locale.ROOT keeps the lowercase channel name the same whatever the device's default
        // locale is.
        String lowerCase = syncChannel.name().toLowerCase(Locale.ROOT);
        newBuilder.add("channel=".concat(lowerCase));
        if (via != null) {
            newBuilder.add("via=".concat(via));
        }
        // A missing deviceRef and a deviceRef with a null id both log as peer=unknown. Otherwise
        // the peer is StringUtils.take(8, …) of the id.
        if (deviceRef == null || (deviceId = deviceRef.getDeviceId()) == null) {
            peer = "unknown";
        } else {
            peer = StringUtils.take(8, deviceId);
        }
        newBuilder.add("peer=".concat(peer));
        if (activityStatus.equals(ActivityStatus.Success.INSTANCE)) {
            concat = "ok";
        } else if (activityStatus instanceof ActivityStatus.Failed) {
            String code = ((ActivityStatus.Failed) activityStatus).getCode();
            if (code != null) {
                // A Failed status with a null code keeps the "unknown" default, so the text reads
                // failed(unknown).
                failureCode = code;
            }
            concat = SharedHelpers.concatThree("failed(", failureCode, ")");
        } else {
            if (activityStatus instanceof ActivityStatus.Deferred) {
                resultText = "deferred";
            } else {
                // Any ActivityStatus other than Success, Failed, Deferred or Unconfirmed goes to
                // Assertions.unreachable, and no line is logged.
                if (!(activityStatus instanceof ActivityStatus.Unconfirmed)) {
                    Assertions.unreachable();
                    return;
                }
                resultText = "unconfirmed";
            }
            concat = resultText;
        }
        newBuilder.add("result=".concat(concat));
        if (ageMs != null) {
            newBuilder.add("age_ms=" + ageMs.longValue());
        }
        // The pairs are joined with single spaces after a "received <kind> " prefix and logged at
        // debug level.
        LogUtil.logDebug("received " + kind + " " + CollectionUtils.joinToString(CollectionUtilsKt.toImmutableOrEmpty(newBuilder), " ", null, null, null, 62), "ActivityEmitter");
    }

    /**
     * Maps a nearby-sync outcome to an activity status. A size deferral becomes Deferred with an
     * AutomaticSizeLimit holding the actual and limit byte counts. An operation outcome is
     * converted by nearbyOperationActivityStatus. Any other subtype goes to
     * Assertions.unreachable.
     */
    public static ActivityStatus nearbyStatus(NearbySyncOutcome nearbySyncOutcome) {
        if (nearbySyncOutcome instanceof NearbySyncOutcome.DeferredBySize) {
            NearbySyncOutcome.DeferredBySize deferredBySize = (NearbySyncOutcome.DeferredBySize) nearbySyncOutcome;
            return new ActivityStatus.Deferred(new ActivityDeferredReason.AutomaticSizeLimit(deferredBySize.getActualBytes_s_VKNKU(), deferredBySize.getLimitBytes_s_VKNKU(), null));
        } else if (nearbySyncOutcome instanceof NearbySyncOutcome.Operation) {
            return Welrizo_kitKt.nearbyOperationActivityStatus(((NearbySyncOutcome.Operation) nearbySyncOutcome).getOutcome());
        } else {
            Assertions.unreachable();
            return null;
        }
    }

    /**
     * The debug line is written before the record attempt, so it appears even if recording fails.
     * via and ageMs only feed that log line; the recorded event carries the channel, device, item,
     * flag and status. A null item records a null item context.
     */
    public static void recordSyncReceived(SyncChannel syncChannel, DeviceRef deviceRef, Clip item, boolean flag, ActivityStatus activityStatus, String via, Long ageMs) {
        logReceived("clip", syncChannel, deviceRef, activityStatus, via, ageMs);
        Object result;
        try {
            App app = App.instance;
            DeviceManagerProvider.get().recordEvent(Welrizo_kitKt.activitySyncReceived(syncChannel, deviceRef, item != null ? Welrizo_kitKt.activityItemFromClip(item) : null, flag, activityStatus));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            Logger2.error("record activity failed: ", error, "ActivityEmitter", null);
        }
    }

    /** A clip received over [syncChannel]; the same record as recordSyncReceived. */
    public static void recordClipReceived(SyncChannel syncChannel, DeviceRef deviceRef, Clip item, boolean flag, ActivityStatus activityStatus, String via, Long ageMs) {
        recordSyncReceived(syncChannel, deviceRef, item, flag, activityStatus, via, ageMs);
    }

    /** recordSyncReceived with no age. */
    public static void recordSyncReceivedWithDefaults(SyncChannel syncChannel, DeviceRef deviceRef, Clip item, boolean flag, ActivityStatus activityStatus, String via) {
        recordSyncReceived(syncChannel, deviceRef, item, flag, activityStatus, via, null);
    }

    /**
     * Bit 32 of mask drops via. ageMs is always null whatever the mask is. For example, mask 32
     * records with via null, and mask 0 keeps the given via.
     */
    public static void recordSyncReceived$default(SyncChannel syncChannel, DeviceRef deviceRef, Clip item, boolean flag, ActivityStatus activityStatus, String via, int mask) {
        recordSyncReceived(syncChannel, deviceRef, item, flag, activityStatus, (mask & 32) != 0 ? null : via, (Long) null);
    }

    /**
     * via defaults to "push" unless bit 32 is set, and bit 64 discards the given ageMs. With mask
     * 96, both are null. Document receipts are always logged and recorded as Success with flag
     * false, under a Doc subject holding docId.
     */
    public static void recordDocReceived(SyncChannel syncChannel, DeviceRef deviceRef, String docId, Long ageMs, int mask) {
        String via = (mask & 32) != 0 ? null : "push";
        if ((mask & 64) != 0) {
            ageMs = null;
        }
        ActivityStatus.Success success = ActivityStatus.Success.INSTANCE;
        logReceived("doc", syncChannel, deviceRef, success, via, ageMs);
        Object result;
        try {
            App app = App.instance;
            DeviceManagerProvider.get().recordEvent(Welrizo_kitKt.activitySyncReceived(syncChannel, deviceRef, new ItemContext(ActivitySubject.Doc.INSTANCE, docId, null, null), false, success));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            Logger2.error("record activity failed: ", error, "ActivityEmitter", null);
        }
    }

    /**
     * Behaves like recordDocReceived, but logs kind "template" and records a Template subject
     * holding templateId.
     */
    public static void recordTemplateReceived(SyncChannel syncChannel, DeviceRef deviceRef, String templateId, Long ageMs, int mask) {
        String via = (mask & 32) != 0 ? null : "push";
        if ((mask & 64) != 0) {
            ageMs = null;
        }
        ActivityStatus.Success success = ActivityStatus.Success.INSTANCE;
        logReceived("template", syncChannel, deviceRef, success, via, ageMs);
        Object result;
        try {
            App app = App.instance;
            DeviceManagerProvider.get().recordEvent(Welrizo_kitKt.activitySyncReceived(syncChannel, deviceRef, new ItemContext(ActivitySubject.Template.INSTANCE, templateId, null, null), false, success));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            Logger2.error("record activity failed: ", error, "ActivityEmitter", null);
        }
    }

    /**
     * Unlike the received methods, the caller supplies both the status and the ItemContext.
     * correlationId is attached only when it is non-null, as in recordCapture.
     */
    public static void recordSyncSent(SyncChannel syncChannel, SyncScope syncScope, DeviceRef deviceRef, ItemContext itemRef, ActivityStatus activityStatus, String correlationId) {
        Object result;
        try {
            App app = App.instance;
            DeviceManagerProvider.get().recordEvent(correlationId != null ? Welrizo_kitKt.withCorrelationId(Welrizo_kitKt.activitySyncSent(syncChannel, syncScope, deviceRef, itemRef, activityStatus), correlationId) : Welrizo_kitKt.activitySyncSent(syncChannel, syncScope, deviceRef, itemRef, activityStatus));
            result = Unit.INSTANCE;
        } catch (Throwable th) {
            result = new Failure2(th);
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            Logger2.error("record activity failed: ", error, "ActivityEmitter", null);
        }
    }
}
