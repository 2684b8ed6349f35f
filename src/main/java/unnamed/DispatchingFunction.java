/*
 * Adapts one of several receivers to a value-collector interface: the byte kind picks both the
 * method that delegate() reports and the code that perform() runs for each emitted value. For some
 * kinds perform() does the work inline, either rebuilding the AI services page from its UI state
 * or handling an encryption PIN request on the main activity. For other kinds it forwards to the
 * target's invoke. equals and hashCode both go through delegate(), so two adapters compare equal
 * when they describe the same bound method; the instance holds no state beyond its two final
 * fields.
 */
package unnamed;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AlertDialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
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
   /**
    * Selects the branch in delegate(), equals, hashCode and perform; each value expects a specific
    * target type, and a mismatch fails with ClassCastException at the cast.
    */
   public final byte kind;
   /**
    * Receiver of the bound method; for kinds 1, 2 and 5 it is itself the function that delegate()
    * returns.
    */
   public final Object target;

   public DispatchingFunction(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Reports the function this adapter stands for: the target itself for kinds 1, 2 and 5,
    * otherwise a new bound reference naming the target's method and its signature. Those other
    * kinds build a fresh reference object on each call, so results are not identical between
    * calls.
    */
   @Override
   public final Function delegate() {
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
            // Any kind not listed above, including values above 9, is treated as a bound
            // AtomicReference.set, which perform's default branch also carries out directly.
            return new kotlin.jvm.internal.FunctionReferenceImpl(2, (AtomicReference) target, AtomicReference.class, "set", "set(Ljava/lang/Object;)V", 4);
      }
   }

   /**
    * Equal only to objects that are both ValueCollector and ReferenceDescriptor and whose
    * delegate() matches this one's by ViewDragCallback.areEqual; every kind applies the same rule,
    * so the switch does not change the outcome.
    */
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

   /**
    * Handles one emitted value for the kind. Kinds 0 and 6 do their UI work inline and return
    * Unit, kinds 1 and 2 forward and discard the callee's return value, and kind 5 hands its
    * callee's return value back to the caller.
    */
   @Override
   public final Object perform(Object value, Continuation continuation) {
      byte kind = this.kind;
      Unit unit = Unit.INSTANCE;
      Object target = this.target;
      switch (kind) {
         case 0: {
            AiServiceUiState state = (AiServiceUiState) value;
            AiServiceActivity activity = (AiServiceActivity) target;
            // Clears the page first so each emitted state rebuilds it from scratch instead of
            // appending to the previous render.
            activity.getContentBox().removeAllViews();
            boolean loading = state.loading;
            FieldLabel failure = state.failure;
            List providers = state.providers;
            // Lists are rendered only once loading has finished without a failure; otherwise the
            // page shows a single status text.
            if (!loading && failure == null) {
               // With no providers the page offers a connect action in place of the sections
               // below.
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
                     // Setting the flag before launching keeps later state emissions, which
                     // rebuild the page again, from opening the setup screen a second time.
                     activity.initialized = true;
                     ActivityResultLauncher launcher = activity.resultLauncher;
                     launcher.launch(new Intent(activity, AiSetupActivity.class), null);
                  }
               } else {
                  // The labeled block lets the warning scan leave early without a flag; at most
                  // one banner is added, and the missing-default banner takes precedence over the
                  // attention banner.
                  banner: {
                     if (state.defaultMissing) {
                        ViewGroup bannerContainer = activity.getContentBox();
                        TabIndicatorView bannerView = new TabIndicatorView(activity);
                        String bannerText = activity.getString(R.string.ai_default_empty_banner);
                        bannerView.setBannerContent(bannerText, activity.getString(R.string.ai_setup_model_title), new AiServiceActionHandler(activity, (byte) 1));
                        bannerContainer.addView(bannerView, AiServiceActivity.sectionLayoutParams());
                     } else if (!providers.isEmpty()) {
                        Iterator iterator = providers.iterator();

                        // Advances until a provider with warnings is found; if the iterator runs
                        // out, the break skips the attention banner. Example: providers with 0, 2
                        // and 0 warnings stop at the second one and the banner is shown.
                        do {
                           if (!iterator.hasNext()) {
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
                  // With no default model, the row shows the unset string instead of an empty
                  // subtitle.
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

                  // One row per provider in list order; the title falls back to the id when
                  // StringUtils.isBlank reports the name as blank.
                  for (ProviderEntry provider : (List<ProviderEntry>) providers) {
                     ViewGroup rowContainer = activity.getContentBox();
                     String name = provider.name;
                     ArrayList warnings = provider.warnings;
                     String id = provider.id;
                     String label = StringUtils.isBlank(name) ? id : name;
                     FieldLabel subtitle = provider.subtitle;
                     LabelItem attention;
                     // A provider with any warning gets both the attention label and ATTENTION
                     // severity, and one with none gets no label and QUIET severity, so the two
                     // always agree.
                     if (warnings.isEmpty()) {
                        attention = null;
                     } else {
                        List args = ArrayUtils.listOfValues(new Object[0]);
                        attention = new LabelItem(R.string.form_keyed_attention, args);
                     }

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
               // A failure whose text resolves to null falls back to the loading string, as does
               // the plain loading state.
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
         case 5:
            // Unlike kinds 1 and 2, the callee's own return value is passed back unchanged.
            return ((BinaryFunction) target).invoke(value, continuation);
         case 6: {
            // The value is the timestamp of a session waiting for a PIN, or null to withdraw any
            // open prompt.
            Long timestamp = (Long) value;
            MainActivity activity = (MainActivity) target;
            InboundSyncDispatcher dispatcher = AppGlobals.getSyncHandler();
            // The same timestamp with its dialog still showing means the prompt is already up, so
            // no second dialog is built.
            if (timestamp != null && timestamp.equals(activity.pendingTimestamp)) {
               Dialog dialog = activity.splashDialog;
               if (dialog != null && dialog.isShowing()) {
                  dispatcher.cancelSession(timestamp);
                  return unit;
               }
            }

            // Every other case first removes the previous prompt and clears the pending timestamp,
            // so at most one PIN dialog is tracked at a time.
            AlertDialog previousDialog = activity.splashDialog;
            if (previousDialog != null) {
               previousDialog.dismiss();
            }

            activity.splashDialog = null;
            activity.pendingTimestamp = null;
            // A null timestamp stops here, with the prompt removed and nothing pending.
            if (timestamp != null) {
               CloudEncryption encryption = CloudEncryption.instance;
               // Lazily creates the shared CloudEncryption on first use and loads the stored key
               // into it; missing key bytes leave the key null.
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

               // With a key already set no PIN is needed: the waiting entry for this timestamp, if
               // there is one, is completed right away with a success result.
               if (encryption.isKeySet()) {
                  dispatcher.cancelSession(timestamp);
                  PinSuccess success = new PinSuccess("");
                  SyncRequestManager sessionHub = dispatcher.sessionHub;
                  ResultEntry entry = sessionHub.pending.get(timestamp);
                  if (entry != null) {
                     entry.deferred.complete(success);
                  }
               } else {
                  // No key stored yet: ask the user for a PIN
                  activity.pendingTimestamp = timestamp;
                  // pinCallback is bound to this dispatcher and timestamp, and both the confirm
                  // and cancel paths below receive it.
                  ViewActionCallback pinCallback = new ViewActionCallback(dispatcher, timestamp, (byte) 23);
                  EditText pinInput = new EditText(activity);
                  pinInput.setHint(activity.getResources().getString(R.string.encryption_pin_input_placeholder));
                  ViewGroup.MarginLayoutParams inputParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  EditText confirmInput = new EditText(activity);
                  confirmInput.setHint(activity.getResources().getString(R.string.encryption_pin_confirm_placeholder));
                  ViewGroup.MarginLayoutParams confirmParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                  // Converts 16 dp to pixels and truncates; for example, density 2.75 gives 44 px
                  // and density 1.5 gives 24 px.
                  int margin = (int) (16.0F * activity.getResources().getDisplayMetrics().density);
                  inputParams.setMargins(margin, margin, margin, 0);
                  confirmParams.setMargins(margin, 0, margin, margin);
                  LinearLayout layout = new LinearLayout(activity);
                  layout.setOrientation(LinearLayout.VERTICAL);
                  layout.addView(pinInput, inputParams);
                  layout.addView(confirmInput, confirmParams);
                  AlertDialogBuilder builder = new AlertDialogBuilder(activity);
                  AlertDialogParams params = (AlertDialogParams) builder.params;
                  builder.setTitle(R.string.encrypted_content_received_title);
                  builder.setMessage(R.string.encrypted_content_received_message);
                  params.view = layout;
                  // The positive button gets a null listener here and its real handler after
                  // show(), because the dialog builds its buttons when shown.
                  builder.setPositiveButton(R.string.done, null);
                  builder.setNegativeButton(R.string.cancel, new DialogClickListener((byte) 15));
                  // Cancelling the dialog, for example with back, reaches the same pinCallback as
                  // the confirm path.
                  params.cancelListener = new CancelListener(pinCallback, (byte) 3);
                  AlertDialog dialog = builder.create();
                  dialog.show();
                  // A listener set on the button view itself replaces the dialog's own click
                  // handling, so the dialog does not close by itself and PinConfirmClickListener
                  // decides when to dismiss it.
                  View positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                  positiveButton.setOnClickListener(new PinConfirmClickListener(pinInput, confirmInput, activity, dialog, pinCallback));
                  CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new CoroutineTask3(pinInput, activity, null, (byte) 17), 3);
                  // Stored so that a repeated emission of the same timestamp is caught by the
                  // check above while this dialog is showing.
                  activity.splashDialog = dialog;
                  dispatcher.cancelSession(timestamp);
               }
            }

            return unit;
         }
         default: {
            // Stores the emitted node in the target reference, the inline form of the
            // AtomicReference.set that delegate() reports for this branch.
            ClipNode node = (ClipNode) value;
            ((AtomicReference) target).set(node);
            return unit;
         }
      }
   }

   /**
    * Hashes the delegate, keeping hashCode consistent with equals, which compares delegates; for
    * kinds 1, 2 and 5 this is the target's own hashCode.
    */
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
