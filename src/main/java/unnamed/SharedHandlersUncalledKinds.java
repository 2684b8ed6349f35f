package unnamed;

import kotlin.coroutines.CoroutineContext;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.util.Size;
import android.view.View;

import androidx.datastore.core.CorruptionException;
import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;
import app.welrizo.v1.ui.settings.StorageBucketDrillActivity;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * SharedHandlers' members that nothing calls: its callback-interface methods (no code builds a
 * SharedHandlers or reads its SCHEME constants) and the static helpers that only another version
 * calls (PreferencesSerializer holds the capture-permission ones the app uses). Kept line for line;
 * out of the build.
 */
public class SharedHandlersUncalledKinds {

    /**
     * Reports only the first issue that survives the mapping and the filter, or null when there is
     * none. The message comes from the issue code, and the doc link joins the device-compatibility
     * path with the code's slug.
     */
    public static CompatibilityIssue createCompatibilityReport(Context context,
            DeviceProfile deviceProfile,
            List list,
            MonitoringState monitoringState) {
        ListSequence listSequence = new ListSequence(list, (byte) 0);
        BoundFunction boundFunction = new BoundFunction(deviceProfile, monitoringState, (byte) 24);
        SequenceOps flatten = SequenceOps.FLATTEN;
        LazySequence sequence = new MappedSequence(listSequence, boundFunction, (byte) 0);
        ModePredicate predicate = new ModePredicate((byte) 25);
        Iterator it2 = sequence.iterator();
        Iterator it3 = new FilteringIterator(it2, predicate);
        DetectedIssue next = (DetectedIssue) (!it3.hasNext() ? null : it3.next());
        if (next == null) {
            return null;
        }
        IssueCode code = next.code;
        IssueEvidence evidence = next.evidence;
        int messageRes;
        // This switch is keyed on the enum ordinal, so reordering the IssueCode constants changes
        // which message each code gets. A code past index 5 fails.
        switch (code.ordinal()) {
            case 0:
                // Only the first code has a second wording, which is used when monitoring is in
                // the grant-or-verification-failure state.
                messageRes = monitoringState == MonitoringState.GrantOrVerificationFailure
                        ? R.string.monitoring_compat_coloros_permission_monitoring_recovery
                        : R.string.monitoring_compat_coloros_permission_monitoring;
                break;
            case 1:
                messageRes = R.string.monitoring_compat_miui_usb_debug_security;
                break;
            case 2:
                messageRes = R.string.monitoring_compat_miui_notification_style;
                break;
            case 3:
                messageRes = R.string.monitoring_compat_flyme_payment_protection;
                break;
            case 4:
                messageRes = R.string.monitoring_compat_emui_charge_only_adb;
                break;
            case 5:
                messageRes = R.string.monitoring_compat_vivo_read_logs_restriction;
                break;
            default:
                Unreachable.fail();
                return null;
        }
        String message = context.getString(messageRes);
        String docUrl = DocLinks.resolveDocUrl(context,
                "/features/source/background-monitoring/android/device-compatibility/", code.slug);
        return new CompatibilityIssue(code, evidence, message, docUrl);
    }

    /**
     * i2 is a mask of arguments to replace with defaults: 8 sets KIND_5_A, and 64, 128 and 256
     * drop the frame, error and close callbacks. Example: i2 = 136 (128 + 8) uses KIND_5_A, drops
     * the error callback and keeps the frame and close callbacks. Other bits are ignored here.
     */
    public static ImageRequest createImageRequest(int i, int i2, ImageFormatKind imageFormatKind,
            FrameCallback frameCallback,
            OutputCallback outputCallback,
            ErrorCallback errorCallback,
            CloseCallback closeCallback,
            Size size,
            String str) {
        boolean formatSpecific;
        if ((i2 & 8) != 0) {
            imageFormatKind = ImageFormatKind.KIND_5_A;
        }
        if ((i2 & 64) != 0) {
            frameCallback = null;
        }
        if ((i2 & 128) != 0) {
            errorCallback = null;
        }
        if ((i2 & 256) != 0) {
            closeCallback = null;
        }
        // KIND_5_C and KIND_5_B always get the format-specific request. KIND_5_E and KIND_5_F get
        // it only from API 35; below that they fall to the check below and fail.
        formatSpecific = imageFormatKind.equals(ImageFormatKind.KIND_5_C) ? true
                : imageFormatKind.equals(ImageFormatKind.KIND_5_B) ? true
                        : (imageFormatKind.equals(ImageFormatKind.KIND_5_E) || imageFormatKind.equals(ImageFormatKind.KIND_5_F))
                                && Build.VERSION.SDK_INT >= 35;
        if (formatSpecific) {
            return new FormatImageRequest(size, i, str, imageFormatKind, outputCallback, frameCallback, errorCallback,
                    closeCallback, EmptyItems.INSTANCE);
        }
        // Only KIND_5_A may reach the default request. Any other kind fails here with "Check
        // failed."
        if (!imageFormatKind.equals(ImageFormatKind.KIND_5_A)) {
            Exceptions.throwIllegalState("Check failed.");
            return null;
        }
        return new DefaultImageRequest(size, i, str, outputCallback, frameCallback, errorCallback, closeCallback,
                EmptyItems.INSTANCE);
    }

    /**
     * Returns the full requirement for this backend at the running API level, together with the
     * subset the resolver does not accept. The subset is empty when everything is accepted.
     */
    public static MissingPermissions filterCapabilities(
            CaptureBackend captureBackend, PermissionResolver permissionResolver) {
        int i = Build.VERSION.SDK_INT;
        RequiredPermissions required = resolveCapabilities(captureBackend, i);
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : (Iterable) required.permissions) {
            if (!permissionResolver.accepts((PermissionType) obj2)) {
                arrayList.add(obj2);
            }
        }
        Set set = CollectionUtils.toSet(arrayList);
        return new MissingPermissions(required, set);
    }

    /**
     * Linear scan for the first entry whose key equals str. Returns CoroutineContext.Element.NONE rather than
     * null when nothing matches.
     */
    public static CoroutineContext.Element findByKey(String str) {
        Object next = null;
        Iterator iterator = new EntryIterator(CoroutineContext.Element.ENTRIES, (byte) 0);
        while (true) {
            if (!iterator.hasNext()) {
                break;
            }
            Object next2 = iterator.next();
            if (((CoroutineContext.Element) next2).key.equals(str)) {
                next = next2;
                break;
            }
        }
        CoroutineContext.Element entry = (CoroutineContext.Element) next;
        return entry == null ? CoroutineContext.Element.NONE : entry;
    }

    /**
     * The report object is not put in the intent. It is parked in ReportRegistry under a fresh
     * token, and only the token travels as an extra. The flag value is FLAG_ACTIVITY_NEW_TASK,
     * which is required when context is not an Activity.
     */
    public static void openPluginReport(Context context, PluginReport pluginReport) {
        Intent intent = new Intent(context, PluginReportActivity.class);
        long token = ReportRegistry.nextToken.getAndIncrement();
        ReportRegistry.reports.put(token, pluginReport);
        intent.putExtra("report_token", token);
        intent.addFlags(268435456);
        context.startActivity(intent);
    }

    /**
     * This switch is keyed on the CaptureBackend ordinal, so the order of the constants matters.
     * Only backend 1 depends on the host: LocalNetwork is added only for OnDeviceWirelessAdb.
     */
    public static RequiredPermissions capabilitiesFor(CaptureSetupCandidate captureSetupCandidate) {
        Set set;
        switch (captureSetupCandidate.backend.ordinal()) {
            case 0:
                set = SetUtils.setOf(PermissionType.BackendSelected);
                break;
            case 1:
                SetAccumulator set2 = new SetAccumulator();
                if (captureSetupCandidate.host == PluginHost.OnDeviceWirelessAdb) {
                    set2.add(PermissionType.LocalNetwork);
                }
                set2.add(PermissionType.ReadLogs);
                set2.add(PermissionType.Overlay);
                set = SetUtils.build(set2);
                break;
            case 2:
                set = SetUtils.setOf(PermissionType.RootSetupCompleted);
                break;
            case 3:
                set = ArrayUtils.setOfValues(new PermissionType[]{PermissionType.Accessibility,
                        PermissionType.Overlay});
                break;
            case 4:
                set = ArrayUtils.setOfValues(new PermissionType[]{PermissionType.ShizukuUserService,
                        PermissionType.Overlay});
                break;
            case 5:
                set = SetUtils.setOf(PermissionType.ShizukuUserService);
                break;
            case 6:
                set = SetUtils.setOf(PermissionType.ShizukuUserService);
                break;
            default:
                Unreachable.fail();
                return null;
        }
        return new RequiredPermissions(set);
    }

    /**
     * Builds requirements without a host, so backend 1 never requires LocalNetwork on this path.
     * Backend 2 needs nothing at any API level, whereas capabilitiesFor asks for
     * RootSetupCompleted.
     */
    public static RequiredPermissions resolveCapabilities(
            CaptureBackend captureBackend,
            int i) {
        // Below API 29 nothing is required.
        if (1 <= i && i < 29) {
            return new RequiredPermissions(EmptyItemSet.INSTANCE);
        }
        // A level of 0 or below skips the early return above and gets the full backend rules.
        switch (captureBackend.ordinal()) {
            case 0:
                return new RequiredPermissions(
                        SetUtils.setOf(PermissionType.BackendSelected));
            case 2:
                return new RequiredPermissions(EmptyItemSet.INSTANCE);
            default:
                return capabilitiesFor(
                        new CaptureSetupCandidate(captureBackend, null));
        }
    }

    @Override // AttachListener
    public final void onAttached(AttachTarget attachTarget) {
    }

    /**
     * Identity on byte arrays; any other input fails the cast with ClassCastException.
     */
    @Override // ValueMapper
    public final Object decode(Object obj) {
        return (byte[]) obj;
    }

    @Override // DispatcherFactory
    public final Object createBackgroundScheduler(ComponentLookup componentLookup) {
        // Resolves the Executor registered under BackgroundQualifier and wraps it as a dispatcher.
        Object obj = componentLookup.get(new QualifiedType(BackgroundQualifier.class, Executor.class));
        return ExecutorDispatchers.fromExecutor((Executor) obj);
    }

    @Override // PreferencesReader
    public final Object createEmptyPreferences() {
        // Uses the same flag that readPreferences passes for its finished map.
        return new PreferenceValues(true);
    }

    /**
     * Copies i2 bytes of bArr starting at offset i. Example: from {10, 11, 12, 13, 14}, read(1, 3,
     * ...) gives {11, 12, 13}. A range that runs past the end of bArr throws.
     */
    @Override // ByteRangeCopier
    public final byte[] read(int i, int i2, byte[] bArr) {
        byte[] bArr2 = new byte[i2];
        System.arraycopy(bArr, i, bArr2, 0, i2);
        return bArr2;
    }

    /**
     * Each supported value type goes into its own field of the value message. The branches test
     * disjoint types, so their order does not matter. Sets go through addAllStrings, so their
     * elements are expected to be strings. Any other type throws IllegalStateException before
     * anything is written.
     */
    @Override // PreferencesWriter
    public final void writePreferences(
            Object obj,
            OutputSink outputSink) {
        Map map = ((PreferenceValues) obj).asMap();
        MessageBuilder newBuilder = PreferenceMapMessage.newBuilder();
        for (Map.Entry next : (Set<Map.Entry>) map.entrySet()) {
            PreferenceKey key = (PreferenceKey) next.getKey();
            Object value = next.getValue();
            String str = key.name;
            PreferenceValueMessage valueMessage;
            if (value instanceof Boolean) {
                MessageBuilder newBuilder2 = PreferenceValueMessage.newBuilder();
                boolean booleanValue = (Boolean) value;
                newBuilder2.copyOnWrite();
                ((PreferenceValueMessage) newBuilder2.instance).setBoolean(booleanValue);
                valueMessage = (PreferenceValueMessage) newBuilder2.build();
            } else if (value instanceof Float) {
                MessageBuilder newBuilder2 = PreferenceValueMessage.newBuilder();
                float floatValue = ((Number) value).floatValue();
                newBuilder2.copyOnWrite();
                ((PreferenceValueMessage) newBuilder2.instance).setFloat(floatValue);
                valueMessage = (PreferenceValueMessage) newBuilder2.build();
            } else if (value instanceof Double) {
                MessageBuilder newBuilder2 = PreferenceValueMessage.newBuilder();
                double doubleValue = ((Number) value).doubleValue();
                newBuilder2.copyOnWrite();
                ((PreferenceValueMessage) newBuilder2.instance).setDouble(doubleValue);
                valueMessage = (PreferenceValueMessage) newBuilder2.build();
            } else if (value instanceof Integer) {
                MessageBuilder newBuilder2 = PreferenceValueMessage.newBuilder();
                int intValue = ((Number) value).intValue();
                newBuilder2.copyOnWrite();
                ((PreferenceValueMessage) newBuilder2.instance).setInteger(intValue);
                valueMessage = (PreferenceValueMessage) newBuilder2.build();
            } else if (value instanceof Long) {
                MessageBuilder newBuilder2 = PreferenceValueMessage.newBuilder();
                long longValue = ((Number) value).longValue();
                newBuilder2.copyOnWrite();
                ((PreferenceValueMessage) newBuilder2.instance).setLong(longValue);
                valueMessage = (PreferenceValueMessage) newBuilder2.build();
            } else if (value instanceof String) {
                MessageBuilder newBuilder2 = PreferenceValueMessage.newBuilder();
                String s = (String) value;
                newBuilder2.copyOnWrite();
                ((PreferenceValueMessage) newBuilder2.instance).setString(s);
                valueMessage = (PreferenceValueMessage) newBuilder2.build();
            } else if (value instanceof Set) {
                MessageBuilder newBuilder2 = PreferenceValueMessage.newBuilder();
                MessageBuilder newBuilder3 = StringSetMessage.newBuilder();
                Set set = (Set) value;
                newBuilder3.copyOnWrite();
                ((StringSetMessage) newBuilder3.instance).addAllStrings(set);
                newBuilder2.copyOnWrite();
                ((PreferenceValueMessage) newBuilder2.instance).setStringSet((StringSetMessage) newBuilder3.build());
                valueMessage = (PreferenceValueMessage) newBuilder2.build();
            } else {
                if (!(value instanceof byte[])) {
                    Exceptions.throwIllegalState("PreferencesSerializer does not support type: ".concat(value.getClass().getName()));
                    return;
                }
                MessageBuilder newBuilder2 = PreferenceValueMessage.newBuilder();
                byte[] bArr = (byte[]) value;
                ByteChunk bytes = ByteChunk.copyFrom(0, bArr.length, bArr);
                newBuilder2.copyOnWrite();
                ((PreferenceValueMessage) newBuilder2.instance).setBytes(bytes);
                valueMessage = (PreferenceValueMessage) newBuilder2.build();
            }
            newBuilder.copyOnWrite();
            ((PreferenceMapMessage) newBuilder.instance).getMutablePreferences().put(str, valueMessage);
        }
        androidx.datastore.preferences.protobuf.e preferencesProto = (PreferenceMapMessage) newBuilder.build();
        // The output buffer is sized to the message but capped at 4096 bytes. A 300-byte message
        // gets a 300-byte buffer, and a 10000-byte one gets 4096.
        int serializedSize = preferencesProto.a(null);
        Logger logger = CodedOutput.LOGGER;
        if (serializedSize > 4096) {
            serializedSize = 4096;
        }
        CodedOutput codedOutput = new CodedOutput(outputSink, serializedSize);
        preferencesProto.b(codedOutput);
        // Bytes still held in the buffer reach outputSink only through this flush.
        if (codedOutput.position > 0) {
            codedOutput.flush();
        }
    }

    @Override // StackTraceTrimmer
    public final StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        // Only mode 20 truncates. Every other modeId, including all the SCHEME constants,
        // collapses repeats.
        switch (this.modeId) {
            case 20:
                // Keep the first and last 512 frames of very deep traces.
                if (stackTraceElementArr.length > 1024) {
                    // Example: 3000 frames keep indices 0-511 and 2488-2999. A trace of 1024
                    // frames or fewer comes back as the same array.
                    StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[1024];
                    System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, 512);
                    System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - 512, stackTraceElementArr2, 512, 512);
                    return stackTraceElementArr2;
                }
                return stackTraceElementArr;
            default:
                // Collapse repeated frame sequences, keeping at most 10 repetitions of each.
                HashMap hashMap = new HashMap();
                // The map holds, for each frame, the index where it last began a step. A frame
                // seen before at distance d starts a repeat only if the d frames from its earlier
                // position match the d frames from here and fit inside the array.
                StackTraceElement[] stackTraceElementArr3 = new StackTraceElement[stackTraceElementArr.length];
                int i = 0;
                int i2 = 0;
                // Counts consecutive copies of the current block, the first occurrence included.
                // Any non-repeating frame resets it to 1.
                int i3 = 1;
                while (i2 < stackTraceElementArr.length) {
                    StackTraceElement stackTraceElement = stackTraceElementArr[i2];
                    Integer num = (Integer) hashMap.get(stackTraceElement);
                    boolean repeated = false;
                    if (num != null) {
                        int intValue = i2 - num.intValue();
                        int i4 = i2 + intValue;
                        if (i4 <= stackTraceElementArr.length) {
                            repeated = true;
                            for (int i5 = 0; i5 < intValue; i5++) {
                                if (!stackTraceElementArr[num.intValue() + i5].equals(stackTraceElementArr[i2 + i5])) {
                                    repeated = false;
                                    break;
                                }
                            }
                        }
                    }
                    int lastIndex;
                    if (repeated) {
                        int intValue2 = i2 - num.intValue();
                        // Copies past the tenth are skipped but still stepped over. Example: A B
                        // repeated 50 times (100 frames) comes out as A B ten times, 20 frames.
                        if (i3 < 10) {
                            System.arraycopy(stackTraceElementArr, i2, stackTraceElementArr3, i, intValue2);
                            i += intValue2;
                            i3++;
                        }
                        lastIndex = i2 + intValue2 - 1;
                    } else {
                        stackTraceElementArr3[i] = stackTraceElementArr[i2];
                        i++;
                        i3 = 1;
                        lastIndex = i2;
                    }
                    hashMap.put(stackTraceElement, Integer.valueOf(i2));
                    i2 = lastIndex + 1;
                }
                StackTraceElement[] stackTraceElementArr4 = new StackTraceElement[i];
                System.arraycopy(stackTraceElementArr3, 0, stackTraceElementArr4, 0, i);
                // When nothing was dropped, the input array itself is returned, not the copy.
                return i < stackTraceElementArr.length ? stackTraceElementArr4 : stackTraceElementArr;
        }
    }

    /**
     * Detaching releases the target; attaching does nothing.
     */
    @Override // AttachListener
    public final void onDetached(AttachTarget attachTarget) {
        attachTarget.release();
    }

    /**
     * Parse failures become CorruptionException, and so do entries with no value set, whether the
     * raw case is 0 or maps to 9. Every throwable, these included, is rethrown unchanged through
     * rethrow without being declared.
     */
    @Override // PreferencesReader
    public final Object readPreferences(FileInputStream fileInputStream) {
        try {
            PreferenceMapMessage preferencesProto;
            try {
                preferencesProto = PreferenceMapMessage.parseFrom(fileInputStream);
            } catch (InvalidProtocolBufferException e) {
                throw new CorruptionException("Unable to parse preferences proto.", e);
            }
            PreferencePair[] pairs = new PreferencePair[0];
            PreferenceValues preferenceValues = new PreferenceValues(false);
            PreferencePair[] copyOf = Arrays.copyOf(pairs, 0);
            preferenceValues.checkNotFrozen();
            if (copyOf.length > 0) {
                PreferencePair first = copyOf[0];
                throw null;
            }
            Map map = preferencesProto.getPreferences();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                String key = (String) entry.getKey();
                PreferenceValueMessage value = (PreferenceValueMessage) entry.getValue();
                int valueCase = value.getValueCase();
                // Case 0 maps straight to -1; all other cases go through SWITCH_MAP by ordinal.
                switch (valueCase == 0 ? -1 : ValueCaseMappings.SWITCH_MAP[EnumOrdinals.ordinalOf(valueCase)]) {
                    case -1:
                        throw new CorruptionException("Value case is null.", null);
                    case 1:
                        preferenceValues.set(new PreferenceKey(key), Boolean.valueOf(value.getBoolean()));
                        break;
                    case 2:
                        preferenceValues.set(new PreferenceKey(key), Float.valueOf(value.getFloat()));
                        break;
                    case 3:
                        preferenceValues.set(new PreferenceKey(key), Double.valueOf(value.getDouble()));
                        break;
                    case 4:
                        preferenceValues.set(new PreferenceKey(key), Integer.valueOf(value.getInteger()));
                        break;
                    case 5:
                        preferenceValues.set(new PreferenceKey(key), Long.valueOf(value.getLong()));
                        break;
                    case 6:
                        preferenceValues.set(new PreferenceKey(key), value.getString());
                        break;
                    case 7:
                        PreferenceKey setKey = new PreferenceKey(key);
                        StringList strings = value.getStringSet().getStringsList();
                        preferenceValues.set(setKey, CollectionUtils.toSet(strings));
                        break;
                    case 8:
                        PreferenceKey textValue2 = new PreferenceKey(key);
                        ByteChunk bytes = value.getBytes();
                        int size = bytes.size();
                        byte[] bArr;
                        // Empty byte values all share ByteArrays.EMPTY instead of getting a fresh
                        // zero-length array.
                        if (size == 0) {
                            bArr = ByteArrays.EMPTY;
                        } else {
                            bArr = new byte[size];
                            bytes.copyTo(size, bArr);
                        }
                        preferenceValues.set(textValue2, bArr);
                        break;
                    case 9:
                        throw new CorruptionException("Value not set.", null);
                    default:
                        Unreachable.fail();
                        return null;
                }
            }
            // The result is a fresh map copied in insertion order and built with the opposite flag
            // from the working instance.
            Map entries = preferenceValues.asMap();
            LinkedHashMap copy = new LinkedHashMap(entries);
            return new PreferenceValues(copy, true);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Empties the given list in place, so it must be a mutable List.
     */
    @Override // ListConsumer
    public final void accept(Object obj) {
        ((List) obj).clear();
    }

    @Override // ResultContinuation
    public final PendingResult fetch(Object obj) {
        Void ignored = (Void) obj;
        return PendingResults.forResult(Boolean.TRUE);
    }

    @Override // InsetsListener
    public final SystemInsets onApplyWindowInsets(View view, SystemInsets systemInsets,
            PaddingValues paddingValues) {
        int i = paddingValues.bottom;
        int bottom = systemInsets.getBottom();
        paddingValues.bottom = bottom + i;
        boolean z = view.getLayoutDirection() == 1;
        int left = systemInsets.getLeft();
        int right = systemInsets.getRight();
        paddingValues.start += z ? right : left;
        int i2 = paddingValues.end;
        if (!z) {
            left = right;
        }
        paddingValues.end = i2 + left;
        view.setPaddingRelative(paddingValues.start, paddingValues.top, paddingValues.end, paddingValues.bottom);
        return systemInsets;
    }

    @Override // ScrollFeedbackListener
    public final void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override // ScrollFeedbackListener
    public final void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    /**
     * The second check under the lock ensures concurrent first calls create a single holder. Only
     * the call that creates the holder uses its context; later calls return the existing holder
     * whatever context they pass.
     */
    public final AppStateHolder getInstance(Context context) {
        AppStateHolder holder = AppStateHolder.instance;
        if (holder == null) {
            synchronized (this) {
                holder = AppStateHolder.instance;
                if (holder == null) {
                    holder = new AppStateHolder(context);
                    AppStateHolder.instance = holder;
                }
            }
        }
        return holder;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
