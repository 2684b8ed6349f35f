/*
 * Shows one plugin's details and turns the view model's effects into navigation and dialogs.
 * onViewCreated creates the approval dialog bound to PluginViewModel's confirmApproval,
 * dismissApproval and setAllowDowngrade, wires the two debounced buttons and starts the keyed
 * coroutine. The button and row builders add views to a given layout and tag them, so
 * updateReportButton can later find the "action:report" row and show whether the plugin was
 * already reported. handleEffect dispatches each PluginEffect, and onDestroy removes each dialog's
 * dismiss listener before closing it.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.LifecycleOwnerKt;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.welrizo.sdk.InstallLink;
import app.welrizo.v1.R;

import com.google.android.material.button.MaterialButton;

import java.util.Set;

import unnamed.Action;
import unnamed.ActionClickListener;
import unnamed.ActionDispatcher;
import unnamed.BaseStateActivity;
import unnamed.ButtonClickListener;
import unnamed.Checks;
import unnamed.CloseAction;
import unnamed.CollectionUtilsKt;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineTask;
import unnamed.DetailClickListener;
import unnamed.FieldLabel;
import unnamed.KeyedCoroutine;
import unnamed.LoadState3;
import unnamed.NoneAction;
import unnamed.PluginApprovalDialog;
import unnamed.PluginDetailBinding;
import unnamed.CollectionOpenRuleManager;
import unnamed.PluginEffect;
import unnamed.PluginMeta;
import unnamed.PluginViewModel;
import unnamed.ReapproveAction;
import unnamed.ReportSender;
import unnamed.SeekableDataInput;
import unnamed.SettingsDialog;
import unnamed.PluginEffect.SetupAction;
import unnamed.PluginSetupRouter;
import unnamed.AppDialog;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ActionHandler;
import unnamed.ToneStyles;
import unnamed.TypedAdapter;
import unnamed.Unreachable;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

/** Detail screen for one plugin. */
public final class PluginDetailActivity extends BaseStateActivity<PluginViewModel> {
  public ReportSender reportingViewModel;
  public PluginApprovalDialog approvalDialog;
  public AppDialog bottomSheet;
  public AppDialog detailsSheet;
  public SettingsDialog progressDialog;
  public String pendingPluginId;
  public PluginMeta installRequest;
  public PluginMeta updateRequest;
  public LoadState3 progressListener;

  public final ViewResolver viewBindingProperty = new ViewResolver(new ViewBindingFactory((byte) 13), (byte) 0);

  @Override public final boolean isEdgeToEdgeEnabled() { return true; }

  @Override public final View getContentRoot() { return getBinding().root; }

  @Override public final View getScrollTarget() { return getBinding().primaryButton; }

  public static final CollectionOpenRuleManager DEFAULT_SPEC = new CollectionOpenRuleManager((byte) 22);

  @Override public final void onViewCreated(Bundle savedInstanceState) {
    super.onViewCreated(savedInstanceState);
    approvalDialog = new PluginApprovalDialog(this,
        new ActionHandler(0, getViewModel(),
            PluginViewModel.class, "confirmApproval", "confirmApproval()V", 0, (byte) 16),
        new ActionHandler(0, getViewModel(),
            PluginViewModel.class, "dismissApproval", "dismissApproval()V", 0, (byte) 17),
        new ActionDispatcher(1, getViewModel(),
            PluginViewModel.class, "setAllowDowngrade", "setAllowDowngrade(Z)V", 0, (byte) 12));
    ViewUtils.setDebouncedClick(getBinding().primaryButton, 500L, new DetailClickListener(this, (byte) 0));
    ViewUtils.setDebouncedClick(getBinding().secondaryButton, 500L, new DetailClickListener(this, (byte) 1));
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new KeyedCoroutine(this, null, (byte) 3), 3);
  }

  /**
   * A null effect adds nothing, and a null label leaves the button without text. Each click hands
   * the effect to the listener.
   */
  public final void addActionButton(LinearLayout parent, String tag, PluginEffect uz, FieldLabel label) {
    if (uz == null) return;
    MaterialButton button = new MaterialButton(this, null, R.attr.borderlessButtonStyle);
    button.setAllCaps(false);
    button.setText(label != null ? label.resolve(this) : null);
    button.setTag(tag);
    button.setOnClickListener(new ActionClickListener(this, uz, (byte) 25));
    parent.addView(button);
  }

  public final void addActionRow(LinearLayout parent, String tag, String text, boolean isDanger, Action e) {
    TextView row = new TextView(this, null, 0, R.style.PluginLinkRow);
    row.setText(text);
    // The "action:" prefix forms the tag that updateReportButton looks up; for example, tag
    // "report" becomes "action:report".
    row.setTag("action:".concat(tag));
    row.setOnClickListener(new ButtonClickListener(e, (byte) 6));
    // Danger rows also lose any compound drawables set on the row.
    if (isDanger) {
      // Destructive rows use the error color.
      row.setTextColor(ToneStyles.resolveThemeColor(this, R.attr.colorError, Color.GRAY));
      row.setCompoundDrawables(null, null, null, null);
    }
    parent.addView(row);
  }

  public final PluginDetailBinding getBinding() { return (PluginDetailBinding) viewBindingProperty.getValue(this, VIEW_BINDING_PROPERTIES[0]); }

  /**
   * Handles four effects: reapproval in the view model's scope, setup through an intent built from
   * the effect's link and the plugin id, the install page for NoneAction, and a close request. Any
   * other effect reaches Unreachable.fail.
   */
  public final void handleEffect(PluginEffect uz) {
    if (Checks.areEqual(uz, ReapproveAction.INSTANCE)) {
      PluginViewModel viewModel = getViewModel();
      // Launched in viewModelScope, so the work is tied to the view model rather than to this
      // activity's lifecycle.
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null,
          new CoroutineTask(viewModel, null, (byte) 14), 3);
    } else if (uz instanceof SetupAction) {
      try {
        // Failures while building or starting the setup intent are swallowed, so the screen stays
        // open and shows no message.
        startActivity(PluginSetupRouter.toIntent(this, PluginSetupRouter.fromSetupAt(((SetupAction) uz).link, getViewModel().pluginId)));
      } catch (Throwable ignored) {
        // Ignore failures to start the activity.
      }
    } else if (Checks.areEqual(uz, NoneAction.INSTANCE)) {
      // The install link carries only the plugin id; its other two parts are null.
      InstallLink ie = new InstallLink(getViewModel().pluginId, null, null);
      TypedAdapter.openPluginInstall(this, ie);
    } else if (Checks.areEqual(uz, CloseAction.INSTANCE)) {
      getViewModel().onCloseRequested();
    } else {
      Unreachable.fail();
    }
  }

  public final void updateReportButton() {
    TextView button = (TextView) getBinding().actionsContainer.findViewWithTag("action:report");
    // Returns quietly when no report row was added to the actions container.
    if (button == null) return;
    ReportSender viewModel = reportingViewModel;
    // reportingViewModel must be assigned before this runs; otherwise an uninitialized-property
    // error is thrown.
    if (viewModel == null) { Checks.throwUninitialized("reporting"); throw null; }
    Set reported = (Set) viewModel.reported.source.getValue();
    String pluginId = getViewModel().pluginId;
    // A plugin counts as reported when the set holds "plugin:" plus its id, for example
    // "plugin:abc". A reported row is then disabled so it cannot be sent again.
    boolean isReported = reported.contains("plugin:".concat(pluginId));
    button.setText(isReported ? R.string.plugin_run_reported : R.string.plugin_report_plugin);
    button.setEnabled(!isReported);
    button.setCompoundDrawables(null, null, null, null);
  }

  @Override public final void onDestroy() {
    PluginApprovalDialog y = approvalDialog;
    // approvalDialog is set in onViewCreated, so reaching onDestroy before that throws an
    // uninitialized-property error.
    if (y == null) { Checks.throwUninitialized("approvalDialog"); throw null; }
    if (y.dialog != null) y.dialog.setOnDismissListener(null);
    if (y.dialog != null) y.dialog.dismiss();
    // Clearing the dialog and the pending request drops both references once the window is closed.
    y.dialog = null;
    y.request = null;
    // Either sheet may be null; each one present has its listener removed before it is dismissed.
    for (AppDialog sheet : CollectionUtilsKt.listOf(new AppDialog[]{bottomSheet, detailsSheet})) {
      if (sheet != null) { sheet.setOnDismissListener(null); sheet.dismiss(); }
    }
    // Drop dismiss listeners before closing the dialogs.
    if (progressDialog != null) progressDialog.setOnDismissListener(null);
    if (progressDialog != null) progressDialog.dismiss();
    super.onDestroy();
  }

  @Override public final void onStart() {
    super.onStart();
    // A pending update request triggers a refresh every time the screen starts again.
    if (updateRequest != null) getViewModel().refresh();
  }

  public static final SeekableDataInput[] VIEW_BINDING_PROPERTIES = {
    new SyntheticJavaPropertyReference(PluginDetailActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityPluginDetailBinding;", 0)
  };
}
