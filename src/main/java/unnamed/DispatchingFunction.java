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
 * Collector adapter that forwards each emitted value to a bound method, chosen by {@code kind}.
 */
public final class DispatchingFunction implements ValueCollector, ReferenceDescriptor {
   public final byte kind;
   public final Object target;

   /**
    * The kind must match the type of the target. The casts in delegate() and perform() rely on it,
    * and any kind outside 0 to 9 expects an AtomicReference.
    */
   public DispatchingFunction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Function delegate() {
      // Kinds 1, 2 and 5 return the target itself. Every other kind wraps the target in a bound
      // method reference describing the method that perform() calls for that kind.
      byte kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 0:
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (AiServiceActivity) target, AiServiceActivity.class, "render", "render(Lapp/welrizo/v1/vm/AiServiceUiState;)V", 4);
         case 1:
            return (ActionContinuation2) target;
         case 2:
            return (SuspendTaskCoroutine) target;
         case 3:
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (ClipDetailActivity) target, ClipDetailActivity.class, "render", "render(Lapp/welrizo/v1/ui/clips/ClipDetailState;)V", 4);
         case 4:
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (SyncServiceHolder) target, SyncServiceHolder.class, "onFullClipboardChanged", "onFullClipboardChanged(Lapp/welrizo/v1/shizuku/FullCapturedClipboardDto;)V", 4);
         case 5:
            return (BinaryFunction) target;
         case 6:
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (MainActivity) target, MainActivity.class, "showPinRequest", "showPinRequest(Ljava/lang/Long;)V", 4);
         case 7:
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (PluginReportActivity) target, PluginReportActivity.class, "render", "render(Lapp/welrizo/v1/vm/ReportUiState;)V", 4);
         case 8:
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (PluginRunPanel) target, PluginRunPanel.class, "render", "render$app(Lapp/welrizo/v1/manager/plugin/PluginRunState;)V", 4);
         case 9:
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (PluginSettingsActivity) target, PluginSettingsActivity.class, "tell", "tell(Lapp/welrizo/v1/vm/SettingsEvent;)V", 4);
         default:
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (AtomicReference) target, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
      }
   }

   @Override
   public final boolean equals(Object other) {
      byte kind = this.kind;
      boolean result = false;
      switch (kind) {
         case 0:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 1:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 2:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 3:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 4:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 5:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 6:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 7:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 8:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         case 9:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               return ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return false;
         default:
            if (other instanceof ValueCollector && other instanceof ReferenceDescriptor) {
               result = ViewDragCallback.areEqual(this.delegate(), ((ReferenceDescriptor) other).delegate());
            }

            return result;
      }
   }

   @Override
   public final Object perform(Object value, Continuation continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0: {
            AiServiceUiState state = (AiServiceUiState) value;
            AiServiceActivity activity = (AiServiceActivity) target;
            // Every emission rebuilds the page from scratch, so each branch below only appends
            // views.
            activity.getContentBox().removeAllViews();
            boolean loading = state.loading;
            FieldLabel failure = state.failure;
            List providers = state.providers;
            // While loading, or when a failure is set, only a single text view is shown. A failure
            // whose resolve() yields null falls back to the loading text.
            if (!loading && failure == null) {
               if (providers.isEmpty()) {
                  ViewGroup container = activity.getContentBox();
                  EmptyStateView emptyView = new EmptyStateView(activity);
                  String message = activity.getString(R.string.ai_page_empty);
                  String action = activity.getString(R.string.ai_page_connect);
                  AiServiceActionHandler connectHandler = new AiServiceActionHandler(activity, (byte) 0);
                  emptyView.iconView.setImageResource(R.drawable.ic_action_plugins);
                  emptyView.messageView.setText(message);
                  Button actionButton = emptyView.actionButton;
                  actionButton.setText(action);
                  actionButton.setOnClickListener(new ClickHandler3(connectHandler, (byte) 8));
                  container.addView(emptyView);
                  // Opens the setup screen once when started with the "connect" extra
                  if (!activity.initialized && activity.getIntent().getBooleanExtra("connect", false)) {
                     activity.initialized = true;
                     ActivityResultLauncher launcher = activity.resultLauncher;
                     launcher.launch(new Intent(activity, AiSetupActivity.class), null);
                  }
               } else {
                  banner: {
                     // The missing-default banner takes precedence. The attention banner appears
                     // only when it is not shown and at least one provider has warnings.
                     if (state.defaultMissing) {
                        ViewGroup bannerContainer = activity.getContentBox();
                        TabIndicatorView bannerView = new TabIndicatorView(activity);
                        String bannerText = activity.getString(R.string.ai_default_empty_banner);
                        bannerView.setBannerContent(bannerText, activity.getString(R.string.ai_setup_model_title), new AiServiceActionHandler(activity, (byte) 1));
                        bannerContainer.addView(bannerView, AiServiceActivity.sectionLayoutParams());
                     } else if (!providers.isEmpty()) {
                        Iterator iterator = providers.iterator();

                        do {
                           if (!iterator.hasNext()) {
                              // No provider has warnings: this leaves the banner block without
                              // adding a banner.
                              break banner;
                           }
                        } while (((ProviderEntry) iterator.next()).warnings.isEmpty());

                        ViewGroup bannerContainer = activity.getContentBox();
                        TabIndicatorView bannerView = new TabIndicatorView(activity);
                        String attentionText = activity.getString(R.string.ai_page_attention);
                        TabIndicatorView.setMessage(bannerView, attentionText);
                        bannerContainer.addView(bannerView, AiServiceActivity.sectionLayoutParams());
                     }
                  }

                  ViewGroup container = activity.getContentBox();
                  String defaultsTitle = activity.getString(R.string.ai_page_default_models);
                  FieldLabel defaultModel = state.defaultModel;
                  FieldLabel defaultLabel;
                  if (defaultModel == null) {
                     List args = ArrayUtils.listOfValues(new Object[0]);
                     defaultLabel = new LabelItem(R.string.plugin_ai_unset, args);
                  } else {
                     defaultLabel = defaultModel;
                  }

                  boolean defaultMissing = state.defaultMissing;
                  AiServiceActionHandler tiersHandler = new AiServiceActionHandler(activity, (byte) 2);
                  container.addView(SettingViews.createSettingItem$default(16, tiersHandler, defaultLabel, activity, defaultsTitle, "ai-tiers-link", defaultMissing));
                  ViewGroup providersContainer = activity.getContentBox();
                  String providersTitle = activity.getString(R.string.ai_page_providers);
                  providersContainer.addView(SettingViews.createDescriptionView(activity, providersTitle));

                  for (ProviderEntry provider : (List<ProviderEntry>) providers) {
                     ViewGroup rowContainer = activity.getContentBox();
                     String name = provider.name;
                     ArrayList warnings = provider.warnings;
                     String id = provider.id;
                     // A blank provider name falls back to the provider id as the row label.
                     String label = StringUtils.isBlank(name) ? id : name;
                     FieldLabel subtitle = provider.subtitle;
                     LabelItem attention;
                     if (warnings.isEmpty()) {
                        attention = null;
                     } else {
                        List args = ArrayUtils.listOfValues(new Object[0]);
                        attention = new LabelItem(R.string.form_keyed_attention, args);
                     }

                     // Providers with warnings get the attention text and ATTENTION severity. All
                     // others are QUIET with no attention text.
                     Severity severity = warnings.isEmpty() ? Severity.QUIET : Severity.ATTENTION;
                     String tag = Logger2.tagFor("ai-provider:", id);
                     UiActionTask onClick = new UiActionTask(activity, provider, (byte) 1);
                     rowContainer.addView(PluginFormViews.createSettingRow(activity, label, subtitle, attention, severity, tag, onClick));
                  }

                  ViewGroup addContainer = activity.getContentBox();
                  String addTitle = activity.getString(R.string.ai_page_add_provider);
                  addContainer.addView(SettingViews.createSettingHeader(activity, addTitle, "ai-add-provider", new AiServiceActionHandler(activity, (byte) 3)));
                  ViewGroup footerContainer = activity.getContentBox();
                  String footerText = activity.getString(R.string.form_footer_secrets);
                  footerContainer.addView(FormFooters.createFormFooter(activity, footerText));
               }
            } else {
               ViewGroup container = activity.getContentBox();
               TextView stateView = new TextView(activity);
               String text;
               if (failure == null || (text = failure.resolve(activity)) == null) {
                  text = activity.getString(R.string.loading);
               }

               stateView.setText(text);
               ToneStyles.applyTextStyle(stateView, TextStyle.BODY);
               stateView.setTextColor(activity.getColor(R.color.setting_message));
               stateView.setPadding(DensityUtil.dpToPx(20), DensityUtil.dpToPx(16), DensityUtil.dpToPx(20), 0);
               stateView.setTag("ai-state");
               container.addView(stateView);
            }

            return unit;
         }
         case 1:
            ((ActionContinuation2) target).invoke(value, continuation);
            return unit;
         case 2:
            ((SuspendTaskCoroutine) target).invoke(value, continuation);
            return unit;
         case 3: {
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
         case 4: {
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
         case 5:
            return ((BinaryFunction) target).invoke(value, continuation);
         case 6: {
            Long timestamp = (Long) value;
            MainActivity activity = (MainActivity) target;
            InboundSyncDispatcher dispatcher = AppGlobals.getSyncHandler();
            // A repeat of the timestamp already waiting for a PIN, with its dialog still showing,
            // only cancels the session. The open dialog and its input are kept.
            if (timestamp != null && timestamp.equals(activity.pendingTimestamp)) {
               Dialog dialog = activity.splashDialog;
               if (dialog != null && dialog.isShowing()) {
                  dispatcher.cancelSession(timestamp);
                  return unit;
               }
            }

            // Any other timestamp, or null, closes the previous PIN dialog and forgets the pending
            // timestamp before deciding what to show.
            AlertDialog previousDialog = activity.splashDialog;
            if (previousDialog != null) {
               previousDialog.dismiss();
            }

            activity.splashDialog = null;
            activity.pendingTimestamp = null;
            if (timestamp != null) {
               // The encryption holder is created lazily, once, from the stored key. When no key
               // bytes are stored, setKey gets null and hasKey decides the branch below.
               CloudEncryption encryption = CloudEncryption.instance;
               if (encryption == null) {
                  encryption = new CloudEncryption();
                  byte[] keyBytes = AppGlobals.serviceStore.readDecrypted("cloudEncryptionKey");
                  String key;
                  if (keyBytes != null) {
                     Charset charset = CharsetConstants.CHARSET;
                     key = new String(keyBytes, charset);
                  } else {
                     key = null;
                  }

                  encryption.setKey(key);
                  CloudEncryption.instance = encryption;
               }

               // With a key already stored, the pending result for this timestamp is completed
               // directly, without a dialog. A missing entry is skipped silently.
               if (encryption.isKeySet()) {
                  dispatcher.cancelSession(timestamp);
                  PinSuccess success = new PinSuccess("");
                  SyncRequestManager sessionHub = dispatcher.sessionHub;
                  ResultEntry entry = (ResultEntry) sessionHub.pending.get(timestamp);
                  if (entry != null) {
                     entry.deferred.complete(success);
                  }
               } else {
                  // No key stored yet: ask the user for a PIN
                  activity.pendingTimestamp = timestamp;
                  ViewActionCallback pinCallback = new ViewActionCallback(dispatcher, timestamp, (byte) 23);
                  EditText pinInput = new EditText(activity);
                  pinInput.setHint(activity.getResources().getString(R.string.encryption_pin_input_placeholder));
                  ViewGroup.MarginLayoutParams inputParams = new FrameLayout.LayoutParams(-1, -2);
                  EditText confirmInput = new EditText(activity);
                  confirmInput.setHint(activity.getResources().getString(R.string.encryption_pin_confirm_placeholder));
                  ViewGroup.MarginLayoutParams confirmParams = new FrameLayout.LayoutParams(-1, -2);
                  // 16dp converted to pixels and truncated. For example, density 2.75 gives 44 px.
                  int margin = (int) (16.0F * activity.getResources().getDisplayMetrics().density);
                  inputParams.setMargins(margin, margin, margin, 0);
                  confirmParams.setMargins(margin, 0, margin, margin);
                  LinearLayout layout = new LinearLayout(activity);
                  layout.setOrientation(1);
                  layout.addView(pinInput, inputParams);
                  layout.addView(confirmInput, confirmParams);
                  AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                  AlertDialogParams params = (AlertDialogParams) builder.params;
                  builder.setTitle(R.string.encrypted_content_received_title);
                  builder.setMessage(R.string.encrypted_content_received_message);
                  params.view = layout;
                  // The positive button gets no listener here. Its real click handling is attached
                  // after show(), through getButton(-1), the positive button.
                  builder.setPositiveButton(R.string.done, null);
                  builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 15));
                  params.cancelListener = new CancelListener(pinCallback, (byte) 3);
                  AlertDialog dialog = builder.create();
                  dialog.show();
                  // The button can only be looked up once the dialog has been shown.
                  View positiveButton = dialog.getButton(-1);
                  positiveButton.setOnClickListener(new PinConfirmClickListener(pinInput, confirmInput, activity, dialog, pinCallback));
                  CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new CoroutineTask3(pinInput, activity, null, (byte) 17), 3);
                  activity.splashDialog = dialog;
                  dispatcher.cancelSession(timestamp);
               }
            }

            return unit;
         }
         case 7: {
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
         case 8: {
            ClipState2 runState = (ClipState2) value;
            ((PluginRunPanel) target).render(runState);
            return unit;
         }
         case 9: {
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
         default: {
            ClipNode node = (ClipNode) value;
            ((AtomicReference) target).set(node);
            return unit;
         }
      }
   }

   @Override
   public final int hashCode() {
      switch (this.kind) {
         case 0:
            return this.delegate().hashCode();
         case 1:
            return this.delegate().hashCode();
         case 2:
            return this.delegate().hashCode();
         case 3:
            return this.delegate().hashCode();
         case 4:
            return this.delegate().hashCode();
         case 5:
            return this.delegate().hashCode();
         case 6:
            return this.delegate().hashCode();
         case 7:
            return this.delegate().hashCode();
         case 8:
            return this.delegate().hashCode();
         case 9:
            return this.delegate().hashCode();
         default:
            return this.delegate().hashCode();
      }
   }
}
