/*
 * Shows a list of maintenance items and a progress bar driven by IntegrityViewModel. onViewCreated
 * wires the adapter's click and item-type handlers, two debounced buttons and an observer on the
 * view model's state. updateProgress turns an unsigned progress and total into a percentage, or
 * switches to an indeterminate bar when the total is zero.
 */
package app.welrizo.v1.ui.settings;

import kotlin.UnsignedKt;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.welrizo.v1.R;

import java.util.Map;

import unnamed.ActionLambda;
import unnamed.MaintenanceClickListener;
import unnamed.MaintenanceProgressBinding;
import unnamed.BaseAppActivity;
import unnamed.EmptyMapHolder;
import unnamed.IntegrityViewModel;
import unnamed.MathUtils;
import unnamed.MultiActionHandler;
import unnamed.ObservableData;
import unnamed.ObserverWrapper;
import unnamed.SeekableDataInput;
import unnamed.SettingsAdapter;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

/** Maintenance screen with a progress indicator. */
public final class MaintenanceActivity extends BaseAppActivity<IntegrityViewModel> {

  public final ViewResolver viewBindingProperty = new ViewResolver(new ViewBindingFactory((byte) 6), (byte) 0);
  public final SettingsAdapter itemAdapter = new SettingsAdapter();
  public Map pendingValues = EmptyMapHolder.INSTANCE;

  public MaintenanceActivity() { super(R.layout.activity_maintenance); }

  /**
   * The binding is resolved through the property reference at index 0 of VIEW_BINDING_PROPERTIES,
   * the only entry in that array.
   */
  public final MaintenanceProgressBinding getBinding() { return (MaintenanceProgressBinding) viewBindingProperty.getValue(this, VIEW_BINDING_PROPERTIES[0]); }

  @Override public final void onViewCreated(Bundle savedInstanceState) {
    super.onViewCreated(savedInstanceState);

    itemAdapter.onItemClickListener = new MultiActionHandler(this, (byte) 5);
    itemAdapter.itemTypeAdapter = new ActionLambda(this, (byte) 12);
    RecyclerView list = getBinding().list;
    list.setLayoutManager(new LinearLayoutManager(this));
    list.setAdapter(itemAdapter);

    ViewUtils.setDebouncedClick(getBinding().primaryButton, 500L, new MaintenanceClickListener(this, (byte) 1));
    ViewUtils.setDebouncedClick(getBinding().secondaryButton, 500L, new MaintenanceClickListener(this, (byte) 2));
    ObservableData status = getViewModel().state;
    status.observe(this, new ObserverWrapper(new MaintenanceClickListener(this, (byte) 0), (byte) 9));
  }

  /**
   * Both arguments are read as unsigned 64-bit values, so a count above Long.MAX_VALUE stays
   * positive instead of turning negative in the ratio.
   */
  public final void updateProgress(long progress, long total) {
    // A zero total cannot give a ratio, so the bar is made indeterminate and the percent label is
    // hidden instead of dividing by zero.
    if (Long.compareUnsigned(total, 0L) > 0) {
      getBinding().progress.setIndeterminate(false);
      // For example, 3 of 4 gives 75 percent. Progress past the total, say 5 of 4, gives 125 and
      // is clamped to 100, so the bar and label never exceed full.
      int percent = MathUtils.coerceIn((int) (UnsignedKt.ulongToDouble(progress) / UnsignedKt.ulongToDouble(total) * 100.0), 0, 100);
      getBinding().progress.setProgress(percent, true);
      getBinding().percentText.setVisibility(View.VISIBLE);
      getBinding().percentText.setText(percent + "%");
    } else {
      getBinding().progress.setIndeterminate(true);
      getBinding().percentText.setVisibility(View.GONE);
    }
  }

  @Override public final boolean isEdgeToEdgeEnabled() { return true; }

  @Override public final View getContentRoot() { return getBinding().root; }

  @Override public final View getScrollTarget() { return getBinding().primaryButton; }

  public static final SeekableDataInput[] VIEW_BINDING_PROPERTIES = {
    new SyntheticJavaPropertyReference(MaintenanceActivity.class, "mViewBinding", "getMViewBinding()Lapp/welrizo/v1/databinding/MaintenanceProgressBinding;", 0)
  };
}
