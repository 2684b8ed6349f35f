/*
 * Click callback for a text editor screen whose action depends on clickType: 0 navigates back, and
 * any other value starts a save. A save starts only when there are unsaved changes and no save is
 * already running. It sets the saving flag, refreshes the save button and launches a
 * TextEditorSaveTask in the activity's lifecycle scope.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwnerKt;

import android.view.View;

import app.welrizo.v1.ui.clips.edit.TextEditorActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextEditorClickHandler implements Function1 {
   public final byte clickType;
   public final TextEditorActivity activity;

   public TextEditorClickHandler(TextEditorActivity activity, byte clickType) {
      this.clickType = clickType;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p) {
      byte type = this.clickType;
      Unit unit = Unit.INSTANCE;
      View view = (View) p;
      switch (type) {
         case 0: {
            TextEditorCompanion companion = TextEditorActivity.companion;
            // Fails fast with NullPointerException if the clicked view is null.
            view.getClass();
            this.activity.onBack();
            return unit;
         }
         default: {
            TextEditorCompanion companion = TextEditorActivity.companion;
            view.getClass();
            TextEditorActivity activity = this.activity;
            // The saving flag is set before launching, so repeated taps do not start a second
            // save; nothing in this handler clears it.
            if (activity.hasUnsavedChanges() && !activity.saving) {
               activity.saving = true;
               activity.updateSaveButton();
               // Title, body and initial text are captured at click time, so edits made while the
               // save runs are not part of this save.
               String title = activity.getBinding().titleInput.getText().toString();
               String text = activity.getBinding().bodyInput.getText().toString();
               String initial = (String) activity.initialText$delegate.getValue();
               EditSource source = activity.originalState;
               CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, null, new TextEditorSaveTask(initial, source, activity, title, text, null), 3);
            }
            return unit;
         }
      }
   }
}
