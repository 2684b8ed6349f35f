package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.ClipData;
import android.content.ClipDescription;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.PersistableBundle;
import android.provider.Settings;
import android.util.AtomicFile;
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
 * Bodies of ActionContinuation2 kinds that no code constructs (kinds 2, 4, 5, 6, 9, 12, 15, 17, 21, 23, 26, 27), moved here line for
 * line from the switch in ActionContinuation2. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class ActionContinuation2UncalledKinds {

    Object kind2_invokeSuspend(Object result) throws Throwable {
            {
               AppPickerState state = (AppPickerState)this.payload;
               ResultKt.throwOnFailure(result);
               AppPickerActivity activity = (AppPickerActivity)this.captured;
               AppAdapter appAdapter = activity.appAdapter;
               // The adapter must be assigned before state updates arrive. If it is missing, n33.l
               // is called and a null throw follows.
               if (appAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
                  throw null;
               } else {
                  appAdapter.updateApps(state.appList);
                  // Visibility 0 is VISIBLE and 8 is GONE.
                  activity.getBinding().progressBar.setVisibility(state.isLoading ? 0 : 8);
                  return Unit.INSTANCE;
               }
            }
    }

    Object kind4_invokeSuspend(Object result) throws Throwable {
            {
               AppListUiState appListUiState = (AppListUiState)this.payload;
               ResultKt.throwOnFailure(result);
               AppWhitelistActivity activity = (AppWhitelistActivity)this.captured;
               a56 featureType = activity.featureTypeDelegate;
               AppAdapter appAdapter = activity.appAdapter;
               // The adapter must be assigned before state updates arrive. If it is missing, n33.l
               // is called and a null throw follows.
               if (appAdapter == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("appAdapter");
                  throw null;
               } else {
                  List appList = appListUiState.appList;
                  String searchQuery = appListUiState.searchQuery;
                  appAdapter.updateApps(appList);
                  activity.getBinding().progressBar.setVisibility(appListUiState.isLoading ? 0 : 8);
                  // The query is mirrored into the field only while the search bar is visible.
                  if (((ConstraintLayout)activity.getBinding().searchBar.container).getVisibility() == 0) {
                     CharSequence text = ((EditText)activity.getBinding().searchBar.input).getText();
                     String currentText;
                     if (text == null || (currentText = text.toString()) == null) {
                        currentText = "";
                     }

                     // setText resets the cursor and fires text watchers, so it runs only when the
                     // shown text differs from the state.
                     if (!currentText.equals(searchQuery)) {
                        ((EditText)activity.getBinding().searchBar.input).setText(searchQuery);
                     }
                  }

                  boolean isWhitelistMode = appListUiState.isWhitelistMode;
                  // Only the two quick-input window modes switch between the whitelist and
                  // blacklist titles. Every other mode shows the general rules title.
                  if ((DisplayMode)featureType.getValue() != DisplayMode.QUICK_INPUT_WINDOW
                     && (DisplayMode)featureType.getValue() != DisplayMode.QUICK_INPUT_SEARCH_BAR_WINDOW) {
                     activity.getBinding().titleText.setText(activity.getString(R.string.app_list_rules_title));
                  } else {
                     activity.getBinding()
                        .titleText
                        .setText(
                           isWhitelistMode
                              ? activity.getString(R.string.quick_input_display_whitelist_apps)
                              : activity.getString(R.string.quick_input_display_blacklist_apps)
                        );
                  }

                  return Unit.INSTANCE;
               }
            }
    }

    Object kind5_invokeSuspend(Object result) throws Throwable {
               ResultKt.throwOnFailure(result);
               ((ResultCallback)this.payload).onResult(((ResultHolder)this.captured).value);
               return Unit.INSTANCE;
    }

    Object kind6_invokeSuspend(Object result) throws Throwable {
            {
               ResultKt.throwOnFailure(result);
               Iterator requests = ((RequestQueue)this.payload).pending.iterator();

               while (requests.hasNext()) {
                  ((ConnectionRequest)requests.next()).onResult(((ResultHolder)this.captured).value);
               }

               return Unit.INSTANCE;
            }
    }

    Object kind9_invokeSuspend(Object result) throws Throwable {
               ResultKt.throwOnFailure(result);
               return ((TextHandler)this.payload).handle((String)this.captured);
    }

    Object kind12_invokeSuspend(Object result) throws Throwable {
            {
               CoroutineScope scope = (CoroutineScope)this.payload;
               ResultKt.throwOnFailure(result);
               ClipBinding binding = (ClipBinding)this.captured;
               Object outcome;
               try {
                  // A failure while checking or deleting is wrapped in Failure2 and returned inside Result2
                  // instead of being thrown.
                  if (((FileClipBinding)binding).file.exists()) {
                     ((FileClipBinding)binding).file.delete();
                  }
                  outcome = Unit.INSTANCE;
               } catch (Throwable e) {
                  outcome = new Failure2(e);
               }

               return new Result2(outcome);
            }
    }

    Object kind15_invokeSuspend(Object result) throws Throwable {
            {
               ResultKt.throwOnFailure(result);
               Exception error = (Exception)this.payload;
               CloudSyncActivity activity = (CloudSyncActivity)this.captured;
               ActivityAction reloginAction = new ActivityAction(activity, (byte)6);
               CloudAuthManager.CloudAuthError authError;
               if (error instanceof CloudAuthManager.CloudAuthError) {
                  authError = (CloudAuthManager.CloudAuthError)error;
               } else {
                  authError = null;
               }

               boolean canRelogin = true;
               // Re-login is offered only for a CloudAuthError that is not a NetworkError. Other
               // errors get a single OK button with no negative action.
               if (authError == null || authError instanceof CloudAuthManager.CloudAuthError.NetworkError) {
                  canRelogin = false;
               }

               Integer negativeText = null;
               int positiveText;
               if (canRelogin) {
                  negativeText = R.string.cancel;
                  positiveText = R.string.cloud_sync_relogin;
               } else {
                  positiveText = R.string.ok;
               }

               String message = activity.getString(R.string.cloud_sync_silent_login_failed_message);
               SnackbarHelper.showMessage(activity, message, positiveText, negativeText, new DialogCallback(reloginAction, canRelogin), 4);
               return Unit.INSTANCE;
            }
    }

    Object kind17_invokeSuspend(Object result) throws Throwable {
            {
               ResultKt.throwOnFailure(result);
               Object[] formatArgs = new Object[1];
               Throwable error = (Throwable)this.payload;
               CloudSyncActivity activity = (CloudSyncActivity)this.captured;
               formatArgs[0] = SnackbarHelper.errorMessage(error);
               String message = activity.getString(R.string.cloud_sync_failed, formatArgs);
               SnackbarHelper.showMessage(activity, message, 0, null, null, 60);
               return Unit.INSTANCE;
            }
    }

    Object kind21_invokeSuspend(Object result) throws Throwable {
               ResultKt.throwOnFailure(result);
               CollectionDialogs.open((CollectionEntry)this.payload, (CollectionsSettingActivity)this.captured);
               return Unit.INSTANCE;
    }

    Object kind23_invokeSuspend(Object result) throws Throwable {
            {
               ResultKt.throwOnFailure(result);
               TypedDelegate lock = ((CompatibilityTester)this.payload).resultStore;
               SelfTestResult data = (SelfTestResult)this.captured;
               synchronized (lock) {
                  // The write happens under the resultStore lock, so two writers cannot interleave
                  // on one AtomicFile.
                  FileOutputStream stream = ((AtomicFile)lock.delegate).startWrite();
                  try {
                     SelfTestResultWriter.write(stream, data);
                     // The data is synced to disk before finishWrite commits the new file in place
                     // of the old one. If the sync is dropped, a crash could leave a committed but
                     // incomplete file.
                     stream.getFD().sync();
                     ((AtomicFile)lock.delegate).finishWrite(stream);
                  } catch (Exception e) {
                     ((AtomicFile)lock.delegate).failWrite(stream);
                     throw e;
                  }
               }

               return Unit.INSTANCE;
            }
    }

    Object kind26_invokeSuspend(Object result) throws Throwable {
            {
               ResultKt.throwOnFailure(result);
               ComboMatch comboTracker = (ComboMatch)this.payload;
               CopyDetectionRule rule = comboTracker.rule;
               CopyEventDetector detector = (CopyEventDetector)this.captured;
               CopyEvent triggerEvent = comboTracker.triggerEvent;
               String reasons = Logger2.append("Combo completed: ", comboTracker.description);
               Integer ruleConfidence = rule.getConfidence();
               // A rule with no confidence of its own reports 90.
               int confidence = ruleConfidence != null ? ruleConfidence.intValue() : 90;
               CopyEventResult comboResult = new CopyEventResult(
                  triggerEvent,
                  true,
                  confidence,
                  reasons,
                  CollectionsKt.listOf(rule.getId()),
                  "IMMEDIATE",
                  0L,
                  64,
                  null
               );
               // When no listener is attached, the combo result is built and then discarded.
               CopyResultListener resultListener = (CopyResultListener)detector.primary;
               if (resultListener != null) {
                  resultListener.deliver(comboResult);
               }

               return Unit.INSTANCE;
            }
    }

    Object kind27_invokeSuspend(Object result) throws Throwable {
            {
               Unit unit = Unit.INSTANCE;
               CopyEvent event = (CopyEvent)this.captured;
               CopyEventDetector detector = (CopyEventDetector)this.payload;
               ResultKt.throwOnFailure(result);

               try {
                  // store and events name the same queue. The new event is offered before pruning,
                  // so it is always present when matching runs.
                  ConcurrentLinkedQueue store = (ConcurrentLinkedQueue)detector.store;
                  ConcurrentLinkedQueue events = (ConcurrentLinkedQueue)detector.store;
                  store.offer(event);
                  long cutoffTime = System.currentTimeMillis() - ((CopyDetectionConfig)detector.secondary).getTimeWindowMs();

                  // Pruning stops at the first head that is inside the window, which relies on
                  // events being queued in timestamp order. With a window of 3000 ms at now =
                  // 10000, the cutoff is 7000: an event at 6999 is dropped and one at 7000 is
                  // kept.
                  while (!events.isEmpty() && ((CopyEvent)events.peek()).getTimestamp() < cutoffTime) {
                     events.poll();
                  }

                  CopyEventResult immediateResult = detector.matchSingleEvent(event);
                  if (immediateResult != null) {
                     LogUtil.logDebug(
                        "Single event copy detected: " + event.getEventType() + " - immediate clipboard check",
                        "CopyEventDetector"
                     );
                     // A single-event match empties the queue, so the events that led to it cannot
                     // also complete a combo later.
                     events.clear();
                     CopyResultListener resultListener = (CopyResultListener)detector.primary;
                     if (resultListener != null) {
                        resultListener.deliver(immediateResult);
                     }
                  } else {
                     detector.trackCombo(event);
                  }
               } catch (Exception e) {
                  Logger2.errorWithMessage("Error processing copy event,", e.getMessage(), "CopyEventDetector", null);
               }

               return unit;
            }
    }


    Continuation kind2_create(Object value, Continuation completion) throws Throwable {
         {
            ActionContinuation2 continuation = new ActionContinuation2((AppPickerActivity)this.captured, completion, (byte)2);
            continuation.payload = value;
            return continuation;
         }
    }

    Continuation kind4_create(Object value, Continuation completion) throws Throwable {
         {
            ActionContinuation2 continuation = new ActionContinuation2((AppWhitelistActivity)this.captured, completion, (byte)4);
            continuation.payload = value;
            return continuation;
         }
    }

    Continuation kind5_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((ResultCallback)this.payload, (ResultHolder)this.captured, completion, (byte)5);
    }

    Continuation kind6_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((RequestQueue)this.payload, (ResultHolder)this.captured, completion, (byte)6);
    }

    Continuation kind9_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((TextHandler)this.payload, (String)this.captured, completion, (byte)9);
    }

    Continuation kind12_create(Object value, Continuation completion) throws Throwable {
         {
            ActionContinuation2 continuation = new ActionContinuation2((ClipBinding)this.captured, completion, (byte)12);
            continuation.payload = value;
            return continuation;
         }
    }

    Continuation kind15_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((Exception)this.payload, (CloudSyncActivity)this.captured, completion, (byte)15);
    }

    Continuation kind17_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((Throwable)this.payload, (CloudSyncActivity)this.captured, completion, (byte)17);
    }

    Continuation kind21_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((CollectionEntry)this.payload, (CollectionsSettingActivity)this.captured, completion, (byte)21);
    }

    Continuation kind23_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((CompatibilityTester)this.payload, (SelfTestResult)this.captured, completion, (byte)23);
    }

    Continuation kind26_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((ComboMatch)this.payload, (CopyEventDetector)this.captured, completion, (byte)26);
    }

    Continuation kind27_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2(
               (CopyEventDetector)this.payload, (CopyEvent)this.captured, completion, (byte)27
            );
    }


    Object kind2_invoke(Object p1, Object p2) throws Throwable {
            ((ActionContinuation2)this.create((AppPickerState)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
            return Unit.INSTANCE;
    }


    Object kind8_invokeSuspend(Object result) throws Throwable {
            {
               ResultKt.throwOnFailure(result);
               TaskRunner runner = (TaskRunner)this.payload;
               // The runner and the job are each optional and are handled independently, so either
               // one may be null.
               if (runner != null) {
                  runner.stop();
               }

               Job job = (Job)this.captured;
               if (job != null) {
                  job.cancel(null);
               }

               return Unit.INSTANCE;
            }
    }

    Object kind11_invokeSuspend(Object result) throws Throwable {
            {
               ResultKt.throwOnFailure(result);
               ConcurrentHashMap aliasCache = ((ClipsViewModel)this.payload).aliasCache;
               Integer countToMerge = (Integer)this.captured;
               entries:
               for (Map.Entry entry : (Set<Map.Entry>)aliasCache.entrySet()) {
                  String key = (String)entry.getKey();
                  ClipSyncState clips = (ClipSyncState)entry.getValue();
                  List items = clips.items;
                  // An empty item list skips the merge and goes straight to the alias key check.
                  if (items != null && !items.isEmpty()) {
                     Iterator iterator = items.iterator();
                     while (iterator.hasNext()) {
                        if ((ClipPreviewContainer)iterator.next() instanceof ClipHistoryPreview) {
                           ClipListMerger merger = ClipListMerger.INSTANCE;
                           clips.items = ClipListMerger.merge(clips.items, countToMerge);
                           continue entries;
                        }
                     }
                  }

                  // Only the AliasUSER and AliasBuiltIn entries are marked done. Other entries
                  // without history previews are left unchanged.
                  if (!Intrinsics.areEqual(key, PasteListType.AliasUSER.getId())
                     && !Intrinsics.areEqual(key, PasteListType.AliasBuiltIn.getId())) {
                     continue;
                  }

                  clips.done = true;
               }

               return Unit.INSTANCE;
            }
    }


    Continuation kind8_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((TaskRunner)this.payload, (Job)this.captured, completion, (byte)8);
    }

    Continuation kind11_create(Object value, Continuation completion) throws Throwable {
            return new ActionContinuation2((ClipsViewModel)this.payload, (Integer)this.captured, completion, (byte)11);
    }

    // The default branch of invokeSuspend (index 29, which no code constructs)
    Object kindDefault_invokeSuspend(Object result) throws Throwable {
               DelegatingFacade facade = (DelegatingFacade)this.payload;
               // The facade must also be a DataSourceProvider, or this cast fails.
               StatementFactory statementFactory = ((DataSourceProvider)facade).getDataSource();
               return ((Function1)this.captured).invoke(statementFactory);
    }

    // The default branch of invoke (index 29)
    Object kindDefault_invoke(Object p1, Object p2) throws Throwable {
            return ((ActionContinuation2)this.create((DelegatingFacade)p1, (Continuation)p2))
               .invokeSuspend(Unit.INSTANCE);
    }

    // Kind 10, invokeSuspend
    Object kind10_invokeSuspend(Object result) throws Throwable {
               ResultKt.throwOnFailure(result);
               ((ClipboardFragment)this.payload).getListController().restoreList((BackingArrayList)this.captured);
               return Unit.INSTANCE;
    }

    // Kind 20, invokeSuspend
    Object kind20_invokeSuspend(Object result) throws Throwable {
               ResultKt.throwOnFailure(result);
               ((CloudSyncSettingsViewModel)this.payload).stateFlow.publish((ArrayList)this.captured);
               return Unit.INSTANCE;
    }
}
