/*
 * Runs a two-field text editor (title and body) that either creates a new text or edits an
 * existing one, depending on whether the lazily computed initialText is null. onSetup wires the
 * throttled back and save buttons and the two text watchers, and sets the save button state. It
 * then either focuses the body with the keyboard shown, or disables the inputs, shows a loading
 * indicator and launches a coroutine in the lifecycle scope with the initial value.
 * hasUnsavedChanges compares the fields with originalState, and both updateSaveButton and onBack
 * depend on it and on the saving flag.
 */
package app.welrizo.v1.ui.clips.edit;

import androidx.lifecycle.LifecycleOwnerKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.welrizo.v1.R;

import unnamed.NoteEditBinding;
import unnamed.BaseAppActivity;
import unnamed.CameraUtils;
import unnamed.ClipPreviewUtilKt;
import unnamed.CoroutineLauncher;
import unnamed.DiscardDialogs;
import unnamed.EditSource;
import unnamed.EmptyDm6Subclass;
import unnamed.QuickInputSuspendLambda;
import unnamed.SeekableDataInput;
import unnamed.SynchronizedLazy;
import unnamed.SyntheticJavaPropertyReference;
import unnamed.TextEditPlan;
import unnamed.TextEditorAction;
import unnamed.TextEditorClickHandler;
import unnamed.TextEditorCompanion;
import unnamed.TextEditorWatcher;
import unnamed.ViewBindingFactory;
import unnamed.ViewResolver;
import unnamed.ViewUtils;

public final class TextEditorActivity extends BaseAppActivity<EmptyDm6Subclass> {
   /**
    * Holds the property reference for binding, which getBinding passes to
    * bindingDelegate.getValue.
    */
   public static final SeekableDataInput[] $$delegatedProperties;
   public static final TextEditorCompanion companion;
   public final ViewResolver bindingDelegate = new ViewResolver(new ViewBindingFactory((byte) 27), (byte) 0);
   /**
    * Computed once on first access and read by both onSetup and hasUnsavedChanges; null marks a
    * new text.
    */
   public final SynchronizedLazy initialText$delegate;
   /**
    * Snapshot of the loaded text; while it is null, an existing text never counts as changed.
    */
   public EditSource originalState;
   /**
    * While true, the save button stays disabled and back closes without the discard prompt.
    */
   public boolean saving;

   static {
      SyntheticJavaPropertyReference bindingProperty = new SyntheticJavaPropertyReference(TextEditorActivity.class, "binding", "getBinding()Lapp/welrizo/v1/databinding/NoteEditBinding;", 0);
      $$delegatedProperties = new SeekableDataInput[]{bindingProperty};
      companion = new TextEditorCompanion();
   }

   /**
    * Opens the editor on the text with the given id.
    */
   public static void start(Context context, String id) {
      CameraUtils.openTextEditor(context, id);
   }

   public TextEditorActivity() {
      super(R.layout.activity_text_editor);
      this.initialText$delegate = new SynchronizedLazy(new TextEditorAction(this, (byte) 0));
   }

   public final NoteEditBinding getBinding() {
      SeekableDataInput property = $$delegatedProperties[0];
      return (NoteEditBinding)this.bindingDelegate.getValue(this, property);
   }

   @Override
   public final void onSetup(Bundle savedInstanceState) {
      super.onSetup(savedInstanceState);
      // Both buttons ignore repeat clicks that come within 500ms.
      ViewUtils.setThrottledClickListener(this.getBinding().backButton, 500L, new TextEditorClickHandler(this, (byte) 0));
      ViewUtils.setThrottledClickListener(this.getBinding().saveButton, 500L, new TextEditorClickHandler(this, (byte) 1));
      this.getBinding().titleInput.addTextChangedListener(new TextEditorWatcher(this, (byte) 0));
      this.getBinding().bodyInput.addTextChangedListener(new TextEditorWatcher(this, (byte) 1));
      // Sets the button's first enabled state before any text is loaded or typed.
      this.updateSaveButton();
      String initial = (String)this.initialText$delegate.getValue();
      if (initial == null) {
         this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
         this.getBinding().bodyInput.requestFocus();
      } else {
         this.getBinding().toolbarTitle.setText(R.string.edit);
         this.getBinding().titleInput.setEnabled(false);
         this.getBinding().bodyInput.setEnabled(false);
         // The inputs stay disabled and the indicator stays visible while the existing text is
         // fetched in the coroutine below.
         this.getBinding().loadingIndicator.setVisibility(View.VISIBLE);
         CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, null, new QuickInputSuspendLambda(this, initial, null, (byte) 11), 3);
      }

   }

   @Override
   public final View getContentRoot() {
      return this.getBinding().rootView;
   }

   @Override
   public final boolean usesEdgeToEdge() {
      return true;
   }

   @Override
   public final boolean handlesBackPress() {
      return true;
   }

   @Override
   public final View getTopInsetView() {
      return this.getBinding().backButton;
   }

   public final boolean hasUnsavedChanges() {
      String title = this.getBinding().titleInput.getText().toString();
      String body = this.getBinding().bodyInput.getText().toString();
      EditSource snapshot = this.originalState;
      // a new text needs a body; an existing one must differ from what was loaded
      if ((String)this.initialText$delegate.getValue() == null) {
         // A new text with a title but an empty body counts as unchanged.
         if (body.length() <= 0) {
            return false;
         }
      } else {
         // Read-only sources never report changes, so the save button stays disabled and back
         // never prompts for them.
         if (snapshot == null || snapshot.readOnly) {
            return false;
         }

         boolean isDoc = snapshot.isDoc;
         // compareSources returns a plan: any of upgrade, updateTitle or appendBody counts as a
         // change, and a plan with all three false means there is nothing to save.
         TextEditPlan plan = ClipPreviewUtilKt.compareSources(snapshot.title, title, snapshot.text, body, isDoc);
         if (!plan.upgrade && !plan.updateTitle && !plan.appendBody) {
            return false;
         }
      }

      return true;
   }

   public final void updateSaveButton() {
      boolean canSave = this.hasUnsavedChanges() && !this.saving;
      this.getBinding().saveButton.setEnabled(canSave);
      // The disabled state is also shown by dimming the button to 40% opacity.
      this.getBinding().saveButton.setAlpha(canSave ? 1.0F : 0.4F);
   }

   @Override
   public final void onBack() {
      // During a save, back closes at once without asking, even when there are unsaved changes.
      if (!this.saving && this.hasUnsavedChanges()) {
         DiscardDialogs.showDiscardDialog(this, this.getString(R.string.text_editor_discard_title), R.string.text_editor_discard, new TextEditorAction(this, (byte) 1), null, 98);
      } else {
         this.finish();
      }

   }
}
