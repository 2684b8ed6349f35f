/*
 * Answers rule questions for each DisplayMode by looking up a FeatureManager in the shared static
 * managers map and branching on its two known kinds: ClipFilterManager2, whose delegate holds clip
 * keep/drop rules, and QuickInputManager2, whose delegate holds per-app window rules. Each query
 * reads a settings snapshot or asks the delegate inside a catch that logs and falls back, giving
 * null or an empty set for reads and true for the allow checks. initialize and loadRulesFromPath
 * run their tasks on the IO dispatcher as suspending calls. buildClipFilterSettings turns a chosen
 * package set into settings, while collectSelectedApps and extractAppIds map settings back to a
 * package set.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.content.Context;

import app.welrizo.clipboard.Clip;
import app.welrizo.clipboard.ClipAndroidApp;
import app.welrizo.clipboard.ClipApp;
import app.welrizo.clipboard.ClipContent;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.clipboard.ClipboardKt;
import app.welrizo.sdk.ClipFilterAction;
import app.welrizo.sdk.ClipFilterRule;
import app.welrizo.sdk.ClipFilterSettings;
import app.welrizo.sdk.QuickInputWindowRule;
import app.welrizo.sdk.QuickInputWindowSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Dispatchers;
import kotlin.collections.EmptySet;

public final class FeatureRuleManager {
    /**
     * Keyed by DisplayMode, with values read as FeatureManager. Each method here treats a missing
     * entry as nothing selected or as allowed. ConcurrentHashMap lets these lookups run while
     * other threads write.
     */
    public static final ConcurrentHashMap managers = new ConcurrentHashMap();
    public static final ConcurrentHashMap selectionCache = new ConcurrentHashMap();

    /**
     * Returns null in four cases: the mode has no entry, the entry is a clip-filter manager, the
     * delegate is null, or reading the snapshot fails. Callers cannot tell these cases apart.
     */
    public static QuickInputWindowSettings loadQuickInputSettings(DisplayMode displayMode) {
        Objects.requireNonNull(displayMode);
        try {
            Object obj = managers.get(displayMode);
            QuickInputManager2 quickInputManager2 = obj instanceof QuickInputManager2 ? (QuickInputManager2) obj : null;
            if (quickInputManager2 != null && quickInputManager2.delegate != null) {
                return quickInputManager2.delegate.snapshot();
            }
            return null;
        } catch (Exception e) {
            LogUtil.logException("Failed to read QuickInput settings for " + displayMode + ": " + e.getMessage(), "FeatureRuleManager", null);
            return null;
        }
    }

    /**
     * Derives the packages picked for this mode from the current settings snapshot. A mode without
     * a manager yields an empty set without logging.
     */
    public static Set getSelectedPackages(DisplayMode displayMode) {
        Objects.requireNonNull(displayMode);
        FeatureManager featureManager = (FeatureManager) managers.get(displayMode);
        if (featureManager == null) {
            return EmptySet.INSTANCE;
        }
        try {
            if (featureManager instanceof ClipFilterManager2) {
                return collectSelectedApps(((ClipFilterManager2) featureManager).delegate.snapshot());
            }
            if (featureManager instanceof QuickInputManager2) {
                return extractAppIds(((QuickInputManager2) featureManager).delegate.snapshot());
            }
            // Any other FeatureManager subtype throws here, and the catch below turns that into a
            // logged empty set.
            throw new NoWhenBranchMatchedException();
        } catch (Exception e) {
            LogUtil.logException("Failed to get selected packages for " + displayMode + ": " + e.getMessage(), "FeatureRuleManager", null);
            return EmptySet.INSTANCE;
        }
    }

    /**
     * Runs FeatureRuleInitializer with the given context on the IO dispatcher. It returns
     * COROUTINE_SUSPENDED when that work suspends, so the caller suspends too, and Unit once the
     * work has finished.
     */
    public static Object initialize(Context context, Continuation continuationImpl) {
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        Object objWithContext = CoroutineLauncher.withContext(Dispatchers.getIO(), new FeatureRuleInitializer(context), continuationImpl);
        if (objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objWithContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds settings from a default action plus a set of picked packages; z chooses whether the
     * packages are kept (true) or dropped (false). Example: default DROP, set {a, b} and z true
     * give one KEEP rule listing [a, b]. An empty set gives no rules, so the default action alone
     * decides.
     */
    public static ClipFilterSettings buildClipFilterSettings(ClipFilterAction clipFilterAction, Set set, boolean z) {
        List list;
        ClipFilterAction clipFilterAction2;
        if (set.isEmpty()) {
            list = EmptyList.INSTANCE;
        } else {
            if (z) {
                clipFilterAction2 = ClipFilterAction.KEEP;
            } else {
                clipFilterAction2 = ClipFilterAction.DROP;
            }
            // Each call makes a fresh random rule id, so two builds from the same input produce
            // rules with different ids.
            String strUuid = UUID.randomUUID().toString();
            Objects.requireNonNull(strUuid);
            // The single rule carries the packages as a list, an empty second list and a null last
            // argument.
            list = CollectionUtilsKt.singletonList(new ClipFilterRule(strUuid, clipFilterAction2, CollectionUtils.toList(set), EmptyList.INSTANCE, null));
        }
        return new ClipFilterSettings(clipFilterAction, list);
    }

    /**
     * A null or empty path is logged and returns Unit without starting any work. Otherwise an
     * OcrTask built from the path (tag 2) runs on the IO dispatcher, with the same suspend
     * handling as initialize.
     */
    public static Object loadRulesFromPath(String str, Continuation continuation) {
        if (StringUtils.isNullOrEmpty(str)) {
            LogUtil.logException("路径为空，无法读取", "FeatureRuleManager", null);
            return Unit.INSTANCE;
        }
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        Object objWithContext = CoroutineLauncher.withContext(Dispatchers.getIO(), new OcrTask(str, null, (byte) 2), continuation);
        if (objWithContext == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objWithContext;
        }
        return Unit.INSTANCE;
    }

    /**
     * Keeps only app-wide rules: those with an empty window id that are not disabled, where a null
     * disabled flag counts as enabled. It then collects their app ids. Example: rules (a, ""), (b,
     * "w1") and (a, "") give {a}, because the window-specific rule is skipped and the duplicate
     * collapses in the set.
     */
    public static Set extractAppIds(QuickInputWindowSettings quickInputWindowSettings) {
        Iterable<QuickInputWindowRule> rules = quickInputWindowSettings.getRules();
        ArrayList arrayList = new ArrayList();
        for (QuickInputWindowRule quickInputWindowRule : rules) {
            if (quickInputWindowRule.getWindowId().length() == 0 && !Intrinsics.areEqual(quickInputWindowRule.getDisabled(), Boolean.TRUE)) {
                arrayList.add(quickInputWindowRule);
            }
        }
        // Pre-sized to the number of filtered rules.
        ArrayList arrayList2 = new ArrayList(CollectionUtils2.collectionSizeOrDefault(arrayList, 10));
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            arrayList2.add(((QuickInputWindowRule) it.next()).getAppId());
        }
        return CollectionUtils.toSet(arrayList2);
    }

    /**
     * Selected packages come from enabled rules whose action goes against the default: DROP rules
     * under KEEP, KEEP or KEEP_LOCAL rules under DROP, and only KEEP rules under KEEP_LOCAL.
     * Example: default DROP with rules KEEP{a}, KEEP_LOCAL{b}, DROP{c} and a disabled KEEP{d}
     * gives {a, b}.
     */
    public static Set collectSelectedApps(ClipFilterSettings clipFilterSettings) {
        ClipFilterAction defaultAction = clipFilterSettings.getDefaultAction();
        switch (defaultAction) {
            case KEEP: {
                Iterable<ClipFilterRule> rules = clipFilterSettings.getRules();
                ArrayList arrayList = new ArrayList();
                for (ClipFilterRule clipFilterRule : rules) {
                    if (clipFilterRule.getAction() == ClipFilterAction.DROP && !Intrinsics.areEqual(clipFilterRule.getDisabled(), Boolean.TRUE)) {
                        arrayList.add(clipFilterRule);
                    }
                }
                ArrayList arrayList2 = new ArrayList();
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // A rule may list several apps; all of them are flattened into one list before
                    // the set removes duplicates.
                    ListUtils.addAll(((ClipFilterRule) it.next()).getApps(), arrayList2);
                }
                return CollectionUtils.toSet(arrayList2);
            }
            case DROP: {
                Iterable<ClipFilterRule> rules2 = clipFilterSettings.getRules();
                ArrayList arrayList3 = new ArrayList();
                for (ClipFilterRule clipFilterRule2 : rules2) {
                    if ((clipFilterRule2.getAction() == ClipFilterAction.KEEP || clipFilterRule2.getAction() == ClipFilterAction.KEEP_LOCAL) && !Intrinsics.areEqual(clipFilterRule2.getDisabled(), Boolean.TRUE)) {
                        arrayList3.add(clipFilterRule2);
                    }
                }
                ArrayList arrayList4 = new ArrayList();
                Iterator it2 = arrayList3.iterator();
                while (it2.hasNext()) {
                    ListUtils.addAll(((ClipFilterRule) it2.next()).getApps(), arrayList4);
                }
                return CollectionUtils.toSet(arrayList4);
            }
            case KEEP_LOCAL: {
                Iterable<ClipFilterRule> rules3 = clipFilterSettings.getRules();
                ArrayList arrayList5 = new ArrayList();
                for (ClipFilterRule clipFilterRule3 : rules3) {
                    if (clipFilterRule3.getAction() == ClipFilterAction.KEEP && !Intrinsics.areEqual(clipFilterRule3.getDisabled(), Boolean.TRUE)) {
                        arrayList5.add(clipFilterRule3);
                    }
                }
                ArrayList arrayList6 = new ArrayList();
                Iterator it3 = arrayList5.iterator();
                while (it3.hasNext()) {
                    ListUtils.addAll(((ClipFilterRule) it3.next()).getApps(), arrayList6);
                }
                return CollectionUtils.toSet(arrayList6);
            }
            // Reached only for an action outside the three handled constants.
            default:
                Unreachable.fail();
                return null;
        }
    }

    /**
     * Always consults the SMS_FILTER manager, whatever the clip's source. Only a clip-filter
     * verdict can return false; a missing manager, a quick input manager or an exception all
     * return true, so the clip is kept.
     */
    public static boolean shouldKeepClip(Clip clip) {
        ConcurrentHashMap concurrentHashMap = managers;
        DisplayMode displayMode = DisplayMode.SMS_FILTER;
        FeatureManager featureManager = (FeatureManager) concurrentHashMap.get(displayMode);
        if (featureManager == null) {
            LogUtil.logException("Manager not initialized for " + displayMode, "FeatureRuleManager", null);
            return true;
        }
        try {
            if (featureManager instanceof ClipFilterManager2) {
                return ((ClipFilterManager2) featureManager).delegate.shouldKeep(clip);
            }
            if (featureManager instanceof QuickInputManager2) {
                LogUtil.logInfo("QuickInputWindow does not support content filtering, allowing by default", "FeatureRuleManager");
                return true;
            }
            throw new NoWhenBranchMatchedException();
        } catch (Exception e) {
            LogUtil.logException("Error checking shouldKeepClip for " + displayMode + ": " + e.getMessage(), "FeatureRuleManager", null);
            return true;
        }
    }

    /**
     * Asks whether an action for the app identified by str may go ahead in this mode. displayMode
     * must be non-null, because ConcurrentHashMap.get rejects a null key and the lookup sits
     * outside the try.
     */
    public static boolean shouldProceed(DisplayMode displayMode, String str) {
        Objects.requireNonNull(str);
        FeatureManager featureManager = (FeatureManager) managers.get(displayMode);
        if (featureManager == null) {
            LogUtil.logException("Manager not initialized for " + displayMode, "FeatureRuleManager", null);
            return true;
        }
        try {
            if (featureManager instanceof ClipFilterManager2) {
                // Builds a clip whose source is the app named by str and whose text is empty, so
                // only the source app differs between calls.
                ClipAndroidApp clipAndroidAppNewAndroidApp = ClipboardKt.newAndroidApp("", str);
                ClipApp.Android android2 = new ClipApp.Android(clipAndroidAppNewAndroidApp, null);
                ClipSource clipSourceSourceForApp = ClipUtilsKt.sourceForApp(ClipSource.Companion, android2);
                ClipContent clipContentNewClipContentFromPlainText = ClipboardKt.newClipContentFromPlainText("");
                // A failure to build the empty content throws here, and the catch turns it into a
                // logged true.
                if (clipContentNewClipContentFromPlainText == null) {
                    throw new IllegalStateException("Failed to create empty clip content");
                }
                Clip clip = new Clip(clipSourceSourceForApp, clipContentNewClipContentFromPlainText);
                return ((ClipFilterManager2) featureManager).delegate.shouldKeep(clip);
            }
            if (featureManager instanceof QuickInputManager2) {
                // Quick input rules are asked directly, with the app id and an empty second
                // argument.
                return ((QuickInputManager2) featureManager).delegate.shouldOpen(str, "");
            }
            throw new NoWhenBranchMatchedException();
        } catch (Exception e) {
            LogUtil.logException("Error checking shouldProceed for " + displayMode + "/" + str + ": " + e.getMessage(), "FeatureRuleManager", null);
            return true;
        }
    }
}
