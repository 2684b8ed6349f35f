/*
 * Shows a list of ways to authorize and runs a step-by-step permission setup for a chosen capture
 * backend. initView builds the list and restores any pending setup from the saved bundle.
 * runAuthAction asks TypedAdapter.nextOnboardingStep for the next step given the current
 * permission state, then finishes in a lifecycle coroutine, abandons the setup, or opens the
 * screen or launcher for that step and records it in awaitingCaptureAction. onResume re-checks
 * some of those steps when the user returns, and onSaveInstanceState writes the same fields back
 * so the flow survives recreation.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.activity.result.ActivityResultLauncher;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;
import app.welrizo.v1.bean.SettingType;
import app.welrizo.v1.bean.TransitionType;

import java.util.Iterator;

import unnamed.ActionCallback;
import unnamed.ClipboardAuthListener;
import unnamed.BackgroundAccessChecker;
import unnamed.BaseAppActivity;
import unnamed.BindingFactory;
import unnamed.OnboardingStep;
import unnamed.CaptureBackend;
import unnamed.CollectionOpenRuleManager;
import unnamed.ClipActionCoroutine2;
import unnamed.ClipSettingsHelperKt;
import unnamed.CollectionUtils;
import unnamed.CollectionUtilsKt;
import unnamed.CoroutineLauncher;
import unnamed.HeaderBinding2;
import unnamed.BackingArrayList;
import unnamed.Logger2;
import unnamed.LogUtil;
import unnamed.ObserverAdapter;
import unnamed.PluginHost;
import unnamed.PlatformBridge;
import unnamed.ResultParser;
import unnamed.SectionDividerDecoration;
import unnamed.SeekableDataInput;
import unnamed.SettingItem;
import unnamed.SettingItemAdder;
import unnamed.SettingsAdapter;
import unnamed.ShizukuAuthNavigator;
import unnamed.LaunchResult;
import unnamed.ShizukuSetupRoute;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TransitionAnimations;
import unnamed.TypedAdapter;
import kotlin.Unit;
import unnamed.Unreachable;
import unnamed.ViewDragCallback;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class ClipboardAuthChoseActivity extends BaseAppActivity<SettingItemAdder> {
   /**
    * Holds the screen binding; getBinding reads it using the property reference stored in
    * delegatedProperties[0] as the key.
    */
   public final ViewResolver viewBindingDelegate = new ViewResolver(new BindingFactory((byte) 17), (byte) 0);
   public SettingsAdapter settingAdapter;
   /**
    * Backend whose setup is in progress, or null when none is pending; onResume only re-checks
    * while this is non-null, and the Shizuku step reads it to pick a route.
    */
   public CaptureBackend pendingCaptureBackend;
   /**
    * Step that was last launched and is awaited; onResume clears it before deciding what to do
    * next.
    */
   public OnboardingStep awaitingCaptureAction;
   /**
    * Route handed to the read-logs intent and to the completion coroutine; may be null.
    */
   public PluginHost pendingReadLogsGrantRoute;
   /**
    * Counter that only ever increases, on every reset and on every root request.
    */
   public long setupRevision;
   /**
    * Value of setupRevision when the latest root request was launched, or null when none is
    * outstanding; a boxed Long so that absence is distinct from 0.
    */
   public Long rootRequestRevision;
   /**
    * All three launchers are assigned once in the constructor, and each reports its result to the
    * ClipboardAuthListener it was registered with.
    */
   public final ActivityResultLauncher overlayPermissionLauncher;
   public final ActivityResultLauncher readLogsGrantLauncher;
   public final ActivityResultLauncher rootAuthLauncher;
   public static final SeekableDataInput[] delegatedProperties;

   // Drops the pending authorization state and invalidates any outstanding root request.
   public static void resetSetupState(ClipboardAuthChoseActivity activity) {
      // Incrementing even when nothing is pending keeps the counter strictly growing, so a
      // revision recorded before this reset is never handed out again.
      activity.setupRevision += 1L;
      activity.rootRequestRevision = null;
      activity.pendingCaptureBackend = null;
      activity.awaitingCaptureAction = null;
      activity.pendingReadLogsGrantRoute = null;
   }

   public ClipboardAuthChoseActivity() {
      super(R.layout.activity_clipboard_auth_chose);
      // Registration happens during construction, before the activity is started. Each launcher
      // gets its own contract instance and a listener tag of 1, 2 or 3.
      ResultParser overlayContract = new ResultParser((byte) 7);
      this.overlayPermissionLauncher = this.registerLauncher(new ClipboardAuthListener(this, (byte) 1), overlayContract);
      ResultParser readLogsContract = new ResultParser((byte) 5);
      this.readLogsGrantLauncher = this.registerLauncher(new ClipboardAuthListener(this, (byte) 2), readLogsContract);
      ResultParser rootContract = new ResultParser((byte) 5);
      this.rootAuthLauncher = this.registerLauncher(new ClipboardAuthListener(this, (byte) 3), rootContract);
   }

   public final HeaderBinding2 getBinding() {
      return (HeaderBinding2) this.viewBindingDelegate.getValue(this, delegatedProperties[0]);
   }

   @Override
   public final View getToolbar() {
      return getBinding().toolbar;
   }

   @Override
   public final View getHeaderView() {
      return getBinding().headerView;
   }

   @Override
   public final boolean isLogActivity() {
      return true;
   }

   @Override
   public final void initView(Bundle bundle) {
      super.initView(bundle);
      CaptureBackend backend;
      if (bundle != null) {
         // A missing key reads as 0L and is passed through fromCode like any other code; an
         // Unknown result is treated the same as no pending backend.
         backend = CollectionOpenRuleManager.fromCode(bundle.getLong("pending_capture_backend", 0L));
         if (backend == CaptureBackend.Unknown) {
            backend = null;
         }
      } else {
         backend = null;
      }
      this.pendingCaptureBackend = backend;

      String actionName;
      OnboardingStep action = null;
      // Names are matched by a linear scan over the entries, so a saved name with no matching
      // constant gives null, where Enum.valueOf would throw.
      if (bundle != null && (actionName = bundle.getString("awaiting_capture_action")) != null) {
         Iterator actionIterator = OnboardingStep.getEntries().iterator();
         while (actionIterator.hasNext()) {
            OnboardingStep candidate = (OnboardingStep) actionIterator.next();
            if (ViewDragCallback.areEqual(candidate.name(), actionName)) {
               action = candidate;
               break;
            }
         }
      }
      this.awaitingCaptureAction = action;

      String routeName;
      PluginHost route = null;
      if (bundle != null && (routeName = bundle.getString("pending_read_logs_grant_route")) != null) {
         // Same name lookup as above, over PluginHost.values(); an unmatched name leaves the route
         // null.
         Iterator routeIterator = java.util.Arrays.asList(PluginHost.values()).iterator();
         while (routeIterator.hasNext()) {
            PluginHost candidate = (PluginHost) routeIterator.next();
            if (ViewDragCallback.areEqual(candidate.name(), routeName)) {
               route = candidate;
               break;
            }
         }
      }
      this.pendingReadLogsGrantRoute = route;

      // getLong returns 0 when the key is absent, so a fresh start begins counting at 0.
      this.setupRevision = bundle != null ? bundle.getLong("setup_revision") : 0L;
      Long requestRevision;
      // containsKey is checked because getLong cannot tell a missing value from a stored 0, and a
      // missing value must stay null.
      if (bundle != null && bundle.containsKey("root_request_revision")) {
         requestRevision = bundle.getLong("root_request_revision");
      } else {
         requestRevision = null;
      }

      this.rootRequestRevision = requestRevision;
      SettingsAdapter adapter = new SettingsAdapter();
      // Row clicks go to a listener with tag 0.
      adapter.onItemClickListener = new ClipboardAuthListener(this, (byte) 0);
      this.settingAdapter = adapter;
      RecyclerView recyclerView = getBinding().recyclerView;
      Logger2.setup(recyclerView);
      recyclerView.setAdapter(this.settingAdapter);
      recyclerView.addItemDecoration(new SectionDividerDecoration(this));
      // Presses on the back button closer together than 500 ms are throttled.
      ViewUtils.setOnThrottledClick(getBinding().backButton, 500L, new ActionCallback(this, (byte) 1));
      // The observer is attached before the list is built, so it receives the value set on
      // _settingsData further down.
      this.getViewModel().settingsData.observe(this, new ObserverAdapter(new ActionCallback(this, (byte) 0), (byte) 4));
      SettingItemAdder adder = this.getViewModel();
      BackingArrayList items = CollectionUtilsKt.newBuilder();
      // A title row comes first, followed by seven authorization rows that end with root.
      SettingItemAdder.addSettingWithDefaults(adder, items, SettingType.Title.INSTANCE, getString(R.string.choose_a_way_to_authorize), 0, null, 252);
      SettingItemAdder.addSettingWithDefaults(adder, items, SettingType.AuthSetting.AuthByShizuku.INSTANCE, getString(R.string.authorize_via_shizuku), R.drawable.icon_authorize_via_shizuku, getString(R.string.authorize_via_shizuku_message), 232);
      SettingItemAdder.addSettingWithDefaults(adder, items, SettingType.AuthSetting.AuthByShizukuEnhanced.INSTANCE, getString(R.string.authorize_via_shizuku_enhanced), R.drawable.icon_authorize_via_shizuku, getString(R.string.authorize_via_shizuku_enhanced_message), 232);
      SettingItemAdder.addSettingWithDefaults(adder, items, SettingType.AuthSetting.AuthByShizukuDirect.INSTANCE, getString(R.string.authorize_via_shizuku_direct), R.drawable.icon_authorize_via_shizuku, getString(R.string.authorize_via_shizuku_direct_message), 232);
      SettingItemAdder.addSettingWithDefaults(adder, items, SettingType.AuthSetting.AuthByShizukuDirectExtended.INSTANCE, getString(R.string.authorize_via_shizuku_direct_extended), R.drawable.icon_authorize_via_shizuku, getString(R.string.authorize_via_shizuku_direct_extended_message), 232);
      SettingItemAdder.addSettingWithDefaults(adder, items, SettingType.AuthSetting.AuthByAdb.INSTANCE, getString(R.string.authorize_via_adb), R.drawable.icon_auth_adb, getString(R.string.authorize_via_adb_message), 232);
      SettingItemAdder.addSettingWithDefaults(adder, items, SettingType.AuthSetting.AuthByAccessibility.INSTANCE, getString(R.string.authorize_via_accessibility), R.drawable.icon_authorize_via_accessibility, getString(R.string.authorize_via_accessibility_message), 232);
      SettingItemAdder.addSettingWithDefaults(adder, items, SettingType.AuthSetting.AuthByRoot.INSTANCE, getString(R.string.authorize_via_root), R.drawable.icon_authorize_via_root_access, getString(R.string.authorize_via_root_message), 232);
      BackingArrayList builtItems = CollectionUtilsKt.toImmutableOrEmpty(items);
      ((SettingItem) CollectionUtils.last(builtItems)).isLast = true;
      adder._settingsData.setValue(builtItems);
      // The action button and the footer take no space on this screen.
      getBinding().actionButton.setVisibility(View.GONE);
      getBinding().footerView.setVisibility(View.GONE);
   }

   public final void runAuthAction(CaptureBackend backend) {
      // The permission state is computed fresh on each call, so the step returned reflects what
      // the user has granted so far.
      OnboardingStep action = TypedAdapter.nextOnboardingStep(backend, ClipSettingsHelperKt.computePermissionState(backend, this));
      switch (action) {
         // All permissions are in place, so the setup is finished in a coroutine tied to this
         // activity's lifecycle scope, together with the current read-logs route.
         case Complete: {
            PluginHost route = this.pendingReadLogsGrantRoute;
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ClipActionCoroutine2(this, backend, route, null, (byte) 22), 3);
            return;
         }
         // The permission state calls for choosing a backend again, so the pending setup is
         // dropped.
         case SelectBackend:
            resetSetupState(this);
            return;
         // Opened with a plain startActivity and no result callback; onResume re-checks this step
         // when the user returns.
         case GrantLocalNetwork:
            this.awaitingCaptureAction = action;
            this.startActivity(new Intent(this, LocalNetworkPermissionActivity.class));
            return;
         // The outcome of this step arrives through readLogsGrantLauncher's listener rather than
         // through onResume.
         case GrantReadLogs: {
            this.awaitingCaptureAction = action;
            Intent intent = PlatformBridge.createReadLogsIntent(this, this.pendingReadLogsGrantRoute);
            this.readLogsGrantLauncher.launch(intent, null);
            return;
         }
         case GrantAccessibility:
            this.awaitingCaptureAction = action;
            BackgroundAccessChecker.requestAccess(this);
            return;
         // Launched with a slide transition; onResume also re-checks this step on return.
         case GrantOverlay:
            this.awaitingCaptureAction = action;
            TransitionAnimations.applyTransition(this.overlayPermissionLauncher, Unit.INSTANCE, this, TransitionType.SLIDE);
            return;
         case GrantShizukuUserService: {
            this.awaitingCaptureAction = action;
            // The route comes from the pendingCaptureBackend field, not from the backend
            // parameter. A null field or any other backend keeps UserService; for example,
            // ShizukuDirectUserService maps to DirectUserService.
            CaptureBackend currentBackend = this.pendingCaptureBackend;
            ShizukuSetupRoute mode = ShizukuSetupRoute.UserService;
            if (currentBackend != null) {
               switch (currentBackend) {
                  case ShizukuDirectUserService:
                     mode = ShizukuSetupRoute.DirectUserService;
                     break;
                  case ShizukuDirectExtendedUserService:
                     mode = ShizukuSetupRoute.DirectExtendedUserService;
                     break;
                  default:
                     mode = ShizukuSetupRoute.UserService;
               }
            }

            // When the launch reports Unavailable, the same state reset as resetSetupState is done
            // inline and a short toast is shown.
            if (ShizukuAuthNavigator.launchAuthActivity(this, ShizukuAuthNavigator.getSetupRouteName(mode), mode) == LaunchResult.Unavailable) {
               this.setupRevision += 1L;
               this.rootRequestRevision = null;
               this.pendingCaptureBackend = null;
               this.awaitingCaptureAction = null;
               this.pendingReadLogsGrantRoute = null;
               LogUtil.showShortToast(this, getString(R.string.read_logs_grant_route_unavailable));
            }
            return;
         }
         case GrantRoot: {
            this.awaitingCaptureAction = action;
            // Pre-increment gives both fields the same new value; for example, a setupRevision of
            // 4 becomes 5 and rootRequestRevision becomes 5. A later reset then raises
            // setupRevision to 6 and clears rootRequestRevision.
            this.rootRequestRevision = ++this.setupRevision;
            String name = SettingType.AuthSetting.AuthByRoot.INSTANCE.getName();
            Intent intent = TypedAdapter.authRootIntent(this, name);
            this.rootAuthLauncher.launch(intent, null);
            return;
         }
         // Any step not listed above ends in Unreachable.fail.
         default:
            Unreachable.fail();
            return;
      }
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      // Null fields are left out of the bundle, so initView reads them back as null. The backend
      // is stored by its numeric code, while the step and the route are stored by enum name.
      CaptureBackend backend = this.pendingCaptureBackend;
      if (backend != null) {
         outState.putLong("pending_capture_backend", backend.getCode());
      }

      OnboardingStep action = this.awaitingCaptureAction;
      if (action != null) {
         outState.putString("awaiting_capture_action", action.name());
      }

      PluginHost route = this.pendingReadLogsGrantRoute;
      if (route != null) {
         outState.putString("pending_read_logs_grant_route", route.name());
      }

      // Always written, so a restored activity carries on from the same counter value.
      outState.putLong("setup_revision", this.setupRevision);
      Number requestRevision = this.rootRequestRevision;
      if (requestRevision != null) {
         outState.putLong("root_request_revision", requestRevision.longValue());
      }

      super.onSaveInstanceState(outState);
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Only the overlay, local-network and Shizuku user-service steps are re-evaluated here;
      // other steps are not handled in onResume.
      CaptureBackend backend = this.pendingCaptureBackend;
      if (backend != null) {
         OnboardingStep expectedAction = this.awaitingCaptureAction;
         if (expectedAction != null) {
            if (expectedAction == OnboardingStep.GrantOverlay || expectedAction == OnboardingStep.GrantLocalNetwork || expectedAction == OnboardingStep.GrantShizukuUserService) {
               OnboardingStep next = TypedAdapter.nextOnboardingStep(backend, ClipSettingsHelperKt.computePermissionState(backend, this));
               // Clearing the awaited step first means a second onResume with no new launch does
               // nothing.
               this.awaitingCaptureAction = null;
               // The permission was not granted while away, so the setup is abandoned.
               if (next == expectedAction) {
                  resetSetupState(this);
                  return;
               }

               // Any other step means progress was made, such as overlay now granted, so the flow
               // moves on to whatever step comes next.
               this.runAuthAction(backend);
               return;
            }
         }
      }

   }

   static {
      // The property reference names the binding getter and its type, and its only role here is as
      // the key passed to viewBindingDelegate.getValue.
      SyntheticJavaPropertyReference bindingProperty = new SyntheticJavaPropertyReference(ClipboardAuthChoseActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityClipboardAuthChoseBinding;", 0);
      delegatedProperties = new SeekableDataInput[]{bindingProperty};
   }
}
