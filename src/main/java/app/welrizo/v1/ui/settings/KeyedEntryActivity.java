/*
 * Lets the user edit or remove one entry of a keyed form field, with the form data held in the
 * PluginFormViewModel. When a submit result arrives, the form view is told which union field of
 * the array's element object to render bare. For entries under the "ocr" parent, every edit
 * re-runs refreshDisclosure, which follows the draft's selected union variant to its "endpoint"
 * value and shows the matching disclosure as the form message. Going back asks before discarding
 * changed values. onLoaded deletes the entry at once or, when the deletion reports related items,
 * only after a confirmation dialog that lists them.
 */
package app.welrizo.v1.ui.settings;

import androidx.activity.result.ActivityResultLauncher;

import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;

import app.welrizo.v1.R;
import app.welrizo.v1.ui.form.FormView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.ActivityLifecycleTask;
import unnamed.ArrayType;
import unnamed.Checks;
import unnamed.CollectionUtils;
import unnamed.CollectionUtilsKt;
import unnamed.FormDraft;
import kotlin.jvm.functions.Function1;
import unnamed.CoroutineLauncher;
import unnamed.DelegateFunction;
import unnamed.DialogClickDispatcher;
import unnamed.DialogClickListener;
import unnamed.DiscriminatedType;
import unnamed.DiscriminatedValue;
import kotlin.collections.EmptySet;
import unnamed.FieldKind;
import unnamed.FieldLabel;
import unnamed.FieldNode;
import unnamed.FieldValue;
import unnamed.FormTreeUtils;
import unnamed.IndexedEntry;
import unnamed.InjectableActivity2;
import unnamed.KeyResolver;
import unnamed.MultiActionHandler;
import unnamed.ObjectType;
import unnamed.FormFields;
import unnamed.PluginFormViewModel;
import unnamed.ResultParser;
import unnamed.ServiceEndpoint;
import unnamed.ServiceCategory;
import unnamed.NamedFlag;
import unnamed.ActionHandler;
import unnamed.TaggedHolder;
import unnamed.UiState;
import unnamed.ProviderSection;
import unnamed.ViewUtils;

/** Edit screen for a single entry of a keyed form field. */
public final class KeyedEntryActivity extends InjectableActivity2<PluginFormViewModel> {
  public static final int INITIAL_REQUEST = 0;
  public final ActivityResultLauncher resultLauncher;

  public KeyedEntryActivity() {
    ResultParser contract = new ResultParser((byte) 5);
    // Registered in the constructor, before the activity is created, so the launcher is ready
    // whenever the screen is shown.
    resultLauncher = (ActivityResultLauncher) registerForResult(new MultiActionHandler(this, (byte) 2), contract);
  }

  @Override public final Integer getTitleResId() {
    if (getIntent().hasExtra("id")) {
      return R.string.delete;
    }
    return null;
  }

  @Override public final void onViewCreated(Bundle savedInstanceState) {
    super.onViewCreated(savedInstanceState);
    // Relabel the primary button and tag the action buttons.
    getBinding().primaryButton.setText(R.string.form_entry_change);
    getBinding().primaryButton.setTag("entry-change");
    ViewUtils.setDebouncedClick(getBinding().primaryButton, 500L, new DelegateFunction(this, (byte) 10));
    getBinding().deleteButton.setTag("entry-delete");
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActivityLifecycleTask(this, null, (byte) 1), 3);
    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new ActivityLifecycleTask(this, null, (byte) 3), 3);
  }

  /**
   * Collects the path of the first union (DiscriminatedType) field in the array element's object
   * and gives it to the form view as its bare-union set. A non-array field, or an element with no
   * union field, yields the empty set.
   */
  @Override public final void onSubmitResult(UiState mi) {
    FormView formView = getBinding().formView;
    FieldNode field = getViewModel().field;
    List paths = null;
    FieldKind kind = field != null ? field.kind : null;
    ArrayType arrayType = kind instanceof ArrayType ? (ArrayType) kind : null;
    if (arrayType != null) {
      // First union field of the element object.
      Iterator iterator = ((ObjectType) arrayType.element.kind).fields.iterator();
      FieldNode unionField = null;
      while (iterator.hasNext()) {
        FieldNode candidate = (FieldNode) iterator.next();
        if (candidate.kind instanceof DiscriminatedType) {
          unionField = candidate;
          break;
        }
      }
      if (unionField != null) {
        paths = unionField.path;
      }
    }
    // For example, a union field whose path is ["provider"] gives the set {"provider"}; duplicate
    // path entries collapse into one in the set.
    formView.setBareUnions(paths != null ? CollectionUtils.toSet(paths) : EmptySet.INSTANCE);
    // Only "ocr" entries get the disclosure: the handler re-runs refreshDisclosure after each
    // edit, and the direct call shows it for the values already loaded.
    if (Checks.areEqual(getViewModel().parentKey, "ocr")) {
      getBinding().formView.setOnEdited(new ActionHandler(0, this, KeyedEntryActivity.class, "refreshDisclosure", "refreshDisclosure()V", 0, (byte) 7));
      refreshDisclosure();
    }
  }

  /** Shows the disclosure for the endpoint selected in the entry's union field. */
  public final void refreshDisclosure() {
    FormDraft state = getViewModel().currentState().draft;
    // Without a draft nothing is recomputed, and the current form message is left as it is.
    if (state == null) return;
    IndexedEntry original = state.schema;
    Function1 transform = state.transform;
    IndexedEntry current = transform != null ? (IndexedEntry) transform.invoke(original) : original;
    FieldValue values = state.value;
    FieldKind rootKind = current.entry.kind;
    ObjectType objectType = rootKind instanceof ObjectType ? (ObjectType) rootKind : null;
    ServiceEndpoint endpoint = null;
    if (objectType != null) {
      List fields = objectType.fields;
      Iterator iterator = fields.iterator();
      // unionIndex ends as the position of the first union field, or -1 when there is none. The
      // same index picks both the field and its value, so the object's values must be stored in
      // field order: with fields [name, provider, note] and provider as the union, index 1 reads
      // values[1].
      int unionIndex = 0;
      while (true) {
        if (!iterator.hasNext()) {
          unionIndex = -1;
          break;
        }
        if (((FieldNode) iterator.next()).kind instanceof DiscriminatedType) {
          break;
        }
        unionIndex++;
      }
      FieldNode unionField = (FieldNode) CollectionUtils.getOrNull(unionIndex, fields);
      FieldKind unionKind = unionField != null ? unionField.kind : null;
      DiscriminatedType unionType = unionKind instanceof DiscriminatedType ? (DiscriminatedType) unionKind : null;
      if (unionType != null) {
        FormFields objectValue = values instanceof FormFields ? (FormFields) values : null;
        // A value that is not a FormFields object, or a missing position, leaves no selected
        // variant and so no endpoint.
        FieldValue unionValue = objectValue != null ? (FieldValue) CollectionUtils.getOrNull(unionIndex, objectValue.values) : null;
        DiscriminatedValue selected = unionValue instanceof DiscriminatedValue ? (DiscriminatedValue) unionValue : null;
        if (selected != null) {
          ArrayList variants = unionType.variants;
          int variantCount = variants.size();
          ProviderSection variant = null;
          // The selected variant is the one whose id equals the stored discriminator; if none
          // matches, no endpoint is built.
          for (int variantIndex = 0; variantIndex < variantCount; variantIndex++) {
            ProviderSection candidate = (ProviderSection) variants.get(variantIndex);
            if (candidate.id.equals(selected.discriminator)) {
              variant = candidate;
              break;
            }
          }
          if (variant != null) {
            List variantFields = variant.fields;
            int fieldCount = variantFields.size();
            // endpointIndex stays -1 when the variant has no field keyed "endpoint", and then no
            // endpoint text is read.
            int endpointIndex = -1;
            for (int fieldIndex = 0; fieldIndex < fieldCount; fieldIndex++) {
              if (((FieldNode) variantFields.get(fieldIndex)).key().equals("endpoint")) {
                endpointIndex = fieldIndex;
                break;
              }
            }
            // Values for the selected variant are stored under the variant id in valuesByField, in
            // the same order as the variant's fields.
            List variantValues = (List) selected.valuesByField.get(variant.id);
            FieldValue endpointValue = variantValues != null ? (FieldValue) CollectionUtils.getOrNull(endpointIndex, variantValues) : null;
            NamedFlag endpointText = endpointValue instanceof NamedFlag ? (NamedFlag) endpointValue : null;
            String text = endpointText != null ? endpointText.name : null;
            // An endpoint is built for every matched variant, even when no text was found, so
            // normalizeEndpoint may receive null.
            endpoint = new ServiceEndpoint(variant.name, KeyResolver.normalizeEndpoint(text));
          }
        }
      }
    }
    // listOfNotNull gives an empty list when no endpoint was found, so the disclosure is looked up
    // for the OCR category alone. A null label passes null to showFormError.
    FieldLabel label = KeyResolver.disclosureFor(ServiceCategory.OCR, CollectionUtilsKt.listOfNotNull(endpoint));
    showFormError(label != null ? label.resolve(this) : null);
  }

  @Override public final String getTitleText() { return getString(R.string.form_entry_new); }

  @Override public final void onSaveClicked() {
    FieldLabel fieldValue = getViewModel().resultMessage;
    if (fieldValue == null) return;
    // No result is set when there is no message.
    setResult(Activity.RESULT_OK, new Intent().putExtra("message", fieldValue.resolve(this)));
  }

  @Override public final void onNavigateBack() {
    PluginFormViewModel viewModel = getViewModel();
    // The discard prompt appears only when a draft exists and its values differ from
    // initialValues; otherwise the screen finishes at once. The keep button has no listener, so it
    // only closes the dialog.
    if (viewModel.currentState().draft != null && !viewModel.currentValues().equals(viewModel.initialValues)) {
      new AlertDialog.Builder(this)
          .setTitle(R.string.form_discard_title)
          .setNegativeButton(R.string.form_discard_keep, null)
          .setPositiveButton(R.string.form_discard, new DialogClickDispatcher(this, (byte) 8))
          .show();
      return;
    }
    finish();
  }

  @Override public final void onLoaded() {
    PluginFormViewModel viewModel = getViewModel();
    String k = viewModel.entryKey;
    IndexedEntry j = viewModel.document;
    FieldNode current = viewModel.field;
    // A deletion is built only when the entry key, document and field are all present. If any of
    // them is missing, or the result is null, the screen is left unchanged.
    TaggedHolder ver = k == null || j == null || current == null ? null
        : FormTreeUtils.buildEntryDeletion(j, current, viewModel.getParentValue(), k);
    if (ver == null) return;
    Collection other = (List) ver._secondary;
    // With no related items the entry is removed straight away. Otherwise the user must confirm in
    // a dialog whose message lists each related item on its own line.
    if (other.isEmpty()) {
      getViewModel().remove(ver);
      return;
    }
    String fieldValue = getViewModel().displayName();
    // An empty display name falls back to the untitled label, so the dialog title never shows a
    // blank name.
    if (fieldValue.length() == 0) {
      fieldValue = getString(R.string.form_keyed_untitled);
    }
    new AlertDialog.Builder(this)
        .setTitle(getString(R.string.form_remove_title, fieldValue))
        .setMessage(CollectionUtils.joinToString(other, "\n", null, null, new ActivityCallbackInvoker(this, (byte) 0), 30))
        .setNegativeButton(R.string.cancel, null)
        .setPositiveButton(R.string.delete, new DialogClickListener(this, ver, (byte) 5))
        .show();
  }
}
