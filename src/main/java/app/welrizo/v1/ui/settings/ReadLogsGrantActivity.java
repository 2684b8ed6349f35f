/*
 * Drives the screen where the user grants this app READ_LOGS through one of several routes:
 * Shizuku, ADB from a PC over USB or Wi-Fi, or wireless ADB on the device itself. onSetup restores
 * saved state or reads an initial route from the launch intent. It then shows either a route
 * chooser or a PC ADB instruction screen, and both fill the one shared SettingsAdapter. Routes
 * that hand control to another activity set pendingExternalRoute, and onPause and onResume use it
 * together with awaitingExternalReturn to recheck the permission on return. onStop and onStart
 * re-verify PC ADB screens, onSaveInstanceState writes each flag under the keys onSetup reads, and
 * finishWithResult returns RESULT_OK at most once.
 */
package app.welrizo.v1.ui.settings;

import androidx.activity.result.ActivityResultLauncher;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.readlogs.localadb.LocalAdbGrantActivity;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.Objects;

import unnamed.AdbCapabilities;
import unnamed.Authorized;
import unnamed.BackingArrayList;
import unnamed.BaseAppActivity;
import unnamed.BaseViewModel;
import unnamed.CollectionUtils;
import unnamed.CollectionUtilsKt;
import unnamed.CommandStep;
import unnamed.CompatibilityTrigger;
import unnamed.DeviceManufacturerDetector;
import unnamed.DialogHelper;
import unnamed.DialogInfo;
import unnamed.Failure2;
import unnamed.GrantCommand;
import unnamed.GrantedRoute;
import unnamed.HeaderBinding2;
import unnamed.SettingStatus;
import unnamed.LegacySdkReason;
import unnamed.LifecycleCallback;
import unnamed.LogUtil;
import unnamed.Pair2;
import unnamed.PairingRoute;
import unnamed.PairingTaskStep;
import unnamed.PatternHolder;
import unnamed.PermissionShell;
import unnamed.PlatformBridge;
import unnamed.PreferencesSerializer;
import unnamed.PrimaryAction;
import unnamed.ReadLogsAuthState;
import unnamed.ReadLogsGrantClick;
import unnamed.ReadLogsGrantGuide;
import unnamed.ReadLogsGrantListener;
import unnamed.ReadLogsGrantSteps;
import unnamed.ReadLogsHelpSection;
import unnamed.PluginHost;
import unnamed.RecommendedMethod;
import unnamed.Result2;
import unnamed.ResultParser;
import unnamed.RouteBadge;
import unnamed.SectionDividerDecoration;
import unnamed.SeekableDataInput;
import unnamed.SettingItem;
import unnamed.SettingsAdapter;
import unnamed.SetupState2;
import unnamed.ShizukuAuthNavigator;
import unnamed.ShizukuDiagnostic;
import unnamed.ShizukuSetupRoute;
import unnamed.SurfaceResults;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.Unauthorized;
import kotlin.Unit;
import unnamed.Unreachable;
import unnamed.ViewBindingFactory;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;
import unnamed.WindowHelper;
import unnamed.WirelessAdbSupport;
import unnamed.WirelessAdbSupported;
import unnamed.WirelessAdbUnsupported;
import unnamed.WorkingState;

public final class ReadLogsGrantActivity extends BaseAppActivity<BaseViewModel> {

    /**
     * Property descriptor that getBinding passes to bindingDelegate; its single entry names the
     * binding property.
     */
    public static final SeekableDataInput[] bindingProperties = {new SyntheticJavaPropertyReference(ReadLogsGrantActivity.class, "binding", "getBinding()Lapp/welrizo/v1/databinding/ActivityClipboardAuthChoseBinding;", 0)};

    public static final PlatformBridge companion = new PlatformBridge((byte) 24);

    /**
     * Supplies the view binding through getValue, which getBinding calls each time a view is
     * needed.
     */
    public final ViewResolver bindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 20), (byte) 0);

    /**
     * One adapter serves both the chooser and the PC ADB screen; each screen replaces the whole
     * item list through setItems.
     */
    public final SettingsAdapter adapter = new SettingsAdapter();

    /**
     * Launches LocalAdbGrantActivity for the on-device wireless route. It is assigned in the
     * constructor because the Activity Result API needs launchers registered before the activity
     * is started.
     */
    public final ActivityResultLauncher intentLauncher;

    /**
     * Route whose screen is showing, or null while the chooser is shown. The PC USB and PC
     * wireless values mean the instruction screen is up, and onStop, handleBack and
     * refreshAuthState all check for them.
     */
    public PluginHost screenRoute;

    /**
     * Route that handed control to another activity (Shizuku or on-device ADB). It is cleared when
     * the launch fails, when the return is handled or when the flow finishes.
     */
    public PluginHost pendingExternalRoute;

    /**
     * Becomes true only once the user has actually left for the external route. onResume handles a
     * Shizuku return only when this flag is set as well, so the resume right after a launch is
     * ignored.
     */
    public boolean awaitingExternalReturn;

    /**
     * Set by onStop while a PC ADB screen is showing, and consumed once by onStart to re-check the
     * permission.
     */
    public boolean refreshOnStart;

    /**
     * True when the screen was opened straight onto a route through the intent extra. In that case
     * back, unavailable routes and a denied Shizuku return finish the activity instead of
     * returning to the chooser.
     */
    public boolean directRouteEntry;

    /**
     * When set, the chooser lists only the ADB routes. It comes from the launch intent or from
     * restored state.
     */
    public boolean adbOnlyChooser;

    /**
     * Together with adbOnlyChooser, this makes back return to the full chooser instead of
     * finishing.
     */
    public boolean adbChooserNested;

    /**
     * Sets the action button label on the PC ADB screen: Recheck until the permission is held,
     * then Complete.
     */
    public PrimaryAction actionState = PrimaryAction.Recheck;

    /**
     * Passed to the compatibility report in showPcAdbState. It is reset to MethodSelection
     * whenever the chooser is shown, and saved by enum name.
     */
    public CompatibilityTrigger selectedMethod = CompatibilityTrigger.MethodSelection;

    /**
     * Guards finishWithResult so the result is set and finish is called at most once.
     */
    public boolean grantFinished;

    /**
     * Hands the layout to the base class and registers the result launcher, with a
     * ReadLogsGrantListener bound to this activity as its callback.
     */
    public ReadLogsGrantActivity() {
        super(R.layout.activity_clipboard_auth_chose);
        ResultParser contract = new ResultParser((byte) 5);
        this.intentLauncher = registerResultLauncher(new ReadLogsGrantListener(this), contract);
    }

    /**
     * Returns the binding held by bindingDelegate, cast to HeaderBinding2; the toolbar, title,
     * list and buttons are all reached through it.
     */
    public final HeaderBinding2 getBinding() {
        return (HeaderBinding2) this.bindingDelegate.getValue(this, bindingProperties[0]);
    }

    @Override
    public final View getToolbar() {
        return getBinding().root;
    }

    @Override
    public final View getHeaderView() {
        return getBinding().titleView;
    }

    @Override
    public final boolean isLogActivity() {
        return true;
    }

    /**
     * bundle is null on a fresh launch. The method restores the state, wires up the list and the
     * buttons, and then picks the first screen. A valid initial route from the intent comes first.
     * Next, a restored PC screen or a pending external route is rebuilt. Failing those, the order
     * is: the ADB-only chooser, an immediate result when READ_LOGS is already held, a fresh
     * chooser, and finally a restored screen.
     */
    @Override
    public final void onSetup(Bundle bundle) {
        super.onSetup(bundle);
        this.screenRoute = findRouteByName(bundle, "read_logs_screen_route");
        this.pendingExternalRoute = findRouteByName(bundle, "read_logs_pending_external_route");
        boolean z = false;
        // Each flag defaults to false when there is no bundle. Only adbOnlyChooser falls back to
        // the launch intent extra, so a caller can open the ADB-only chooser directly.
        this.awaitingExternalReturn = bundle != null ? bundle.getBoolean("read_logs_awaiting_external_return") : false;
        if (bundle != null) {
            z = bundle.getBoolean("read_logs_direct_route_entry");
        }
        this.directRouteEntry = z;
        this.adbOnlyChooser = bundle != null ? bundle.getBoolean("read_logs_adb_only_chooser") : getIntent().getBooleanExtra("read_logs_adb_only_chooser", false);
        this.adbChooserNested = bundle != null ? bundle.getBoolean("read_logs_adb_chooser_nested") : false;
        PluginHost initialRoute = null;
        CompatibilityTrigger trigger = CompatibilityTrigger.MethodSelection;
        // The trigger is saved by enum name. A missing name keeps MethodSelection, and a name that
        // matches no entry leaves trigger null after the loop, so it also becomes MethodSelection.
        if (bundle != null) {
            String string = bundle.getString("read_logs_pc_compatibility_trigger");
            if (string != null) {
                trigger = null;
                for (Object entry : CompatibilityTrigger.ENTRIES) {
                    CompatibilityTrigger candidate = (CompatibilityTrigger) entry;
                    if (ViewDragCallback.areEqual(candidate.name(), string)) {
                        trigger = candidate;
                        break;
                    }
                }
                if (trigger == null) {
                    trigger = CompatibilityTrigger.MethodSelection;
                }
            }
        }
        this.selectedMethod = trigger;
        // The same listener type serves both the result launcher and the list item clicks.
        this.adapter.onItemClick = new ReadLogsGrantListener(this);
        getBinding().recyclerView.setLayoutManager(new LinearLayoutManager(this));
        getBinding().recyclerView.setAdapter(this.adapter);
        getBinding().recyclerView.addItemDecoration(new SectionDividerDecoration(this));
        // The secondary button is never shown on this screen.
        getBinding().secondaryButton.setVisibility(View.GONE);
        getBinding().actionButton.setText(R.string.read_logs_grant_recheck);
        // Both buttons ignore repeat taps within 500 ms; the byte argument tells the action button
        // handler apart from the close button handler.
        ViewUtils.setThrottledClickListener(getBinding().actionButton, 500L, new ReadLogsGrantClick(this, (byte) 0));
        ViewUtils.setThrottledClickListener(getBinding().closeButton, 500L, new ReadLogsGrantClick(this, (byte) 1));
        getBackDispatcher().addCallback(this, new LifecycleCallback(this, (byte) 3));
        PluginHost pcWirelessAdb = PluginHost.PcWirelessAdb;
        PluginHost pcUsbAdb = PluginHost.PcUsbAdb;
        // The initial route is read only on a fresh launch; after recreation the saved screenRoute
        // is used instead.
        if (bundle == null) {
            Intent intent = getIntent();
            intent.getClass();
            String stringExtra = intent.getStringExtra("read_logs_initial_route");
            if (stringExtra != null) {
                PluginHost requestedRoute = null;
                // Matches the extra against enum names; an unknown name leaves requestedRoute
                // null, and the extra is then ignored.
                Iterator iterator = PluginHost.ENTRIES.iterator();
                while (iterator.hasNext()) {
                    PluginHost next = (PluginHost) iterator.next();
                    if (ViewDragCallback.areEqual(next.name(), stringExtra)) {
                        requestedRoute = next;
                        break;
                    }
                }
                if (requestedRoute != null) {
                    int i = Build.VERSION.SDK_INT;
                    WirelessAdbSupport supported = WirelessAdbSupported.INSTANCE;
                    // Same API check as in showRouteChooser: below Android 11 (API 30), wireless
                    // ADB is reported as unsupported.
                    Object support = i < Build.VERSION_CODES.R ? new WirelessAdbUnsupported(new LegacySdkReason()) : supported;
                    // Builds the routes this device may use, so a route the chooser would hide
                    // cannot be entered directly. For example, on API 29 the list holds only
                    // Shizuku and PC USB, so a PcWirelessAdb extra is dropped.
                    BackingArrayList builderOf = CollectionUtilsKt.newBuilder();
                    builderOf.add(PluginHost.Shizuku);
                    builderOf.add(pcUsbAdb);
                    // Wireless ADB routes need API 30 or newer.
                    if (i >= Build.VERSION_CODES.R) {
                        builderOf.add(pcWirelessAdb);
                        if (support.equals(supported)) {
                            builderOf.add(PluginHost.OnDeviceWirelessAdb);
                        }
                    }
                    AbstractCollection availableRoutes = CollectionUtilsKt.toImmutableOrEmpty(builderOf);
                    if (availableRoutes.contains(requestedRoute)) {
                        initialRoute = requestedRoute;
                    }
                }
            }
        }
        // directRouteEntry is set before selectRoute so that a failed launch inside it finishes
        // the activity rather than showing the chooser.
        if (initialRoute != null) {
            this.directRouteEntry = true;
            selectRoute(initialRoute);
            return;
        }
        // After recreation, a PC instruction screen or an unresolved external route is rebuilt
        // before the permission check below, so the flow is not cut short by a grant that already
        // holds.
        if (bundle != null && (this.screenRoute == pcUsbAdb || this.screenRoute == pcWirelessAdb || this.pendingExternalRoute != null)) {
            restoreScreen();
            return;
        }
        // Checked before the permission, so the ADB-only chooser opens even when READ_LOGS is
        // already held.
        if (this.adbOnlyChooser) {
            showRouteChooser();
        } else if (hasReadLogsPermission()) {
            finishWithResult();
        } else if (bundle == null) {
            showRouteChooser();
        } else {
            restoreScreen();
        }
    }

    /**
     * Dispatches on the route ordinal. Ordinal 0 starts the Shizuku flow, and 1 and 2 show the PC
     * ADB screen with the current permission state. Ordinal 3 launches the in-app on-device
     * wireless ADB activity. A launch that cannot happen shows the route-unavailable toast and
     * finishes the activity when the route was entered directly.
     */
    public final void selectRoute(PluginHost route) {
        this.screenRoute = route;
        int ordinal = route.ordinal();
        if (ordinal == 0) {
            this.pendingExternalRoute = PluginHost.Shizuku;
            // awaitingExternalReturn stays false until onPause confirms the user has left;
            // onResume acts only when both fields are set.
            this.awaitingExternalReturn = false;
            ShizukuAuthActivity.activityListLock.getClass();
            String setupRouteName = ShizukuAuthNavigator.getSetupRouteName(ShizukuSetupRoute.ReadLogs);
            setupRouteName.getClass();
            // Launch outcome ordinals 0 and 1 leave the pending Shizuku state for onResume.
            // Ordinal 2 clears it and shows the route-unavailable toast.
            int ordinal2 = ShizukuAuthNavigator.launchAuthActivity(this, setupRouteName, ShizukuSetupRoute.fromSourceType(setupRouteName)).ordinal();
            if (ordinal2 == 0 || ordinal2 == 1) {
                return;
            }
            if (ordinal2 != 2) {
                Unreachable.fail();
                return;
            }
            this.pendingExternalRoute = null;
            this.awaitingExternalReturn = false;
            String string = getString(R.string.read_logs_grant_route_unavailable);
            string.getClass();
            LogUtil.showShortToast(this, string);
            if (this.directRouteEntry) {
                finish();
                return;
            }
        } else if (ordinal != 1 && ordinal != 2) {
            if (ordinal != 3) {
                Unreachable.fail();
                return;
            }
            int i2 = Build.VERSION.SDK_INT;
            WirelessAdbSupport supported = WirelessAdbSupported.INSTANCE;
            Intent intent = null;
            // The intent is built only when wireless ADB is supported. Otherwise it stays null and
            // the else branch below reports the route as unavailable.
            if ((i2 < Build.VERSION_CODES.R ? new WirelessAdbUnsupported(new LegacySdkReason()) : supported).equals(supported)) {
                intent = new Intent(this, (Class<?>) LocalAdbGrantActivity.class);
                intent.putExtra("local_network_recovery_intent", new Intent(this, (Class<?>) LocalNetworkPermissionActivity.class));
                intent.putExtra("compatibility_help_url", SurfaceResults.buildUrl(this, "/features/source/background-monitoring/android/device-compatibility/", true));
            }
            ComponentName component = intent != null ? intent.getComponent() : null;
            // Launches only when the intent resolves to a component inside this app's own package.
            if (intent != null && component != null && ViewDragCallback.areEqual(component.getPackageName(), getPackageName())) {
                this.pendingExternalRoute = PluginHost.OnDeviceWirelessAdb;
                this.awaitingExternalReturn = false;
                Object launchResult;
                try {
                    // A launch error is captured as a Failure2 value instead of being thrown, so
                    // exceptionOrNull below decides whether to undo the pending state.
                    this.intentLauncher.launch(intent, null);
                    launchResult = Unit.INSTANCE;
                } catch (Throwable th) {
                    launchResult = new Failure2(th);
                }
                Throwable exceptionOrNull = Result2.exceptionOrNull(launchResult);
                if (exceptionOrNull != null) {
                    this.pendingExternalRoute = null;
                    this.awaitingExternalReturn = false;
                    String string2 = getString(R.string.read_logs_grant_route_unavailable);
                    string2.getClass();
                    LogUtil.showShortToast(this, string2);
                    if (this.directRouteEntry) {
                        finish();
                    }
                }
            } else {
                String string3 = getString(R.string.read_logs_grant_route_unavailable);
                string3.getClass();
                LogUtil.showShortToast(this, string3);
                if (this.directRouteEntry) {
                    finish();
                    return;
                }
            }
        } else {
            // PC routes need no launch: the instruction screen is built in place from the current
            // permission state.
            showPcAdbState(route, hasReadLogsPermission() ? Authorized.INSTANCE : Unauthorized.INSTANCE);
        }
    }

    /**
     * Maps a saved enum name back to a route. It returns null for a null bundle, an absent key, or
     * a name that matches no entry.
     */
    public static PluginHost findRouteByName(Bundle bundle, String key) {
        if (bundle != null) {
            String string = bundle.getString(key);
            if (string != null) {
                for (Object entry : PluginHost.ENTRIES) {
                    PluginHost route = (PluginHost) entry;
                    if (ViewDragCallback.areEqual(route.name(), string)) {
                        return route;
                    }
                }
                return null;
            }
        }
        return null;
    }

    /**
     * Rebuilds the screen after recreation. showRouteChooser clears directRouteEntry, so the value
     * is kept first and put back afterward. A pending external route that survived is marked as
     * awaited, so the next onResume rechecks the permission.
     */
    public final void restoreScreen() {
        boolean z = this.directRouteEntry;
        PluginHost route = this.screenRoute;
        if (route != PluginHost.PcUsbAdb && route != PluginHost.PcWirelessAdb) {
            showRouteChooser();
        } else {
            showPcAdbState(route, hasReadLogsPermission() ? Authorized.INSTANCE : Unauthorized.INSTANCE);
        }
        this.directRouteEntry = z;
        if (this.pendingExternalRoute != null) {
            this.awaitingExternalReturn = true;
        }
    }

    /**
     * Shows the full chooser, or the ADB route list when adbOnlyChooser is set. It resets
     * screenRoute, directRouteEntry and selectedMethod, hides the action button, and removes the
     * bottom padding the PC screen adds.
     */
    public final void showRouteChooser() {
        WirelessAdbSupport support;
        this.directRouteEntry = false;
        this.screenRoute = null;
        this.selectedMethod = CompatibilityTrigger.MethodSelection;
        getBinding().titleView.setText(this.adbOnlyChooser ? R.string.authorize_via_adb : R.string.read_logs_grant_title);
        getBinding().actionButton.setVisibility(View.GONE);
        setListPadding(0);
        int i = Build.VERSION.SDK_INT;
        WirelessAdbSupport supported = WirelessAdbSupported.INSTANCE;
        if (i < Build.VERSION_CODES.R) {
            support = new WirelessAdbUnsupported(new LegacySdkReason());
        } else {
            support = supported;
        }
        AdbCapabilities capabilities = new AdbCapabilities(support);
        BackingArrayList builderOf = CollectionUtilsKt.newBuilder();
        SettingType.Title title = SettingType.Title.INSTANCE;
        String string = getString(this.adbOnlyChooser ? R.string.read_logs_grant_choose_adb_route : R.string.choose_a_way_to_authorize);
        string.getClass();
        builderOf.add(new SettingItem(title, 0, string, false, null, null, null, false, false, false, null, false, 4090));
        // The ADB-only order is on-device wireless, PC wireless, then PC USB. None of them is
        // passed as recommended, so buildRouteItem picks each badge from the device capabilities.
        if (this.adbOnlyChooser) {
            int i2 = Build.VERSION.SDK_INT;
            Object adbSupport = i2 < Build.VERSION_CODES.R ? new WirelessAdbUnsupported(new LegacySdkReason()) : supported;
            BackingArrayList builderOf2 = CollectionUtilsKt.newBuilder();
            if (i2 >= Build.VERSION_CODES.R && adbSupport.equals(supported)) {
                builderOf2.add(PluginHost.OnDeviceWirelessAdb);
            }
            if (i2 >= Build.VERSION_CODES.R) {
                builderOf2.add(PluginHost.PcWirelessAdb);
            }
            builderOf2.add(PluginHost.PcUsbAdb);
            BackingArrayList routes = CollectionUtilsKt.toImmutableOrEmpty(builderOf2);
            ListIterator listIterator = routes.listIterator(0);
            while (listIterator.hasNext()) {
                builderOf.add(buildRouteItem((PluginHost) listIterator.next(), capabilities, false));
            }
        } else {
            // Recommends the grouped ADB entry when wireless ADB is supported (API 30 and up), and
            // Shizuku otherwise. For example, on API 29 the Shizuku row gets the Recommended badge
            // and the ADB entry gets empty badge text.
            boolean z = capabilities.wirelessSupport instanceof WirelessAdbSupported;
            RecommendedMethod shizukuMethod = RecommendedMethod.Shizuku;
            RecommendedMethod adbMethod = RecommendedMethod.Adb;
            RecommendedMethod recommendedMethod;
            if (z) {
                recommendedMethod = adbMethod;
            } else {
                recommendedMethod = shizukuMethod;
            }
            builderOf.add(buildRouteItem(PluginHost.Shizuku, capabilities, recommendedMethod == shizukuMethod));
            boolean z4 = recommendedMethod == adbMethod;
            SettingType.ReadLogsGrantSetting.RouteAdb routeAdb = SettingType.ReadLogsGrantSetting.RouteAdb.INSTANCE;
            String string2 = getString(R.string.authorize_via_adb);
            string2.getClass();
            String string3 = getString(R.string.authorize_via_adb_message);
            string3.getClass();
            String string4 = z4 ? getString(R.string.read_logs_grant_badge_recommended) : "";
            string4.getClass();
            builderOf.add(new SettingItem(routeAdb, R.drawable.icon_auth_adb, string2, false, null, string4, string3, false, false, false, null, false, 3992));
        }
        // Marks the final item as last; when the list is empty, lastOrNull returns null and
        // nothing is marked.
        BackingArrayList immutableOrEmpty = CollectionUtilsKt.toImmutableOrEmpty(builderOf);
        SettingItem settingItem = (SettingItem) CollectionUtils.lastOrNull(immutableOrEmpty);
        if (settingItem != null) {
            settingItem.isLast = true;
        }
        this.adapter.setItems(immutableOrEmpty);
    }

    /**
     * Builds one chooser row. The setting type, icon, title and description are chosen by route
     * ordinal, and the badge text by badge ordinal. Passing recommended forces the Recommended
     * badge; otherwise the badge comes from comparing the route with the preferred ADB route
     * derived from capabilities.
     */
    public final SettingItem buildRouteItem(PluginHost route, AdbCapabilities capabilities, boolean recommended) {
        RouteBadge unavailable = RouteBadge.Unavailable;
        RouteBadge badge = RouteBadge.Recommended;
        boolean z;
        if (!recommended) {
            RouteBadge none = RouteBadge.None;
            if (route != PluginHost.Shizuku) {
                route.getClass();
                boolean wirelessSupported = capabilities.wirelessSupport instanceof WirelessAdbSupported;
                // The preferred ADB route is on-device wireless when it is supported, otherwise PC
                // wireless on API 30 and up, and otherwise PC USB.
                PluginHost preferredAdbRoute;
                if (wirelessSupported) {
                    preferredAdbRoute = PluginHost.OnDeviceWirelessAdb;
                } else if (capabilities.sdkInt >= Build.VERSION_CODES.R) {
                    preferredAdbRoute = PluginHost.PcWirelessAdb;
                } else {
                    preferredAdbRoute = PluginHost.PcUsbAdb;
                }
                // The preferred route keeps Recommended. On an API 30 device with wireless
                // support, PC USB becomes MostStable, PC wireless gets None, and on-device stays
                // Recommended. On-device becomes Unavailable whenever wireless is unsupported.
                int ordinal = route.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        if (route != preferredAdbRoute) {
                            badge = RouteBadge.MostStable;
                        }
                    } else if (ordinal != 2) {
                        if (ordinal != 3) {
                            Unreachable.fail();
                            return null;
                        }
                        if (!wirelessSupported) {
                            badge = unavailable;
                        } else if (route != preferredAdbRoute) {
                            badge = none;
                        }
                    } else if (route != preferredAdbRoute) {
                        badge = none;
                    }
                } else {
                    badge = none;
                }
            } else {
                badge = none;
            }
        }
        SettingType.ReadLogsGrantSetting setting;
        int ordinal2 = route.ordinal();
        if (ordinal2 == 0) {
            setting = SettingType.ReadLogsGrantSetting.RouteShizuku.INSTANCE;
        } else if (ordinal2 == 1) {
            setting = SettingType.ReadLogsGrantSetting.RoutePcUsbAdb.INSTANCE;
        } else if (ordinal2 == 2) {
            setting = SettingType.ReadLogsGrantSetting.RoutePcWirelessAdb.INSTANCE;
        } else if (ordinal2 == 3) {
            setting = SettingType.ReadLogsGrantSetting.RouteOnDeviceWirelessAdb.INSTANCE;
        } else {
            Unreachable.fail();
            return null;
        }
        int icon;
        int ordinal3 = route.ordinal();
        if (ordinal3 != 0) {
            if (ordinal3 != 1) {
                if (ordinal3 != 2 && ordinal3 != 3) {
                    Unreachable.fail();
                    return null;
                }
                icon = R.drawable.icon_auth_wifi_adb;
            } else {
                icon = R.drawable.icon_auth_adb;
            }
        } else {
            icon = R.drawable.icon_auth_shizuku;
        }
        int titleRes;
        int ordinal4 = route.ordinal();
        if (ordinal4 != 0) {
            if (ordinal4 != 1) {
                if (ordinal4 != 2) {
                    if (ordinal4 != 3) {
                        Unreachable.fail();
                        return null;
                    }
                    titleRes = R.string.read_logs_grant_on_device_wireless;
                } else {
                    titleRes = R.string.read_logs_grant_pc_wireless;
                }
            } else {
                titleRes = R.string.read_logs_grant_pc_usb;
            }
        } else {
            titleRes = R.string.authorize_via_shizuku;
        }
        String string = getString(titleRes);
        string.getClass();
        int descriptionRes;
        int ordinal5 = route.ordinal();
        if (ordinal5 != 0) {
            if (ordinal5 != 1) {
                if (ordinal5 != 2) {
                    if (ordinal5 != 3) {
                        Unreachable.fail();
                        return null;
                    }
                    descriptionRes = R.string.read_logs_grant_on_device_chooser_description;
                } else {
                    descriptionRes = R.string.read_logs_grant_pc_wireless_chooser_description;
                }
            } else {
                descriptionRes = R.string.read_logs_grant_pc_usb_chooser_description;
            }
        } else {
            descriptionRes = R.string.authorize_via_shizuku_message;
        }
        String string2 = getString(descriptionRes);
        string2.getClass();
        String str;
        // Badge ordinals 0 to 2 map to the recommended, most-compatible and unavailable strings;
        // ordinal 3 shows no badge text.
        int ordinal6 = badge.ordinal();
        if (ordinal6 != 0) {
            if (ordinal6 != 1) {
                if (ordinal6 != 2) {
                    if (ordinal6 != 3) {
                        Unreachable.fail();
                        return null;
                    }
                    str = "";
                } else {
                    str = getString(R.string.read_logs_grant_badge_unavailable);
                    str.getClass();
                }
            } else {
                str = getString(R.string.read_logs_grant_badge_most_compatible);
                str.getClass();
            }
        } else {
            str = getString(R.string.read_logs_grant_badge_recommended);
            str.getClass();
        }
        // Only an Unavailable badge sets the final boolean flag on the item.
        if (badge == unavailable) {
            z = true;
        } else {
            z = false;
        }
        return new SettingItem(setting, icon, string, false, null, str, string2, false, false, false, null, z, 1944);
    }

    /**
     * Renders the PC ADB instructions for route in the given state. It needs a guide for the
     * route; without one, nothing changes. It also needs a grant command built from the package
     * name, and if that build fails, a toast is shown and the chooser returns. Authorized shows
     * the success and cleanup rows with a Done button. Unauthorized shows the copyable command,
     * the help rows, optional compatibility help and a Recheck button.
     */
    public final void showPcAdbState(PluginHost route, ReadLogsAuthState state) {
        ReadLogsGrantGuide readLogsGrant = ReadLogsGrantSteps.createReadLogsGrant(route);
        if (readLogsGrant == null) {
            return;
        }
        Object commandResult;
        try {
            PatternHolder validator = PermissionShell.validator;
            String packageName = getPackageName();
            packageName.getClass();
            // Errors from building the command are wrapped in Failure2, so a bad package name
            // produces the toast instead of an exception.
            commandResult = PermissionShell.buildGrantCommand(packageName);
        } catch (Throwable th) {
            commandResult = new Failure2(th);
        }
        Throwable exceptionOrNull = Result2.exceptionOrNull(commandResult);
        if (exceptionOrNull != null) {
            String string = getString(R.string.read_logs_grant_invalid_package);
            string.getClass();
            LogUtil.showShortToast(this, string);
            showRouteChooser();
            return;
        }
        GrantCommand grantCommand = (GrantCommand) commandResult;
        Authorized authorized = Authorized.INSTANCE;
        boolean zEquals = state.equals(authorized);
        String str = grantCommand.command;
        // Rejects any route other than the two PC ADB routes before any screen state or view is
        // changed.
        if (route != PluginHost.PcUsbAdb && route != PluginHost.PcWirelessAdb) {
            WindowHelper.throwIllegalArgument("derivePcAdbGrantUiState only supports PC ADB routes");
            return;
        }
        Object pairingState;
        if (zEquals) {
            pairingState = new GrantedRoute(route);
        } else {
            pairingState = new PairingRoute(route, new CommandStep(str));
        }
        // screenRoute is set only after validation, so an early return above leaves it unchanged.
        this.screenRoute = route;
        PrimaryAction action;
        if (state.equals(authorized)) {
            action = PrimaryAction.Complete;
        } else {
            if (!state.equals(Unauthorized.INSTANCE)) {
                Unreachable.fail();
                return;
            }
            action = PrimaryAction.Recheck;
        }
        this.actionState = action;
        getBinding().titleView.setText(readLogsGrant.titleRes);
        Button actionButton = getBinding().actionButton;
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setEnabled(true);
        // actionState ordinal 0 labels the button Recheck, and ordinal 1 labels it Done.
        int ordinal = this.actionState.ordinal();
        int buttonText;
        if (ordinal != 0) {
            if (ordinal != 1) {
                Unreachable.fail();
                return;
            }
            buttonText = R.string.done;
        } else {
            buttonText = R.string.read_logs_grant_recheck;
        }
        actionButton.setText(buttonText);
        // Goes with the action button becoming visible; showRouteChooser resets the padding to 0
        // when it hides the button.
        setListPadding(72);
        CompatibilityTrigger trigger = this.selectedMethod;
        BackingArrayList builderOf = CollectionUtilsKt.newBuilder();
        // The report covers the guide's compatibility key for the detected manufacturer and the
        // selected method. It may be null, and then no compatibility row is added.
        ShizukuDiagnostic compatibilityReport = PreferencesSerializer.createCompatibilityReport(this, DeviceManufacturerDetector.detect(), CollectionUtilsKt.singletonList(readLogsGrant.compatibilityKey), trigger);
        SettingType.Title title = SettingType.Title.INSTANCE;
        builderOf.add(new SettingItem(title, 0, Objects.requireNonNull(getString(readLogsGrant.introRes)), false, null, null, null, false, false, false, null, false, 4090));
        SettingType.Note note = SettingType.Note.INSTANCE;
        builderOf.add(new SettingItem(note, R.drawable.icon_setting_notes, Objects.requireNonNull(getString(R.string.notes)), false, null, null, Objects.requireNonNull(getString(readLogsGrant.noteRes)), false, false, false, null, false, 3512));
        if (pairingState instanceof GrantedRoute) {
            SettingType.ReadLogsGrantSetting.Verification verification = SettingType.ReadLogsGrantSetting.Verification.INSTANCE;
            String string3 = getString(R.string.read_logs_grant_success_title);
            string3.getClass();
            String string4 = getString(R.string.read_logs_grant_success_body);
            string4.getClass();
            String string5 = getString(R.string.status_authorized);
            string5.getClass();
            builderOf.add(new SettingItem(verification, R.drawable.icon_auth_adb, string3, false, null, string5, string4, false, false, false, SettingStatus.SUCCESS, false, 2456));
            builderOf.add(new SettingItem(SettingType.ReadLogsGrantSetting.HelpCleanup.INSTANCE, R.drawable.icon_setting_notes, Objects.requireNonNull(getString(R.string.read_logs_grant_cleanup_help)), false, null, null, Objects.requireNonNull(getString(R.string.read_logs_grant_cleanup_help_hint)), false, false, false, null, false, 4024));
        } else {
            SettingStatus errorStatus = SettingStatus.ERROR;
            if (pairingState instanceof PairingRoute) {
                PairingTaskStep pairingStep = ((PairingRoute) pairingState).step;
                String commandText = null;
                CommandStep commandStep;
                if (pairingStep instanceof CommandStep) {
                    commandStep = (CommandStep) pairingStep;
                } else {
                    commandStep = null;
                }
                if (commandStep != null) {
                    commandText = commandStep.command;
                }
                // Falls back to empty text if the step carries no command; the PairingRoute built
                // above holds a CommandStep made from grantCommand.command.
                String strOrEmpty = commandText == null ? "" : commandText;
                builderOf.add(new SettingItem(title, 0, Objects.requireNonNull(getString(R.string.read_logs_grant_current_task)), false, null, null, null, false, false, false, null, false, 4090));
                builderOf.add(new SettingItem(note, R.drawable.icon_auth_adb, Objects.requireNonNull(getString(readLogsGrant.commandStepRes)), false, null, null, Objects.requireNonNull(getString(R.string.read_logs_grant_return_after_command)), false, false, false, null, false, 3512));
                builderOf.add(new SettingItem(SettingType.ReadLogsGrantSetting.Command.INSTANCE, R.drawable.icon_copy_code, Objects.requireNonNull(getString(R.string.read_logs_grant_copy_command)), false, null, null, strOrEmpty, false, false, false, null, false, 4024));
                builderOf.add(new SettingItem(SettingType.ReadLogsGrantSetting.HelpPrep.INSTANCE, R.drawable.icon_setting_notes, Objects.requireNonNull(getString(readLogsGrant.prepHelpTitleRes)), false, null, null, Objects.requireNonNull(getString(R.string.read_logs_grant_help_tap_hint)), false, false, false, null, false, 4024));
                builderOf.add(new SettingItem(SettingType.ReadLogsGrantSetting.HelpWhy.INSTANCE, R.drawable.icon_setting_notes, Objects.requireNonNull(getString(R.string.read_logs_grant_why_help)), false, null, null, Objects.requireNonNull(getString(R.string.read_logs_grant_help_tap_hint)), false, false, false, null, false, 4024));
                if (compatibilityReport != null) {
                    SettingType.ReadLogsGrantSetting.CompatibilityHelp compatibilityHelp = SettingType.ReadLogsGrantSetting.CompatibilityHelp.INSTANCE;
                    String string14 = getString(R.string.monitoring_compat_view_device_help);
                    string14.getClass();
                    String str2 = compatibilityReport.description;
                    String str3 = compatibilityReport.url;
                    builderOf.add(new SettingItem(compatibilityHelp, R.drawable.icon_setting_notes, string14, false, str3, null, str2, false, false, false, null, false, 4008));
                }
                SettingType.ReadLogsGrantSetting.Verification verification2 = SettingType.ReadLogsGrantSetting.Verification.INSTANCE;
                String string15 = getString(R.string.read_logs);
                string15.getClass();
                String string16 = getString(R.string.status_unauthorized);
                string16.getClass();
                builderOf.add(new SettingItem(verification2, R.drawable.icon_auth_adb, string15, false, null, string16, null, false, false, false, errorStatus, false, 2520));
            } else {
                if (!(pairingState instanceof WorkingState) && !(pairingState instanceof SetupState2)) {
                    Unreachable.fail();
                    return;
                }
                SettingType.ReadLogsGrantSetting.Verification verification3 = SettingType.ReadLogsGrantSetting.Verification.INSTANCE;
                String string17 = getString(R.string.read_logs);
                string17.getClass();
                String string18 = getString(R.string.status_unauthorized);
                string18.getClass();
                builderOf.add(new SettingItem(verification3, R.drawable.icon_auth_adb, string17, false, null, string18, null, false, false, false, errorStatus, false, 2520));
            }
        }
        // Marks the final row as last in the same way as the chooser does.
        BackingArrayList immutableOrEmpty = CollectionUtilsKt.toImmutableOrEmpty(builderOf);
        SettingItem lastItem = (SettingItem) CollectionUtils.lastOrNull(immutableOrEmpty);
        if (lastItem != null) {
            lastItem.isLast = true;
        }
        this.adapter.setItems(immutableOrEmpty);
    }

    /**
     * Converts dp to pixels with the display density and truncates the result; for example, 72 dp
     * at density 2.625 gives 189 px. The other three padding sides are kept as they are.
     */
    public final void setListPadding(int bottomDp) {
        getBinding().recyclerView.setPadding(getBinding().recyclerView.getPaddingLeft(), getBinding().recyclerView.getPaddingTop(), getBinding().recyclerView.getPaddingRight(), (int) (bottomDp * getResources().getDisplayMetrics().density));
    }

    /**
     * On a PC screen, back finishes a directly entered flow or returns to the chooser. On a
     * chooser, a nested ADB-only list clears both flags and falls back to the full chooser; any
     * other chooser finishes the activity.
     */
    public final void handleBack() {
        if (this.screenRoute != PluginHost.PcUsbAdb && this.screenRoute != PluginHost.PcWirelessAdb) {
            if (this.adbOnlyChooser && this.adbChooserNested) {
                this.adbOnlyChooser = false;
                this.adbChooserNested = false;
                showRouteChooser();
                return;
            } else {
                finish();
                return;
            }
        }
        if (this.directRouteEntry) {
            finish();
        } else {
            showRouteChooser();
        }
    }

    /**
     * Shows help for the current route, and does nothing when there is no screenRoute or no guide.
     * Section ordinal 0 uses the guide's prep title and body, 1 the shared why texts, and 2 the
     * shared cleanup title with the guide's cleanup body.
     */
    public final void showHelpDialog(ReadLogsHelpSection section) {
        PluginHost route = this.screenRoute;
        if (route != null) {
            ReadLogsGrantGuide readLogsGrant = ReadLogsGrantSteps.createReadLogsGrant(route);
            if (readLogsGrant == null) {
                return;
            }
            int ordinal = section.ordinal();
            Pair2 texts;
            if (ordinal == 0) {
                texts = new Pair2(Integer.valueOf(readLogsGrant.prepHelpTitleRes), Integer.valueOf(readLogsGrant.prepHelpBodyRes));
            } else if (ordinal == 1) {
                texts = new Pair2(Integer.valueOf(R.string.read_logs_grant_why_help), Integer.valueOf(R.string.read_logs_grant_why_body));
            } else if (ordinal == 2) {
                texts = new Pair2(Integer.valueOf(R.string.read_logs_grant_cleanup_help), Integer.valueOf(readLogsGrant.cleanupHelpBodyRes));
            } else {
                Unreachable.fail();
                return;
            }
            int titleRes = ((Number) texts.first).intValue();
            int messageRes = ((Number) texts.second).intValue();
            DialogHelper.showDialog(new DialogInfo(Objects.requireNonNull(getString(titleRes)), Objects.requireNonNull(getString(messageRes)), null, R.string.ok, null, 20), this);
        }
    }

    /**
     * Live system check, used wherever the flow needs the current grant state.
     */
    public final boolean hasReadLogsPermission() {
        return checkSelfPermission("android.permission.READ_LOGS") == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Clears the flag first so that only the first start after leaving a PC screen re-checks.
        // Passing false means no not-verified toast appears.
        if (this.refreshOnStart) {
            this.refreshOnStart = false;
            refreshAuthState(hasReadLogsPermission() ? Authorized.INSTANCE : Unauthorized.INSTANCE, false);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Handles only the return from Shizuku once onPause has marked it as awaited. Both fields
        // are cleared first, so a later resume does nothing. A grant finishes with a result; a
        // denial finishes a direct entry or returns to the chooser.
        if (this.pendingExternalRoute != PluginHost.Shizuku || !this.awaitingExternalReturn) {
            return;
        }
        this.pendingExternalRoute = null;
        this.awaitingExternalReturn = false;
        Authorized authorized = Authorized.INSTANCE;
        Unauthorized unauthorized = Unauthorized.INSTANCE;
        Object readLogsAuthState = hasReadLogsPermission() ? authorized : unauthorized;
        if (readLogsAuthState.equals(authorized)) {
            finishWithResult();
            return;
        }
        if (readLogsAuthState.equals(unauthorized)) {
            if (this.directRouteEntry) {
                finish();
                return;
            } else {
                showRouteChooser();
                return;
            }
        }
        Unreachable.fail();
    }

    /**
     * Redraws only PC ADB screens; other screens ignore the refresh. The not-verified toast
     * appears only when it is requested and the state is Unauthorized.
     */
    public final void refreshAuthState(ReadLogsAuthState state, boolean showNotVerifiedToast) {
        PluginHost route = this.screenRoute;
        if (route == PluginHost.PcUsbAdb || route == PluginHost.PcWirelessAdb) {
            showPcAdbState(route, state);
            if (state.equals(Unauthorized.INSTANCE) && showNotVerifiedToast) {
                String string = getString(R.string.read_logs_grant_not_verified);
                string.getClass();
                LogUtil.showShortToast(this, string);
            }
        }
    }

    @Override
    public final void onPause() {
        // Configuration changes are excluded, so a rotation right after launching Shizuku is not
        // taken as the user leaving.
        if (this.pendingExternalRoute == PluginHost.Shizuku && !isChangingConfigurations()) {
            this.awaitingExternalReturn = true;
        }
        super.onPause();
    }

    @Override
    public final void onStop() {
        // Applies the same exclusion: only a real stop while a PC ADB screen is showing schedules
        // the recheck in onStart.
        if (!isChangingConfigurations() && (this.screenRoute == PluginHost.PcUsbAdb || this.screenRoute == PluginHost.PcWirelessAdb)) {
            this.refreshOnStart = true;
        }
        super.onStop();
    }

    /**
     * Writes every flag under the keys onSetup reads. Routes and the trigger are stored by enum
     * name, and a null route is stored as a null string, which findRouteByName reads back as null.
     */
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        outState.getClass();
        String str = null;
        outState.putString("read_logs_screen_route", this.screenRoute != null ? this.screenRoute.name() : null);
        if (this.pendingExternalRoute != null) {
            str = this.pendingExternalRoute.name();
        }
        outState.putString("read_logs_pending_external_route", str);
        outState.putBoolean("read_logs_awaiting_external_return", this.awaitingExternalReturn);
        outState.putBoolean("read_logs_direct_route_entry", this.directRouteEntry);
        outState.putBoolean("read_logs_adb_only_chooser", this.adbOnlyChooser);
        outState.putBoolean("read_logs_adb_chooser_nested", this.adbChooserNested);
        outState.putString("read_logs_pc_compatibility_trigger", this.selectedMethod.name());
        super.onSaveInstanceState(outState);
    }

    /**
     * Clears the pending external state, then sets RESULT_OK with the route name under
     * read_logs_granted_route when screenRoute is set. For example, after a Shizuku return
     * screenRoute is Shizuku, while an immediate finish on a fresh launch has no route and sends
     * no extra.
     */
    public final void finishWithResult() {
        if (this.grantFinished) {
            return;
        }
        this.grantFinished = true;
        this.pendingExternalRoute = null;
        this.awaitingExternalReturn = false;
        Intent intent = new Intent();
        PluginHost route = this.screenRoute;
        if (route != null) {
            intent.putExtra("read_logs_granted_route", route.name());
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
