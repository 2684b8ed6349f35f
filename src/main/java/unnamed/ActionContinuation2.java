/*
 * Holds many small coroutine bodies in one class, with the byte caseIndex choosing which body a
 * given instance runs. Each constructor records that byte along with up to two values: captured,
 * which comes from the launching code, and payload, which is either a second captured value or the
 * argument of the current call. invoke first calls create to build a fresh instance for the
 * incoming argument and then runs invokeSuspend on it with Unit. invokeSuspend switches on
 * caseIndex to do one job, such as removing an entry from the enabled accessibility services
 * setting, pruning cache folders, handling app-list menu actions, rendering root-module status,
 * copying or writing config files, showing a QR dialog, bumping a capped preferences counter or
 * replacing a clip. Every body runs inside one try block whose failures are rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.util.AtomicFile;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.sdk.Welrizo_kitKt;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipHistoryPreview;
import app.welrizo.v1.bean.ClipPreviewContainer;
import app.welrizo.v1.bean.CopyDetectionConfig;
import app.welrizo.v1.bean.CopyDetectionRule;
import app.welrizo.v1.bean.PasteListType;
import app.welrizo.v1.bean.access.CopyEvent;
import app.welrizo.v1.bean.access.CopyEventResult;
import app.welrizo.v1.core.CloudAuthManager;
import app.welrizo.v1.ui.settings.AppPickerActivity;
import app.welrizo.v1.ui.settings.AppWhitelistActivity;
import app.welrizo.v1.ui.settings.AuthRootActivity;
import app.welrizo.v1.ui.settings.CloudSyncActivity;
import app.welrizo.v1.ui.settings.CollectionsSettingActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.Job;
import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Serves as a two-argument suspend function (the argument and the continuation), so one instance
 * can be passed wherever a coroutine block taking a receiver or parameter is expected.
 */
public final class ActionContinuation2 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Chosen when the instance is built and never changed afterwards. create, invoke and
    * invokeSuspend all branch on it, so a body's number must match in all three switches.
    */
   public final byte caseIndex;
   /**
    * Either the argument that create receives (cases 0, 7, 19, 24, 28 and the default) or a second
    * captured value that create copies across unchanged. It is the only field that create assigns
    * after construction.
    */
   public Object payload;
   /**
    * The value captured from the launching code. Each case casts it to its own type, so a
    * mismatched caseIndex shows up as a ClassCastException.
    */
   public final Object captured;

   /**
    * Used only for a captured Function1 block. It always sets caseIndex to 29, and create's
    * default branch builds its copies through this constructor.
    */
   public ActionContinuation2(final Continuation completion, final Function1 block) {
      super(2, completion);
      this.caseIndex = 29;
      this.captured = block;
   }

   /**
    * Leaves payload null. The cases that use this form get payload later, when create assigns the
    * call argument to the new instance.
    */
   public ActionContinuation2(final Object captured, final Continuation completion, final byte caseId) {
      super(2, completion);
      this.caseIndex = caseId;
      this.captured = captured;
   }

   /**
    * Stores both values up front, for bodies that need two captured objects and ignore the
    * argument of the call.
    */
   public ActionContinuation2(final Object payload, final Object captured, final Continuation completion, final byte caseId) {
      super(2, completion);
      this.caseIndex = caseId;
      this.payload = payload;
      this.captured = captured;
   }

   /**
    * Fixes caseIndex at 22. It takes the activity first but keeps it in captured and puts the
    * reorder result in payload, which is the opposite slot order from the four-argument
    * constructor, so create's case 22 passes them back in this order.
    */
   public ActionContinuation2(final CollectionsSettingActivity activity, final Object reorderResult, final Continuation completion) {
      super(2, completion);
      this.caseIndex = 22;
      this.captured = activity;
      this.payload = reorderResult;
   }

   @Override
   public final Continuation create(final Object value, final Continuation completion) {
      switch (this.caseIndex) {
         case 0: {
            ActionContinuation2 continuation = new ActionContinuation2(
               (AccessibilityServiceManager)this.captured, completion, (byte)0
            );
            continuation.payload = value;
            return continuation;
         }
         case 1:
            return new ActionContinuation2((MultiServiceHolder)this.payload, (CaptureKey)this.captured, completion, (byte)1);
         case 3:
            return new ActionContinuation2((MenuItem)this.payload, (AppWhitelistActivity)this.captured, completion, (byte)3);
         case 7: {
            ActionContinuation2 continuation = new ActionContinuation2((AuthRootActivity)this.captured, completion, (byte)7);
            continuation.payload = value;
            return continuation;
         }
         case 10:
            return new ActionContinuation2((ClipboardFragment)this.payload, (BackingArrayList)this.captured, completion, (byte)10);
         case 13:
            return new ActionContinuation2((String)this.payload, (String)this.captured, completion, (byte)13);
         case 14:
            return new ActionContinuation2((CloudSyncActivity)this.payload, (Uri)this.captured, completion, (byte)14);
         case 16:
            return new ActionContinuation2((CloudSyncActivity)this.payload, (String)this.captured, completion, (byte)16);
         case 18:
            return new ActionContinuation2((CloudSyncActivity)this.payload, (Bitmap)this.captured, completion, (byte)18);
         case 19: {
            ActionContinuation2 continuation = new ActionContinuation2((Integer)this.captured, completion, (byte)19);
            continuation.payload = value;
            return continuation;
         }
         case 20:
            return new ActionContinuation2((CloudSyncSettingsViewModel)this.payload, (ArrayList)this.captured, completion, (byte)20);
         case 22:
            // Keeps the captured activity and the stored reorder result in the same slots, so a
            // re-created instance reports the same outcome.
            return new ActionContinuation2((CollectionsSettingActivity)this.captured, this.payload, completion);
         case 24: {
            ActionContinuation2 continuation = new ActionContinuation2((FileInputStream)this.captured, completion, (byte)24);
            continuation.payload = value;
            return continuation;
         }
         case 25:
            return new ActionContinuation2((ClipData)this.payload, (CompatibilityTester)this.captured, completion, (byte)25);
         case 28: {
            ActionContinuation2 continuation = new ActionContinuation2((CopyEventHandler)this.captured, completion, (byte)28);
            continuation.payload = value;
            return continuation;
         }
         default: {
            // Any caseIndex without its own branch lands here. The copy gets caseIndex 29 from the
            // two-argument constructor, captured is cast to Function1, and value becomes payload.
            ActionContinuation2 continuation = new ActionContinuation2(completion, (Function1)this.captured);
            continuation.payload = value;
            return continuation;
         }
      }
   }

   @Override
   public final Object invoke(final Object p1, final Object p2) {
      // Cases 0, 1, 9, 12, 13, 14, 16, 18, 24 and the default return what invokeSuspend produced.
      // Every other case drops that value and returns Unit.INSTANCE, so moving a case between these groups
      // changes what the caller receives.
      switch (this.caseIndex) {
         case 0:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         case 1:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         case 3:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         // Case 4 passes an AppListUiState rather than a CoroutineScope as the first argument.
         // That value only reaches the body when create copies it into payload.
         case 4:
            ((ActionContinuation2)this.create((AppListUiState)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 5:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 6:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         // The view state passed here becomes payload through create's case 7, and invokeSuspend's
         // case 7 then renders it.
         case 7:
            ((ActionContinuation2)this.create((AuthRootViewState)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 8:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 9:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         case 10:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 11:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 12:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         case 13:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         case 14:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         case 15:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 16:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         case 17:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 18:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         // The MutablePreferences passed in becomes payload through create's case 19, and the body
         // edits it in place.
         case 19:
            ((ActionContinuation2)this.create((MutablePreferences)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 20:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 21:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 22:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 23:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 24:
            return ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
         case 25:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 26:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         case 27:
            ((ActionContinuation2)this.create((CoroutineScope)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         // The CaptureBackend argument becomes payload through create's case 28 and is compared
         // with the handler's current backend.
         case 28:
            ((ActionContinuation2)this.create((CaptureBackend)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
         // Covers caseIndex 2, 29 and any other value without a branch above. It returns Unit
         // without calling create or running a body.
         default:
            return Unit.INSTANCE;
      }
   }

   // Each caseIndex selects one of the suspend blocks sharing this class.
   @Override
   public final Object invokeSuspend(final Object result) {
      // Anything thrown by any branch, including the results rethrown by throwOnFailure, goes to
      // the catch at the end and leaves through sneakyThrow unchanged.
      try {
         switch (this.caseIndex) {
            case 0: {
               // FAILED is the starting result. It is returned when the settings write reports
               // false, and also when an exception other than SecurityException is caught, because
               // that handler only logs.
               ServiceToggleResult toggleResult = ServiceToggleResult.FAILED;
               ServiceToggleResult success = ServiceToggleResult.SUCCESS;
               AccessibilityServiceManager manager = (AccessibilityServiceManager)this.captured;
               CoroutineScope scope = (CoroutineScope)this.payload;
               // Rethrows if the coroutine was resumed with a failure instead of running the body
               // on it. Almost every case begins with this call.
               ResultKt.throwOnFailure(result);
               try {
                  String enabledServices = manager.getEnabledServices();
                  // The search is case-sensitive, and it matches the entry anywhere in the
                  // colon-separated list. When it is absent, the case still ends in SUCCESS
                  // without writing anything.
                  if (!kotlin.text.StringsKt.contains(
                     enabledServices, "app.welrizo.v1/com.google.android.accessibility.selecttospeak.SelectToSpeakService", false
                  )) {
                     LogUtil.logVerbose("SelectToSpeak服务已经是禁用状态", "AccessibilityServiceManager");
                  } else {
                     // The setting is a colon-separated list of component names, so splitting on
                     // ":" with no limit gives every entry, empty ones included.
                     Iterable services = kotlin.text.StringsKt.split(enabledServices, new String[]{":"}, false, 0);
                     ArrayList remaining = new ArrayList();

                     for (Object service : services) {
                        String name = (String)service;
                        // Drops empty pieces along with the exact target entry. For example
                        // "a:T:b" becomes "a:b", and "::a" becomes "a", which also tidies stray
                        // separators.
                        if (name.length() > 0
                           && !name.equals(
                              "app.welrizo.v1/com.google.android.accessibility.selecttospeak.SelectToSpeakService"
                           )) {
                           remaining.add(service);
                        }
                     }

                     String joined = CollectionUtils.joinToString(remaining, ":", null, null, null, 62);
                     // putString returns whether the write succeeded. A SecurityException thrown
                     // here is caught below and turned into PERMISSION_DENIED.
                     boolean updated = Settings.Secure.putString(
                        manager.context.getContentResolver(), "enabled_accessibility_services", joined
                     );
                     Boolean updatedFlag = updated;
                     if (!updated) {
                        // A false write becomes null so the single null check below handles the
                        // failure, logs it and returns FAILED early.
                        updatedFlag = null;
                     }

                     if (updatedFlag == null) {
                        LogUtil.logError("禁用SelectToSpeak服务失败", "AccessibilityServiceManager", null);
                        return toggleResult;
                     }

                     LogUtil.logVerbose("SelectToSpeak服务已禁用", "AccessibilityServiceManager");
                  }
                  // Reached both when the entry was never present and after a successful write, so
                  // either way the caller sees SUCCESS.
                  toggleResult = success;
               } catch (SecurityException e) {
                  LogUtil.logError("缺少WRITE_SECURE_SETTINGS权限，无法禁用SelectToSpeak服务", "AccessibilityServiceManager", null);
                  toggleResult = ServiceToggleResult.PERMISSION_DENIED;
               } catch (Exception e) {
                  Logger2.errorWithMessage("禁用SelectToSpeak服务时发生异常: ", e.getMessage(), "AccessibilityServiceManager", null);
               }

               return toggleResult;
            }
            case 1: {
               ResultKt.throwOnFailure(result);
               // getCacheFile works out the cache path for the captured key. Only the holder and
               // the key decide which folder is removed.
               File cacheFile = ((MultiServiceHolder)this.payload).getCacheFile((CaptureKey)this.captured);
               // Only a directory is handed to deleteRecursively. A plain file at that path is left in place.
               if (cacheFile.isDirectory()) {
                  kotlin.io.FilesKt.deleteRecursively(cacheFile);
               }

               File parentDir = cacheFile.getParentFile();
               if (parentDir != null) {
                  boolean isEmptyDir;
                  // A path that is not a directory counts as non-empty and is kept. A null listing
                  // is treated as empty.
                  if (parentDir.isDirectory()) {
                     String[] list = parentDir.list();
                     isEmptyDir = list == null || list.length == 0;
                  } else {
                     isEmptyDir = false;
                  }

                  if (isEmptyDir) {
                     // Returns the Boolean from delete only when the parent folder was empty. For
                     // example, after removing the key folder from a parent that has no other
                     // entries, the parent is deleted too and true comes back.
                     return parentDir.delete();
                  }
               }

               // Null means the parent was kept, either because there is no parent or because it
               // still holds other entries.
               return null;
            }
            case 3: {
               AppWhitelistActivity activity = (AppWhitelistActivity)this.captured;
               ResultKt.throwOnFailure(result);
               MenuItem item = (MenuItem)this.payload;
               // Dispatches on the menu item's id. Ids that match no branch fall through and
               // return Unit.
               int itemId = item.getItemId();
               if (itemId == R.id.action_select_all) {
                  PlatformBridge companion = AppWhitelistActivity.companion;
                  activity.selectAllApps(true);
               } else if (itemId == R.id.action_deselect_all) {
                  PlatformBridge companion = AppWhitelistActivity.companion;
                  activity.selectAllApps(false);
               } else if (itemId == R.id.action_invert_selection) {
                  PlatformBridge companion = AppWhitelistActivity.companion;
                  // Reads the current list from the view model state at the moment of the tap, so
                  // the inversion uses whatever the list shows at that time.
                  List appList =
                          activity.getViewModel().getUiState().getValue()
                     .appList;
                  ArrayList packageNames = new ArrayList(CollectionsKt.collectionSizeOrDefault(appList, 10));

                  for (Object entry : appList) {
                     packageNames.add(((AppEntry)entry).packageName);
                  }

                  Set allPackages = CollectionsKt.toSet(packageNames);
                  ConcurrentHashMap managers = FeatureRuleManager.managers;
                  Set selectedPackages = FeatureRuleManager.getSelectedPackages(
                     activity.getViewModel().featureType
                  );
                  // Inverts within the listed apps but keeps selections outside the list. With the
                  // list {a,b,c} and the selection {a,x}, unselected is {b,c}, selected minus the
                  // list is {x}, and the result is {x,b,c}.
                  Set unselected = kotlin.collections.SetsKt.minus(allPackages, (Iterable) selectedPackages);
                  Set inverted = kotlin.collections.SetsKt.plus(kotlin.collections.SetsKt.minus(selectedPackages, (Iterable) allPackages), (Iterable) unselected);
                  // The new selection is saved by a SuspendWorker in the activity's lifecycle
                  // scope, so the work stops if the activity's lifecycle ends.
                  CoroutineLauncher.launch(
                     LifecycleOwnerKt.getLifecycleScope(activity),
                     null,
                     null,
                     new SuspendWorker(activity, inverted, null, (byte)8),
                     3
                  );
               } else if (itemId == R.id.filter_system) {
                  // Flips the check mark first, then reads it back. Checked means USER_APPS and
                  // unchecked means ALL.
                  item.setChecked(!item.isChecked());
                  AppListViewModel viewModel = activity.getViewModel();
                  AppFilterType newValue = item.isChecked() ? AppFilterType.USER_APPS : AppFilterType.ALL;
                  // Saves the filter under "filter_type" by its enum name so the saved state
                  // handle can bring it back later.
                  viewModel.savedStateHandle.set("filter_type", newValue.name());
                  MutableStateFlow state = viewModel.getState();

                  Object oldValue;
                  Object newState;
                  // A compare-and-set loop. If another update changes the state between reading it
                  // and writing it, the copy is rebuilt from the newer value, so that update is
                  // not lost.
                  do {
                     oldValue = state.getValue();
                     newState = AppListUiState.copy((AppListUiState)oldValue, null, false, null, newValue, null, null, false, false, 247);
                  } while (!state.compareAndSet(oldValue, newState));

                  // Runs only after the filter is stored in the state, so applyFilters sees the
                  // new filter type.
                  viewModel.applyFilters(null);
               } else if (itemId == R.id.sort_name) {
                  // Sort items are marked checked but never unchecked here. The view model only
                  // receives the chosen order.
                  item.setChecked(true);
                  activity.getViewModel().setSortType(SortOrder.NAME);
               } else if (itemId == R.id.sort_update_time) {
                  item.setChecked(true);
                  activity.getViewModel().setSortType(SortOrder.TIME);
               }

               return Unit.INSTANCE;
            }
            case 7: {
               AuthRootViewState viewState = (AuthRootViewState)this.payload;
               ResultKt.throwOnFailure(result);
               AuthRootActivity activity = (AuthRootActivity)this.captured;
               // Keeps the latest state on the activity before the view is updated from it.
               activity.rootMonitor = viewState;
               AuthPhase phase = viewState.phase;
               AuthStatus status = viewState.status;
               ModuleContent content;
               // Maps the phase's ordinal to a title, message, action label and enabled flag. Only
               // ordinal 1 disables the action button.
               switch (phase.ordinal()) {
                  case 0:
                     content = new ModuleContent(
                           R.string.root_module_optional_status_not_checked,
                           R.string.root_module_optional_message,
                           R.string.root_module_check,
                           true
                        );
                     break;
                  case 1:
                     content = new ModuleContent(
                           R.string.root_module_status_checking,
                           R.string.root_module_status_checking_message,
                           R.string.root_module_check,
                           false
                        );
                     break;
                  case 2:
                     content = new ModuleContent(
                           R.string.root_module_status_unsupported_android,
                           R.string.root_module_status_unsupported_android_message,
                           R.string.root_module_install_help,
                           true
                        );
                     break;
                  case 3:
                     content = new ModuleContent(
                           R.string.root_module_status_not_installed,
                           R.string.root_module_status_not_installed_message,
                           R.string.root_module_install_help,
                           true
                        );
                     break;
                  case 4:
                     content = new ModuleContent(
                           R.string.root_module_status_untrusted,
                           R.string.root_module_status_untrusted_message,
                           R.string.root_module_install_help,
                           true
                        );
                     break;
                  case 5:
                     content = new ModuleContent(
                           R.string.root_module_status_unavailable,
                           R.string.root_module_status_unavailable_message,
                           viewState.trusted ? R.string.root_module_open : R.string.retry,
                           true
                        );
                     break;
                  case 6:
                     content = new ModuleContent(
                           R.string.root_module_status_setup_required,
                           Intrinsics.areEqual(status != null ? status.frameworkState : null, "DISCONNECTED")
                              ? R.string.root_module_issue_framework_disconnected
                              : Intrinsics.areEqual(status != null ? status.issue : null, "FRAMEWORK_TOO_OLD")
                                 ? R.string.root_module_issue_framework_too_old
                                 : !Intrinsics.areEqual(status != null ? status.systemSupport : null, "UNSUPPORTED")
                                       && !Intrinsics.areEqual(status != null ? status.issue : null, "SYSTEM_CAPABILITY_MISSING")
                                    ? !Intrinsics.areEqual(status != null ? status.scopeState : null, "MISSING")
                                          && !Intrinsics.areEqual(status != null ? status.issue : null, "SYSTEM_SCOPE_MISSING")
                                       ? R.string.root_module_status_setup_required_message
                                       : R.string.root_module_issue_scope_missing
                                    : R.string.root_module_issue_system_unsupported,
                           R.string.root_module_open,
                           true
                        );
                     break;
                  case 7:
                     content = new ModuleContent(
                           R.string.root_module_status_activation_required,
                           Intrinsics.areEqual(status != null ? status.activationState : null, "RELOADING")
                              ? R.string.root_module_issue_reloading
                              : Intrinsics.areEqual(status != null ? status.activationState : null, "STALE")
                                 ? R.string.root_module_issue_stale
                                 : Intrinsics.areEqual(status != null ? status.activationState : null, "FAILED")
                                    ? R.string.root_module_issue_activation_failed
                                    : Intrinsics.areEqual(status != null ? status.activationState : null, "NOT_LOADED")
                                       ? R.string.root_module_issue_not_loaded
                                       : Intrinsics.areEqual(status != null ? status.restartState : null, "REQUIRED")
                                          ? R.string.root_module_issue_restart_required
                                          : R.string.root_module_status_activation_required_message,
                           R.string.root_module_open,
                           true
                        );
                     break;
                  case 8:
                     content = new ModuleContent(
                           R.string.root_module_status_unknown,
                           R.string.root_module_status_unknown_message,
                           R.string.root_module_open,
                           true
                        );
                     break;
                  case 9:
                     content = new ModuleContent(
                           R.string.root_module_status_ready,
                           R.string.root_module_status_ready_message,
                           R.string.root_module_open,
                           true
                        );
                     break;
                  default:
                     // Reports an ordinal outside 0 to 9 and returns null, leaving every view
                     // untouched.
                     Unreachable.noWhenBranchMatched();
                     return null;
               }

               View hintView = activity.getBinding().hintView;
               Uri statusUri = ClipboardModuleUtils.STATUS_URI;
               // Hides the hint on every render, whatever the phase.
               hintView.setVisibility(View.GONE);
               activity.getBinding().statusTitle.setText(content.title);
               activity.getBinding().tvStepMessage.setText(content.message);
               activity.getBinding().actionButton.setText(content.action);
               // A grant in progress disables the button even when the phase allows the action.
               activity.getBinding().actionButton.setEnabled(content.enabled && !activity.isGranting);
               activity.getBinding().progressBar.setVisibility(viewState.phase == AuthPhase.Loading ? View.VISIBLE : View.GONE);
               // The refresh button is disabled once a root check has been done.
               activity.getBinding().refreshButton.setEnabled(!activity.rootChecked);
               String detailText = null;
               // Diagnostics use status when present, with each of the five fields falling back to
               // the unknown label. Otherwise they use viewState.detail. When both are null the
               // text is null and the view is hidden.
               if (status != null) {
                  String moduleState = status.moduleState;
                  if (moduleState == null) {
                     moduleState = activity.getString(R.string.root_module_value_unknown);
                  }

                  String frameworkState = status.frameworkState;
                  if (frameworkState == null) {
                     frameworkState = activity.getString(R.string.root_module_value_unknown);
                  }

                  String scopeState = status.scopeState;
                  if (scopeState == null) {
                     scopeState = activity.getString(R.string.root_module_value_unknown);
                  }

                  String activationState = status.activationState;
                  if (activationState == null) {
                     activationState = activity.getString(R.string.root_module_value_unknown);
                  }

                  String serviceState = status.serviceState;
                  if (serviceState == null) {
                     serviceState = activity.getString(R.string.root_module_value_unknown);
                  }

                  detailText = activity.getString(
                     R.string.root_module_diagnostics_format, moduleState, frameworkState, scopeState, activationState, serviceState
                  );
               } else {
                  String detail = viewState.detail;
                  if (detail != null) {
                     detailText = activity.getString(R.string.root_module_error_detail, detail);
                  }
               }

               activity.getBinding().diagnosticsText.setVisibility(detailText != null ? View.VISIBLE : View.GONE);
               activity.getBinding().diagnosticsText.setText(detailText);
               return Unit.INSTANCE;
            }
            case 13:
               ResultKt.throwOnFailure(result);
               // Hands both captured strings to the SDK and returns its result. Case 13 is one of
               // the cases whose return value invoke passes back.
               return Welrizo_kitKt.unpackSharedSyncConfig((String)this.payload, (String)this.captured);
            case 14: {
               ResultKt.throwOnFailure(result);
               CloudSyncActivity activity = (CloudSyncActivity)this.payload;
               // The current time in the file name gives each import its own cache file, named
               // with a temp_config_ prefix and a .welrizo suffix.
               File cacheFile = new File(
                  activity.getCacheDir(), Logger2.withTimestamp(System.currentTimeMillis(), "temp_config_", ".welrizo")
               );
               // openInputStream can return null. That case skips the copy and goes to
               // Failures.fail below.
               InputStream input = activity.getContentResolver().openInputStream((Uri)this.captured);
               if (input != null) {
                  FileOutputStream output;
                  // If the output cannot be opened, the input is closed before the error is
                  // rethrown.
                  try {
                     output = new FileOutputStream(cacheFile);
                  } catch (Throwable e) {
                     input.close();
                     throw e;
                  }

                  try {
                     // Copies with an 8192-byte buffer. On failure, closeFinally closes the output
                     // with the copy error as the primary exception, and then the input is closed.
                     kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
                  } catch (Throwable e) {
                     try {
                        kotlin.io.CloseableKt.closeFinally(output, e);
                        throw e;
                     } catch (Throwable closeError) {
                        input.close();
                        throw closeError;
                     }
                  }

                  try {
                     // The output is closed before the input, so its buffered bytes are flushed
                     // while the source is still open.
                     output.close();
                  } catch (Throwable e) {
                     input.close();
                     throw e;
                  }

                  input.close();
                  // Returns the filled cache file. A failed copy or close throws instead of
                  // returning a partial file.
                  return cacheFile;
               }

               Failures.fail("无法访问文件");
               return null;
            }
            case 16: {
               ResultKt.throwOnFailure(result);
               File savedFile = null;
               try {
                  long timestamp = System.currentTimeMillis();
                  CloudSyncActivity activity = (CloudSyncActivity)this.payload;
                  File configFile = new File(
                     activity.getCacheDir(),
                     "cloud_sync_config-" + timestamp + ".txt"
                  );
                  String configJson = (String)this.captured;
                  // Writes the config JSON as UTF-8, replacing any file already at that path.
                  kotlin.io.FilesKt.writeText(configFile, configJson, kotlin.text.Charsets.UTF_8);
                  // An empty config string gives a zero-length file, so null is returned even
                  // though the write succeeded.
                  if (configFile.exists() && configFile.length() > 0L) {
                     savedFile = configFile;
                  }
               } catch (Exception e) {
                  // Write errors are only logged, and the method still returns null.
                  Logger2.errorWithCause("saveConfigToTempFile error: ", e, "CloudSyncActivity", null);
               }

               return savedFile;
            }
            case 18: {
               ResultKt.throwOnFailure(result);
               CloudSyncActivity activity = (CloudSyncActivity)this.payload;
               ImageView imageView = new ImageView(activity);
               imageView.setImageBitmap((Bitmap)this.captured);
               imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
               imageView.setAdjustViewBounds(true);
               int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
               int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;
               // Fits a square inside 85% of the width and 70% of the height. On a 1080 by 2400
               // screen that is 918 and 1680 pixels, so the image is 918 pixels square.
               int maxWidth = (int)((double)widthPixels * 0.85);
               int maxHeight = (int)((double)heightPixels * 0.7);
               int size = Math.min(maxWidth, maxHeight);
               FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
               params.gravity = Gravity.CENTER;
               imageView.setLayoutParams(params);
               // Converts 16 density-independent units to pixels. At a density of 2.75, for
               // example, that is 44 pixels.
               int padding = (int)(16.0F * activity.getResources().getDisplayMetrics().density);
               imageView.setPadding(padding, padding, padding, padding);
               TextView warningView = new TextView(activity);
               warningView.setText(activity.getString(R.string.cloud_sync_share_config_qr_warning));
               warningView.setTextSize(12.0F);
               warningView.setTextColor(warningView.getResources().getColor(android.R.color.darker_gray, null));
               // The warning gets no bottom padding because the layout's own padding already
               // provides it.
               warningView.setPadding(padding, padding, padding, 0);
               warningView.setGravity(Gravity.CENTER);
               LinearLayout layout = new LinearLayout(activity);
               // The warning text sits below the image.
               layout.setOrientation(LinearLayout.VERTICAL);
               layout.setGravity(Gravity.CENTER);
               layout.setPadding(padding, padding, padding, padding);
               layout.addView(imageView);
               layout.addView(warningView);
               AlertDialogBuilder builder = new AlertDialogBuilder(activity);
               builder.setTitle(R.string.cloud_sync_share_via_qr);
               ((AlertDialogParams)builder.params).view = layout;
               builder.setPositiveButton(R.string.done, new DialogClickListener((byte)4));
               // Returns the dialog that show displays. Case 18 is one of the cases whose value
               // invoke returns.
               return builder.show();
            }
            case 19: {
               MutablePreferences preferences = (MutablePreferences)this.payload;
               ResultKt.throwOnFailure(result);
               Preferences.Key key = CloudSyncUsageStore.usedCountKey;
               // A missing key counts as zero, so the first use stores 1.
               Integer oldValue = (Integer)preferences.get(key);
               int count = (oldValue != null ? oldValue.intValue() : 0) + 1;
               Integer limit = (Integer)this.captured;
               // A null limit means no cap. With limit 5, a stored 4 becomes 5, and a stored 5
               // would become 6 but is capped at 5.
               int newCount = limit != null ? Math.min(count, limit.intValue()) : count;
               preferences.set(key, Integer.valueOf(newCount));
               return Unit.INSTANCE;
            }
            case 22: {
               ResultKt.throwOnFailure(result);
               CollectionsSettingActivity activity = (CollectionsSettingActivity)this.captured;
               CollectionsAdapter3 adapter = activity.collectionsAdapter;
               // The adapter field must be set before this body runs. If not, the
               // uninitialized-property error is thrown.
               if (adapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mCollectionsAdapter");
                  throw null;
               }

               // Switches to edit mode only once and redraws every row so each row picks up the
               // editable flag.
               if (!adapter.editable) {
                  adapter.editable = true;
                  int itemCount = adapter.getItemCount();
                  adapter.notifyItemRangeChanged(0, itemCount, null);
               }

               Object reorderResult = this.payload;
               // A failed reorder is logged and shown as a short toast. Success skips both steps.
               Throwable error = Result2.exceptionOrNull(reorderResult);
               if (error != null) {
                  Logger2.failureWithCause("Failed to reorder collection: ", error, "CollectionsSettingActivity", null);
                  String message = activity.getString(R.string.operation_failed);
                  LogUtil.showShortToast(activity, message);
               }

               // Runs for both outcomes and passes the whole result, so the indicator can show
               // success or failure.
               ClipSettingsHelperKt.showResultIndicator(
                  activity.getBinding().rootLayout, reorderResult
               );
               return Unit.INSTANCE;
            }
            case 24: {
               CoroutineScope scope = (CoroutineScope)this.payload;
               ResultKt.throwOnFailure(result);
               FileInputStream stream = (FileInputStream)this.captured;
               Object readResult;
               try {
                  // A read failure is wrapped in Failure2 and returned inside Result2. Otherwise the result
                  // holds the value returned by read.
                  int read = stream.read();
                  readResult = Integer.valueOf(read);
               } catch (Throwable e) {
                  readResult = new Failure2(e);
               }

               return new Result2(readResult);
            }
            case 25: {
               ResultKt.throwOnFailure(result);
               ClipData clipData = (ClipData)this.payload;
               ClipDescription description = clipData.getDescription();
               PersistableBundle extras = new PersistableBundle();
               // This extra is the platform's sensitive-content flag for clips. It is set on the
               // description before setPrimaryClip so it travels with the clip.
               extras.putBoolean("android.content.extra.IS_SENSITIVE", true);
               description.setExtras(extras);
               ((CompatibilityTester)this.captured).clipboardManager.setPrimaryClip(clipData);
               return Unit.INSTANCE;
            }
            case 28: {
               CaptureBackend backend = (CaptureBackend)this.payload;
               ResultKt.throwOnFailure(result);
               CopyEventHandler handler = (CopyEventHandler)this.captured;
               CaptureBackend oldMethod = handler.logTarget;
               // The new backend is stored every time. The log line is written only when the
               // reference actually changes.
               handler.logTarget = backend;
               if (oldMethod != backend) {
                  LogUtil.logVerbose("Auth method changed: " + oldMethod + " -> " + backend, "CopyEventHandler");
               }

               return Unit.INSTANCE;
            }
            default: {
               // caseIndex values without a body here only check the resume result and finish with
               // Unit.
               ResultKt.throwOnFailure(result);
               return Unit.INSTANCE;
            }
         }
      } catch (Throwable e) {
         // Sends the original throwable on unchanged instead of wrapping it, so callers see the
         // same exception type that was thrown.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the type parameter is not checked at runtime, so any throwable passes through.
      // The method never actually returns the RuntimeException it declares.
      throw (T) thrown;
   }
}
