package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewManager;
import android.view.WindowManager;
import android.widget.LinearLayout;
import app.welrizo.sdk.IntegrityIssueKind;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.CollectionOpenRuleUi;
import app.welrizo.v1.bean.CollectionsItem;
import app.welrizo.v1.bean.ErrorBannerItemKt;
import app.welrizo.v1.bean.PromptType;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.settings.AppPickerActivity;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.CloudSyncConfigActivity;
import app.welrizo.v1.ui.settings.CollectionOpenRuleActivity;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;
import app.welrizo.v1.ui.settings.DeviceSettingActivity;
import app.welrizo.v1.ui.settings.GeneralActivity;
import app.welrizo.v1.ui.settings.MaintenanceActivity;
import app.welrizo.v1.ui.settings.MonitoringSetupRouterActivity;
import app.welrizo.v1.ui.settings.QuickInputWindowSettingActivity;
import app.welrizo.v1.ui.settings.ShizukuAuthActivity;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.reflect.KProperty;

/**
 * Bodies of ActionLambda kinds that no code constructs (kinds 8, 14, 16, 17, 18, 19), moved here line for
 * line from the switch in ActionLambda. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class ActionLambdaUncalledKinds {
    public final byte type;
    public final Object target;

    Object kind8(Object p1, Object p2) throws Throwable {
            {
                SettingsToggleScreen settingsScreen = (SettingsToggleScreen) target;
                SettingItem settingItem2 = (SettingItem) p1;
                boolean enabled6 = (Boolean) p2;

                settingItem2.getClass();

                settingsScreen.onSettingToggled(settingItem2, enabled6);

                return unit;
            }
    }

    Object kind14(Object p1, Object p2) throws Throwable {
            {
                PluginViewModel pluginViewModel = (PluginViewModel) target;
                PluginState2 pluginState = (PluginState2) p1;
                LoadState3 loadState = (LoadState3) p2;

                MutableStateFlow stateFlow = pluginViewModel.uiState;
                Object expected;
                Object current3;

                // This is the same read-copy-retry pattern as in case 0. Only the plugin state and
                // load state are replaced, and the loop repeats until stateFlow.b accepts the
                // value it read.
                do {
                    current3 = stateFlow.getValue();
                    expected = (PluginDetailState) current3;

                    expected = PluginDetailState.copy((PluginDetailState) expected, false, null, pluginState, null, null, null, null, null, loadState, 504);

                } while (!stateFlow.compareAndSet(current3, expected));

                return unit;
            }
    }

    Object kind16(Object p1, Object p2) throws Throwable {
            {
                rb5 collector = (rb5) target;
                int count4 = (Integer) p1;
                ig1 element = (ig1) p2;

                // Each element of the emitting context is compared with the element under the same
                // key in collector.Y; p1 carries the running count.
                jg1 key = element.getKey();

                ig1 collectElement = collector.Y.v(key);

                if (key == c09.f0) {
                    // The emitting job must descend from the collecting job.
                    v53 collectJob = (v53) collectElement;
                    v53 emissionParent = (v53) element;

                    // The walk climbs parents only while the job is an ed5. It stops at the
                    // collecting job, at any other kind of job, or when there is no parent handle.
                    while (emissionParent != null) {
                        if (emissionParent == collectJob || !(emissionParent instanceof ed5)) {
                            break;
                        }
                        ik0 parentHandle = (ik0) x2.a.getObjectVolatile(emissionParent, h63.X);
                        if (parentHandle != null) {
                            emissionParent = parentHandle.getParent();
                            continue;
                        }
                        emissionParent = null;
                    }

                    // The count grows only when a collecting job exists; if both sides are null it
                    // passes through unchanged.
                    if (emissionParent == collectJob) {
                        if (collectJob != null) {
                            count4++;
                        }

                        return count4;
                    }

                    throw new IllegalStateException((
                            "Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of " +
                                    emissionParent +
                                    ", expected child of " +
                                    collectJob +
                                    ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'"
                    ).toString());
                }

                // Any other key must map to the identical element. Integer.MIN_VALUE marks a
                // mismatch, and later +1 steps keep the total far below any real element count.
                if (element != collectElement) {
                    return Integer.MIN_VALUE;
                }

                return count4 + 1;
            }
    }

    Object kind17(Object p1, Object p2) throws Throwable {
            {
                BannerHost bannerHost = (BannerHost) target;
                a56 snackbarHostLazy = bannerHost.snackbarHost;
                ServiceStatusRow serviceStatusRow = (ServiceStatusRow) p1;

                View view2 = (View) p2;
                serviceStatusRow.getClass();
                RowId rowId3 = serviceStatusRow.rowId;

                view2.getClass();

                ViewUtils.performClickFeedback(view2);

                // The tap has no further effect unless bannerHost.u() holds; click feedback is
                // given either way.
                if (bannerHost.u()) {
                    PromptType promptType = serviceStatusRow.promptType;

                    // The branch is chosen by ordinal, so reordering the RowId constants changes
                    // which action a row triggers.
                    switch (rowId3.ordinal()) {
                        case 0:
                            // The local network permission prompt shows a banner instead of
                            // starting this row's coroutine.
                            if (promptType == PromptType.LOCAL_NETWORK_PERMISSION_REQUIRED) {
                                ((SnackbarHost) snackbarHostLazy.getValue()).show(bannerHost.S(), ErrorBannerItemKt.getBannerItem(promptType));
                                break;
                            }
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bannerHost.r()), null, null, new ServiceRowCoroutine(bannerHost, null, (byte) 2), 3);
                            break;

                        case 1:
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bannerHost.r()), null, null, new ServiceRowCoroutine(bannerHost, null, (byte) 4), 3);
                            break;

                        case 2:
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bannerHost.r()), null, null, new ServiceRowCoroutine(bannerHost, null, (byte) 6), 3);
                            break;

                        case 3:
                        case 4:
                        case 11:
                            // These rows only show a banner; without a prompt the tap does nothing
                            // more.
                            if (promptType != null) {
                                ((SnackbarHost) snackbarHostLazy.getValue()).show(bannerHost.S(), ErrorBannerItemKt.getBannerItem(promptType));
                            }
                            break;

                        case 5:
                            if (promptType != null) {
                                ((SnackbarHost) snackbarHostLazy.getValue()).show(bannerHost.S(), ErrorBannerItemKt.getBannerItem(promptType));
                            }
                            break;

                        case 6:
                            DialogHelper.show(new DialogInfo(Objects.requireNonNull(bannerHost.p(R.string.accessibility_permission_dialog_title)),
                                    Objects.requireNonNull(bannerHost.p(R.string.accessibility_service_description)), null,
                                    R.string.allow_and_continue, new ServiceRowCallback(bannerHost, (byte) 2), 4), bannerHost.S());
                            break;

                        case 7:
                            AccessibilityClipboardMonitor.requestPermission(bannerHost.S());
                            break;

                        case 8:
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(bannerHost.r()), null, null, new ServiceRowCoroutine2(bannerHost, view2, null, (byte) 25), 3);
                            break;

                        case 9: {
                            yj activity6 = bannerHost.S();
                            MonitoringSetupRouterActivity.start(activity6, MonitoringSetupMode.RepairCurrent);
                            break;
                        }

                        case 10: {
                            ShizukuAuthNavigator shizuku = ShizukuAuthActivity.Companion;

                            yj activity7 = bannerHost.S();

                            shizuku.getClass();

                            String userServicePath = ShizukuAuthNavigator.routeFor(ShizukuAuthRoute.UserService);
                            userServicePath.getClass();

                            ShizukuAuthState state3 = ShizukuAuthRouteLookup.lookup(userServicePath);

                            ShizukuAuthNavigator.start(activity7, userServicePath, state3);
                            break;
                        }

                        case 12:
                        case 13:
                        case 14:
                        case 15: {
                            // A pending prompt takes priority over opening the window settings.
                            if (promptType != null) {
                                ((SnackbarHost) snackbarHostLazy.getValue()).show(bannerHost.S(), ErrorBannerItemKt.getBannerItem(promptType));
                                break;
                            }

                            WindowType.Companion.getClass();

                            // This is a linear search for the first WindowType whose rowId
                            // matches; when none matches, the tap does nothing more.
                            x1 iterator13 = (x1) WindowType.entries.iterator();

                            Object windowType;
                            do {
                                if (!iterator13.hasNext()) {
                                    windowType = null;
                                    break;
                                }
                                windowType = iterator13.next();
                            } while (((WindowType) windowType).rowId != rowId3);

                            WindowType windowTypeE = (WindowType) windowType;

                            if (windowTypeE != null) {
                                int initTrigger = QuickInputWindowSettingActivity.DEFAULT_VALUE;
                                yj activity8 = bannerHost.S();

                                FeatureType featureType = windowTypeE.featureType;

                                featureType.getClass();

                                Intent intent = new Intent(activity8, QuickInputWindowSettingActivity.class);

                                intent.putExtra("extra_feature_type", featureType);

                                ClipTaskRunnable.launch(activity8, intent);
                            }
                            break;
                        }

                        // After Assertions.unreachable(), invoke yields null instead of unit.
                        default:
                            Assertions.unreachable();
                            return null;
                    }
                }

                return unit;
            }
    }

    Object kind18(Object p1, Object p2) throws Throwable {
            {
                ClipboardHost clipboardHost = (ClipboardHost) target;
                String content = (String) p1;
                int flag = (Integer) p2;
                content.getClass();

                clipboardHost.events.h(new ClipEvent(content, flag));

                return unit;
            }
    }

    Object kind19(Object p1, Object p2) throws Throwable {
            {
                // These are the candidate strings. The branch returns (start index, matched
                // length) for the first match at or after startIndex, or null.
                List triples = (List) target;

                CharSequence sequence = (CharSequence) p1;
                int startIndex = (Integer) p2;

                sequence.getClass();

                Pair2 matchResult = null;
                // A single candidate uses one substring search via vy5.t, without clamping a
                // negative start.
                if (triples.size() == 1) {
                    String single = (String) CollectionsKt.single(triples);

                    int index2 = vy5.t(sequence, single, startIndex, false, 4);
                    if (index2 >= 0) {
                        Integer firstIndex = index2;
                        matchResult = new Pair2(firstIndex, single);
                    }
                } else {
                    // A negative start is clamped to 0 only on the multi-candidate path.
                    startIndex = startIndex < 0 ? 0 : startIndex;
                    f23 intRange = new h23(startIndex, sequence.length(), 1);

                    // Each position from startIndex up to intRange.Y is tried in turn, testing
                    // candidates in list order. So the earliest position wins, and at the same
                    // position the earlier list entry wins. For example, ["ab", "b"] in "xab"
                    // matches "ab" at 1.
                    if (sequence instanceof String) {
                        Object foundMatch;
                        int current10;
                        // A start past intRange.Y leaves the result null; an empty candidate list
                        // also yields null.
                        if (startIndex <= intRange.Y) {
                            current10 = startIndex;
                            while (true) {
                                Iterator iterator14 = triples.iterator();
                                foundMatch = null;
                                while (true) {
                                    if (iterator14.hasNext()) {
                                        Object oldValue2 = iterator14.next();
                                        String next4 = (String) oldValue2;

                                        if (!next4.regionMatches(0, (String) sequence, current10, next4.length())) {
                                            continue;
                                        }

                                        foundMatch = oldValue2;
                                    }
                                    break;
                                }
                                if (foundMatch != null) {
                                    break;
                                }
                                if (current10 == intRange.Y) {
                                    foundMatch = null;
                                    break;
                                }
                                current10++;
                            }
                            String found3 = (String) foundMatch;
                            if (found3 == null) {
                                matchResult = null;
                            } else {
                                Integer matchIndex = current10;
                                matchResult = new Pair2(matchIndex, found3);
                            }
                        }
                    } else {
                        Object foundMatch;
                        int current11;
                        if (startIndex <= intRange.Y) {
                            current11 = startIndex;
                            while (true) {
                                Iterator iterator15 = triples.iterator();
                                foundMatch = null;
                                while (true) {
                                    if (iterator15.hasNext()) {
                                        Object oldValue3 = iterator15.next();
                                        String next5 = (String) oldValue3;

                                        if (!vy5.C(next5, 0, sequence, current11, next5.length(), false)) {
                                            continue;
                                        }

                                        foundMatch = oldValue3;
                                    }
                                    break;
                                }
                                if (foundMatch != null) {
                                    break;
                                }
                                if (current11 == intRange.Y) {
                                    foundMatch = null;
                                    break;
                                }
                                current11++;
                            }
                            String found4 = (String) foundMatch;
                            if (found4 == null) {
                                matchResult = null;
                            } else {
                                Integer matchIndex2 = current11;
                                matchResult = new Pair2(matchIndex2, found4);
                            }
                        }
                    }
                }

                // The matched string is replaced by its length, so the example above returns (1,
                // 2).
                if (matchResult != null) {
                    Object index3 = matchResult.first;
                    Integer matchLength = ((String) matchResult.second).length();
                    matchResult = new Pair2(index3, matchLength);
                }

                return matchResult;
            }
    }

    // Kind 15 (only from DebounceCollector, a coroutines copy outside the build, which passes no
    // QuickInputCodeManager)
    Object kind15(Object p1, Object p2) {
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
                QuickInputCodeManager manager = (QuickInputCodeManager) target;
                int deltaX = (Integer) p1;
                int deltaY = (Integer) p2;

                View view = manager.windowView;
                WindowManager.LayoutParams layoutParams = manager.layoutParams;

                // Without a window view or layout params nothing moves, but onPositionChanged
                // still runs below.
                if (view == null || layoutParams == null) {
                } else {
                    Context context2 = manager.appContext;

                    if (context2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }

                    Pair2 bounds = PopupLinkUtils.measure(view, context2);
                    int width = ((Number) bounds.first).intValue();
                    int height2 = ((Number) bounds.second).intValue();

                    // Offsets are added to the current window position before clamping. For
                    // example, x = 100 with deltaX = -30 gives rawX = 70.
                    int rawX = layoutParams.x + deltaX;
                    int rawY = layoutParams.y + deltaY;

                    Context context3 = manager.appContext;

                    if (context3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appContext");
                        throw null;
                    }

                    // A hidden keyboard passes 0 to clampToScreen instead of the stored
                    // keyboardHeight.
                    int keyboardHeight = manager.keyboardHidden ? 0 : manager.keyboardHeight;

                    bounds = PopupLinkUtils.clampToScreen(context3, rawX, rawY, width, height2, keyboardHeight);

                    int newX = ((Number) bounds.first).intValue();
                    int newY = ((Number) bounds.second).intValue();

                    bounds = manager.adjustPosition(newX, newY, height2);

                    int finalX = ((Number) bounds.first).intValue();
                    int finalY = ((Number) bounds.second).intValue();

                    // The position is stored in layoutParams even if updateViewLayout fails, so
                    // the next drag starts from the adjusted position.
                    layoutParams.x = finalX;
                    layoutParams.y = finalY;

                    // A failed window update is logged and swallowed, so the drag keeps going.
                    try {
                        ViewManager windowManager = manager.windowManager;

                        if (windowManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("windowManager");
                            throw null;
                        }

                        windowManager.updateViewLayout(view, layoutParams);
                    } catch (Exception e) {
                        StringUtils.logError("Failed to move QuickCode window: ", e.getMessage(), "QuickInputCodeManager", null);
                    }
                }

                // This is reported on every move, including moves where no window was updated.
                manager.onPositionChanged("drag-move");

                return unit;
    }
}
