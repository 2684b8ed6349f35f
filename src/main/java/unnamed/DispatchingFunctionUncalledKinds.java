package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import app.welrizo.clipboard.ClipApp;
import app.welrizo.clipboard.ClipSource;
import app.welrizo.sdk.ClipSummary;
import app.welrizo.sdk.ReportReason;
import app.welrizo.sdk.ReportReceipt;
import app.welrizo.v1.MainActivity;
import app.welrizo.v1.R;
import app.welrizo.v1.bean.ClipLocalSource;
import app.welrizo.v1.bean.UnifiedHistoryItem;
import app.welrizo.v1.service.SyncService;
import app.welrizo.v1.ui.clips.ClipDetailActivity;
import app.welrizo.v1.ui.clips.detail.ClipDetailMetaRow;
import app.welrizo.v1.ui.form.PluginFormViews;
import app.welrizo.v1.ui.plugin.PluginRunPanel;
import app.welrizo.v1.ui.plugin.report.PluginReportActivity;
import app.welrizo.v1.ui.settings.AiServiceActivity;
import app.welrizo.v1.ui.settings.AiSetupActivity;
import app.welrizo.v1.ui.settings.PluginSettingsActivity;
import com.google.android.material.switchmaterial.SwitchMaterial;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Function;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

/**
 * Bodies of DispatchingFunction kinds that no code constructs (kinds 3, 4, 7, 8, 9), moved here line for
 * line from the switch in DispatchingFunction. They name classes or members that exist nowhere in this code;
 * kept out of the build (listed in build/excluded-sources.txt).
 */
final class DispatchingFunctionUncalledKinds {

    Object kind3(Object value, Continuation continuation) throws Throwable {
         {
            ClipDetailState state = (ClipDetailState) value;
            ClipDetailActivity activity = (ClipDetailActivity) target;
            boolean ready = state instanceof ReadyState;
            // A ReadyState that is the very same instance already shown is ignored entirely. Any
            // other state, including an equal but distinct ReadyState, goes through the checks
            // below.
            if (!ready || state != activity.clipState) {
               ReadyState current = activity.clipState;
               if (ready && current != null) {
                  UnifiedHistoryItem previous = current.unified;
                  String previousId = previous.getId();
                  ReadyState next = (ReadyState) state;
                  UnifiedHistoryItem updated = next.unified;
                  // Same item with the same previews: only refresh the shown preview
                  if (ViewDragCallback.areEqual(previousId, updated.getId()) && ViewDragCallback.areEqual(previous.getPreviews(), updated.getPreviews())) {
                     activity.clipState = next;
                     activity.showPreview(activity.getSelectedPreview());
                     return unit;
                  }
               }

               // 0 is VISIBLE and 8 is GONE. The empty view and the status view are shown only for
               // their own state type.
               activity.getBinding().emptyView.setVisibility(state instanceof EmptyState ? 0 : 8);
               View statusView = activity.getBinding().statusView;
               boolean unsupported = state instanceof UnsupportedState;
               statusView.setVisibility(unsupported ? 0 : 8);
               if (ViewDragCallback.areEqual(state, EmptyState.INSTANCE)) {
                  activity.clipState = null;
                  activity.setActionsEnabled(false);
               } else {
                  if (!unsupported) {
                     if (ready) {
                        ReadyState readyState = (ReadyState) state;
                        UnifiedHistoryItem item = readyState.unified;
                        activity.clipState = readyState;
                        ClipDetailMetaRow metaRow = activity.getBinding().metaRow;
                        TextView subtitleView = metaRow.subtitleView;
                        TextView titleView = metaRow.titleView;
                        ImageView iconView = metaRow.iconView;
                        ClipSummary clipSummary = item.getClipSummary();
                        ClipSource source;
                        ClipApp app;
                        // The app comes from the clip summary's source. It is null when either the
                        // summary or the source is missing.
                        if (clipSummary != null && (source = clipSummary.getSource()) != null) {
                           app = source.getApp();
                        } else {
                           app = null;
                        }

                        ClipLocalSource localSource;
                        // Any missing summary, id or stored entry falls back to CLIPBOARD, which
                        // shows no type icon.
                        if (clipSummary != null) {
                           String summaryId = clipSummary.getId();
                           if (summaryId != null) {
                              ClipLocalSourceStore store = ClipLocalSourceStore.INSTANCE;
                              Context context = metaRow.getContext();
                              store.loadSources(context);
                              localSource = (ClipLocalSource) ClipLocalSourceStore.sources.get(summaryId);
                              if (localSource == null) {
                                 localSource = ClipLocalSource.CLIPBOARD;
                              }

                              if (localSource == null) {
                                 localSource = ClipLocalSource.CLIPBOARD;
                              }
                           } else {
                              localSource = ClipLocalSource.CLIPBOARD;
                           }
                        } else {
                           localSource = ClipLocalSource.CLIPBOARD;
                        }

                        Integer iconRes;
                        switch (localSource) {
                           case SMS:
                              iconRes = R.drawable.icon_data_type_sms;
                              break;
                           case SCREENSHOT:
                              iconRes = R.drawable.icon_data_type_screenshot;
                              break;
                           case CLIPBOARD:
                              iconRes = null;
                              break;
                           default:
                              Unreachable.fail();
                              return null;
                        }

                        if (iconRes != null) {
                           ImageRequestManager requests = com.bumptech.glide.a.c(iconView);
                           requests.attachTarget(new ViewClearTarget(iconView));
                           iconView.setPadding(0, 0, 0, 0);
                           iconView.setImageResource(iconRes);
                        } else if (app != null) {
                           int padding = AppIconSizer.paddingFor(app);
                           iconView.setPadding(padding, padding, padding, padding);
                           ((ImageRequestBuilder) ((ImageRequestBuilder) com.bumptech.glide.a.c(iconView).asDrawable().load(app).applyOptions())
                                 .placeholder(R.drawable.icon_place_holder)).into(iconView);
                        } else {
                           ImageRequestManager requests = com.bumptech.glide.a.c(iconView);
                           requests.attachTarget(new ViewClearTarget(iconView));
                           iconView.setImageDrawable(null);
                        }

                        iconView.setVisibility(iconRes == null && app == null ? 8 : 0);
                        long updatedAt_s_VKNKU = item.getUpdatedAt_s_VKNKU();
                        UnsignedValue updatedAt = new UnsignedValue(updatedAt_s_VKNKU);
                        // The comparison is unsigned, so only exactly zero counts as "no
                        // timestamp". Values with the high bit set still count as positive and get
                        // formatted.
                        if (Long.compareUnsigned(updatedAt_s_VKNKU, 0L) <= 0) {
                           updatedAt = null;
                        }

                        String formattedTime;
                        if (updatedAt != null) {
                           long time = updatedAt.value;
                           Context context = metaRow.getContext();
                           formattedTime = RelativeTimeFormatter.forContext(context).format(time);
                        } else {
                           formattedTime = null;
                        }

                        String rawLabel;
                        if (app != null) {
                           rawLabel = AppLabels.labelOf(app);
                        } else {
                           rawLabel = null;
                        }

                        String appLabel;
                        // Labels that are null or empty after trimming become null, which hides
                        // their view.
                        if (rawLabel == null || (appLabel = StringUtils.trim(rawLabel).toString()) == null || appLabel.length() <= 0) {
                           appLabel = null;
                        }

                        String timeLabel;
                        if (formattedTime != null && !StringUtils.isBlank(formattedTime)) {
                           timeLabel = formattedTime;
                        } else {
                           timeLabel = null;
                        }

                        titleView.setText(appLabel);
                        titleView.setVisibility(appLabel != null ? 0 : 8);
                        subtitleView.setText(timeLabel);
                        subtitleView.setVisibility(timeLabel != null ? 0 : 8);
                        // The content description joins only the non-null labels, separated by an
                        // em space. It is empty when both labels are null.
                        metaRow.contentLayout.setContentDescription(CollectionUtils.joinToString(ArrayUtils.nonNulls(new String[]{appLabel, timeLabel}), "\u2003", null, null, null, 62));
                        boolean hasMeta;
                        if (appLabel == null && timeLabel == null && iconView.getVisibility() != 0) {
                           hasMeta = false;
                        } else {
                           hasMeta = true;
                        }

                        metaRow.markdownVisible = hasMeta;
                        // The row stays visible while the markdown toggle is visible, even when
                        // there is no app label, no time and no icon.
                        metaRow.setVisibility(!hasMeta && metaRow.markdownToggle.getVisibility() != 0 ? 8 : 0);
                        int previewIndex = activity.previewIndex;
                        int lastIndex = item.getPreviews().size() - 1;
                        // Keeps the selected preview inside the new list. With 3 previews and
                        // index 5 this gives 2. With no previews lastIndex is -1, the upper bound
                        // becomes 0, and the index becomes 0.
                        activity.previewIndex = MathUtils.clamp(previewIndex, 0, lastIndex < 0 ? 0 : lastIndex);
                        activity.renderClip();
                        activity.setActionsEnabled(true);
                        return unit;
                     }

                     Unreachable.fail();
                     return null;
                  }

                  activity.clipState = null;
                  activity.getBinding().metaRow.setMarkdownMode(null);
                  activity.getBinding().metaRow.setVisibility(8);
                  ClipDetailRenderer renderer = activity.getViewModel();
                  // The generation counter is bumped before the preview and detail are cleared, so
                  // it differs from any value read before this state arrived.
                  renderer.renderGeneration++;
                  renderer.aspectRatio = null;
                  renderer.released = false;
                  renderer.clearPreview();
                  renderer.clearDetail();
                  renderer.previewView = null;
                  activity.getBinding().statusView.setText(R.string.clip_detail_resource_unavailable);
                  activity.setActionsEnabled(false);
               }
            }

            return unit;
         }
    }

    Object kind4(Object value, Continuation continuation) throws Throwable {
         {
            FullCapturedClipboardDto clipboard = (FullCapturedClipboardDto) value;
            SyncServiceHolder holder = (SyncServiceHolder) target;
            SyncService syncService = holder.syncService;
            String packageName = syncService.getPackageName();
            ShizukuClipboardBridge bridge = ShizukuClipboardBridge.Companion.forPackage(packageName);
            // Non-blocking admission: if no permit is free right now, the capture is reported as
            // ADMISSION_BUSY and SKIPPED and handed to a deferred task on the cloud client's scope
            // instead of waiting.
            Semaphore semaphore = (Semaphore) syncService.getCloudClient().retryPolicy.permits;
            SemaphorePermit permit;
            if (semaphore.tryAcquire()) {
               permit = new SemaphorePermit(semaphore);
            } else {
               permit = null;
            }

            CaptureStage stage = CaptureStage.PROVIDER_ACQUISITION;
            if (permit == null) {
               syncService.dispatchCloudEvent(clipboard, stage, FailureReason.ADMISSION_BUSY, ImportResult.SKIPPED);
               CloudClient cloudClient = syncService.getCloudClient();
               SkipMarker marker = new SkipMarker((byte) 3);
               CoroutineLauncher.launch(cloudClient.scope, null, null, new DeferredCaptureTask(marker, cloudClient, clipboard, bridge, null, (byte) 0), 3);
            } else {
               syncService.dispatchCloudEvent(clipboard, stage, FailureReason.NONE, ImportResult.SUCCESS);
               TaskDispatcher2 action = new TaskDispatcher2(syncService, clipboard, bridge, (byte) 22);
               ClipboardState2 captureState = new ClipboardState2();
               // The acquired permit is stored in the capture state, which is also given to the
               // coroutine and to the completion handler below. The state needs no other reference
               // to reach the permit.
               captureState.permit = permit;
               captureState.action = action;
               // Both flags start false for every capture. Each capture gets its own state object,
               // so flags are never shared between captures.
               captureState.started = new AtomicBoolean(false);
               captureState.completed = new AtomicBoolean(false);
               CoroutineLauncher.launch(syncService.scope, Dispatchers.getIO(), null, new FullCaptureCoroutine(permit, captureState, syncService, clipboard, bridge, null), 2)
                     .invokeOnCompletion(new LambdaDispatcher(captureState, (byte) 14));
            }

            return unit;
         }
    }

    Object kind7(Object value, Continuation continuation) throws Throwable {
         {
            ReportUiState state = (ReportUiState) value;
            PluginReportActivity activity = (PluginReportActivity) target;
            FeedbackBinding binding = activity.getBinding();
            View reasonHeader = binding.reasonHeader;
            SwitchMaterial includeSwitch = binding.includeSwitch;
            RadioGroup reasonGroup = binding.reasonGroup;
            BusyStateHolder selectionState = activity.selectionState;
            boolean working = state.working;
            boolean canRetry = state.canRetry;
            selectionState.setBusy(working);
            ReportDraft draft = state.draft;
            ReportReason selectedReason = draft.reason;
            List shownReasons = activity.items;
            List reasons = draft.reasons;
            // Rebuild the radio buttons only when the list of reasons changed
            if (!ViewDragCallback.areEqual(shownReasons, reasons)) {
               activity.items = reasons;
               reasonGroup.removeAllViews();
               reasonHeader.setVisibility(reasons.isEmpty() ? 8 : 0);
               reasonGroup.setVisibility(reasonHeader.getVisibility());

               for (ReportReason reason : (List<ReportReason>) reasons) {
                  ReasonRadioButton button = new ReasonRadioButton(activity, null);
                  button.setId(View.generateViewId());
                  String reasonKey = reason.name().toLowerCase(Locale.ROOT);
                  // The tag carries the lower-cased enum name. The selection loop below matches
                  // buttons by this exact string.
                  button.setTag("report-reason:".concat(reasonKey));
                  int labelRes;
                  switch (reason) {
                     case BROKEN:
                        labelRes = R.string.report_reason_broken;
                        break;
                     case OFFENSIVE:
                        labelRes = R.string.report_reason_offensive;
                        break;
                     case SEXUAL:
                        labelRes = R.string.report_reason_sexual;
                        break;
                     case DANGEROUS:
                        labelRes = R.string.report_reason_dangerous;
                        break;
                     case MISLEADING:
                        labelRes = R.string.report_reason_misleading;
                        break;
                     case OTHER:
                        labelRes = R.string.report_reason_other;
                        break;
                     default:
                        Unreachable.fail();
                        return null;
                  }

                  button.setText(labelRes);
                  button.setMinHeight((int) (48.0F * button.getResources().getDisplayMetrics().density));
                  button.setOnClickListener(new ActionClickListener(activity, reason, (byte) 27));
                  reasonGroup.addView(button);
               }
            }

            int childCount = reasonGroup.getChildCount();

            for (int i = 0; i < childCount; i++) {
               View child = reasonGroup.getChildAt(i);
               ReasonRadioButton button = (ReasonRadioButton) child;
               Object tag = button.getTag();
               String reasonName;
               String selectedKey;
               // With no reason selected, the key is null and the compared string becomes
               // "report-reason:null". It matches none of the tags built from the reasons above,
               // so every button ends up unchecked.
               if (selectedReason != null && (reasonName = selectedReason.name()) != null) {
                  selectedKey = reasonName.toLowerCase(Locale.ROOT);
               } else {
                  selectedKey = null;
               }

               button.setChecked(ViewDragCallback.areEqual(tag, "report-reason:" + selectedKey));
               button.setEnabled(!working);
            }

            binding.resultContainer.setVisibility(draft.body() != null ? 0 : 8);
            boolean idle = !working;
            includeSwitch.setEnabled(idle);
            boolean checked = includeSwitch.isChecked();
            boolean includeResult = draft.includeResult;
            // The switch is written only when it differs from the draft, so the draft stays the
            // value the switch shows.
            if (checked != includeResult) {
               includeSwitch.setChecked(includeResult);
            }

            TextView footerText = binding.footerText;
            String footer = activity.getString(R.string.report_include_result_footer);
            String body = draft.body();
            int length;
            if (body != null) {
               // The limit is checked on the encoded byte length, but the count shown to the user
               // is in code points, so the two numbers can differ for non-ASCII text.
               byte[] bytes = body.getBytes(CharsetConstants.CHARSET);
               length = bytes.length;
            } else {
               length = 0;
            }

            String lengthText;
            // Bodies over 8192 encoded bytes use the "cut" message, which also takes 8 as its
            // second format argument.
            if (length > 8192) {
               String result = draft.body();
               lengthText = activity.getString(R.string.report_result_cut,
                     Integer.valueOf(result != null ? result.codePointCount(0, result.length()) : 0), Integer.valueOf(8));
            } else {
               String result = draft.body();
               lengthText = activity.getString(R.string.report_result_length,
                     Integer.valueOf(result != null ? result.codePointCount(0, result.length()) : 0));
            }

            footerText.setText(footer + "\n" + lengthText);
            binding.submitButton.setEnabled(idle);
            binding.sendButton.setEnabled(selectedReason != null && !working);
            // INVISIBLE rather than GONE, so the progress view keeps its space and the layout does
            // not shift while working.
            binding.progressView.setVisibility(working ? 0 : 4);
            ReportReceipt receipt = state.receipt;
            int okLabel = R.string.ok;
            // The flag is set before the dialog is shown, so a later state that still carries a
            // receipt does not open a second dialog. The dialog cannot be dismissed by cancel,
            // only by its OK button.
            if (receipt != null && !activity.hasPendingSend) {
               activity.hasPendingSend = true;
               DialogBuilder sentDialog = new DialogBuilder(activity);
               sentDialog.setTitle(R.string.report_sent_title);
               Object[] args = new Object[1];
               String receiptId = receipt.getId();
               // Only the first 8 characters of the receipt id are shown.
               args[0] = StringUtils.takeFirst(8, receiptId);
               String message = activity.getString(R.string.report_sent, args);
               AlertDialogParams params = (AlertDialogParams) sentDialog.params;
               params.message = message;
               params.cancelable = false;
               sentDialog.setPositiveButton(R.string.ok, new DialogClickDispatcher(activity, (byte) 12));
               Window window = sentDialog.show().getWindow();
               if (window != null) {
                  View decorView = window.getDecorView();
                  if (decorView != null) {
                     decorView.setTag("report-receipt");
                  }
               }
            }

            // The failure value is used as a string resource id for the message.
            Number failure = state.failure;
            if (failure != null) {
               int messageRes = failure.intValue();
               DialogBuilder failedDialog = new DialogBuilder(activity);
               failedDialog.setTitle(R.string.report_failed_title);
               failedDialog.setMessage(messageRes);
               failedDialog.setPositiveButton(canRetry ? R.string.retry : okLabel, new DialogButtonListener(state, activity, (byte) 13));
               // A Cancel button is added only when a retry is offered. Otherwise the single
               // button reads OK.
               if (canRetry) {
                  failedDialog.setNegativeButton(R.string.cancel);
               }

               DismissListener dismissListener = new DismissListener(activity, (byte) 4);
               ((AlertDialogParams) failedDialog.params).onDismissListener = dismissListener;
               failedDialog.show();
            }

            return unit;
         }
    }

    Object kind8(Object value, Continuation continuation) throws Throwable {
         {
            ClipState2 runState = (ClipState2) value;
            ((PluginRunPanel) target).render(runState);
            return unit;
         }
    }

    Object kind9(Object value, Continuation continuation) throws Throwable {
         {
            Unit result = null;
            NonNullHolder event = (NonNullHolder) value;
            PluginSettingsActivity activity = (PluginSettingsActivity) target;
            // A non-null event shows a short snackbar with its resolved text on the settings root
            // view.
            if (event != null) {
               SnackbarBuilder.make(activity.getBinding().root, event.source.resolve(activity), -1).show();
               result = unit;
            } else {
               Unreachable.fail();
            }

            return result;
         }
         // Any kind other than 0 to 9 stores the emitted node into the AtomicReference target.
    }

}
