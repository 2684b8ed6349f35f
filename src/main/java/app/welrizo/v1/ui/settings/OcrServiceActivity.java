/*
 * Shows the OCR service settings and starts account creation through a service chooser.
 * onViewCreated sets the title and launches the screen's start coroutine. launchAddAccount builds
 * the vendor choices from the view model's schema field, records the current account names and the
 * append flag, and opens ChooseServiceActivity through chooseServiceLauncher. createSectionHeader
 * builds a styled heading TextView.
 */
package app.welrizo.v1.ui.settings;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.ChooseServiceActivity;

import java.util.ArrayList;
import java.util.Set;

import unnamed.ResolutionResult;
import unnamed.ResolutionSuccess;
import unnamed.BaseViewModelActivity;
import unnamed.CoroutineLauncher;
import unnamed.DensityUtil;
import kotlin.collections.EmptySet;
import unnamed.FieldNode;
import unnamed.FormTreeUtils;
import unnamed.ItemConverter;
import unnamed.MultiActionHandler;
import unnamed.OcrServiceViewModel;
import unnamed.OcrStartCoroutine;
import unnamed.ResultParser;
import unnamed.TextStyle;
import unnamed.ToneStyles;

/** Screen for the OCR service and its accounts. */
public final class OcrServiceActivity extends BaseViewModelActivity<OcrServiceViewModel> {

  public static final int INITIAL_REQUEST = 0;
  public boolean vendorPickerOpen;
  public boolean appendMode;
  /**
   * Starts empty and is replaced with the view model's account names each time the chooser is
   * launched.
   */
  public Set selectedVendors = EmptySet.INSTANCE;

  public final ActivityResultLauncher chooseServiceLauncher;
  public final ActivityResultLauncher accountLauncher;

  public OcrServiceActivity() {
    super();
    chooseServiceLauncher = (ActivityResultLauncher) registerForResult(new MultiActionHandler(this, (byte) 10), new ResultParser((byte) 5));
    accountLauncher = (ActivityResultLauncher) registerForResult(new OcrResultCallback(this), new ResultParser((byte) 5));
  }

  @Override public final void onViewCreated(Bundle savedInstanceState) {
    super.onViewCreated(savedInstanceState);
    getBinding().titleView.setText(R.string.service_ocr_title);
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new OcrStartCoroutine(this, null, (byte) 1), 3);
  }

  /**
   * Does nothing when the schema field is absent or offers no vendor choices.
   */
  public final void launchAddAccount(boolean append) {
    FieldNode vsv = getViewModel().state.getValue().schemaField;
    if (vsv == null) return;
    ResolutionResult schema = FormTreeUtils.buildChoiceGroup(vsv);
    if (!(schema instanceof ResolutionSuccess)) return;
    ResolutionSuccess vendorField = (ResolutionSuccess) schema;
    // The account names and the append flag are stored on the activity just before launching, so
    // they always hold the values of the latest request.
    selectedVendors = getViewModel().getAccountNames();
    appendMode = append;
    String string = getString(R.string.ocr_page_add_account);
    ArrayList choices = ItemConverter.convertItems(vendorField.choices);
    String string2 = getString(R.string.ocr_choose_vendor_prompt);
    // The choices travel as JSON in the "choices" extra, alongside the title and prompt strings.
    Intent intent = new Intent(this, ChooseServiceActivity.class)
        .putExtra("title", string)
        .putExtra("choices", ItemConverter.CONVERTER.toJson(choices))
        .putExtra("prompt", string2);
    chooseServiceLauncher.launch(intent, null);
  }

  public final TextView createSectionHeader(String label) {
    TextView heading = new TextView(this);
    heading.setText(label);
    ToneStyles.applyTextStyle(heading, TextStyle.BODY);
    heading.setTextColor(getColor(R.color.setting_message));
    // Padding is 20 dp on both sides, 12 dp above and 4 dp below, converted to pixels by
    // DensityUtil so it scales with screen density.
    heading.setPadding(DensityUtil.dp(20), DensityUtil.dp(12), DensityUtil.dp(20), DensityUtil.dp(4));
    return heading;
  }
}
