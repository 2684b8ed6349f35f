/*
 * Shows a plugin's stored data and usage, with one action button and a confirmation dialog for
 * clearing data. onViewCreated wires the debounced button and starts PluginDataCoroutine in the
 * lifecycle scope. confirmClear opens the delete confirmation and keeps it in clearDialog so that
 * onDestroy can close it.
 */
package app.welrizo.v1.ui.settings;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import app.welrizo.v1.R;

import unnamed.Action;
import unnamed.AppUtils2;
import unnamed.PluginDataBaseActivity;
import unnamed.CoroutineLauncher;
import unnamed.DelegateFunction;
import unnamed.DetailLinesUi;
import unnamed.DialogChoiceListener;
import unnamed.PluginDataCoroutine;
import unnamed.PluginUsageBinding;
import unnamed.ProgramDetailViewModel;
import unnamed.SeekableDataInput;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

/** Screen for a plugin's stored data and usage. */
public final class PluginDataActivity extends PluginDataBaseActivity<ProgramDetailViewModel> {

  public final ViewResolver viewBindingProperty = new ViewResolver(new ViewBindingFactory((byte) 12), (byte) 0);
  public DetailLinesUi dataRepository;
  public AlertDialog clearDialog;

  public final PluginUsageBinding getViewBinding() { return (PluginUsageBinding) viewBindingProperty.getValue(this, VIEW_BINDING_PROPERTIES[0]); }

  @Override public final void onViewCreated(Bundle savedInstanceState) {
    super.onViewCreated(savedInstanceState);
    ViewUtils.setDebouncedClick(getViewBinding().actionButton, 500L, new DelegateFunction(this, (byte) 23));
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new PluginDataCoroutine(this, null, (byte) 2), 3);
  }

  @Override public final boolean isEdgeToEdgeEnabled() { return true; }

  @Override public final View getContentRoot() { return getViewBinding().root; }

  @Override public final View getScrollTarget() { return getViewBinding().actionButton; }

  public static final AppUtils2 DEFAULT_OPTIONS = new AppUtils2((byte) 22);

  @Override public final void onDestroy() {
    // Detach the dismiss listener before closing the dialog.
    Dialog dialog = clearDialog;
    if (dialog != null) dialog.setOnDismissListener(null);
    if (clearDialog != null) clearDialog.dismiss();
    super.onDestroy();
  }

  /**
   * Delete runs the given Action, while Cancel has no listener and only closes the dialog. Each
   * call replaces the stored dialog reference, so only the latest dialog is closed in onDestroy.
   */
  public final void confirmClear(int titleRes, Action e) {
    clearDialog = new AlertDialog.Builder(this)
        .setTitle(titleRes)
        .setMessage(R.string.plugin_data_clear_usage_explain)
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.delete, new DialogChoiceListener(e, (byte) 5))
        .show();
  }

  public static final SeekableDataInput[] VIEW_BINDING_PROPERTIES = {
    new SyntheticJavaPropertyReference(PluginDataActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/ActivityPluginDataBinding;", 0)
  };
}
