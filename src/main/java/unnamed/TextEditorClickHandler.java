package unnamed;

import android.view.View;

import app.welrizo.v1.ui.clips.edit.TextEditorActivity;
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
      UnitResult unit = UnitResult.INSTANCE;
      View view = (View) p;
      switch (type) {
         case 0: {
            Companion companion = TextEditorActivity.companion;
            view.getClass();
            this.activity.navigateBack();
            return unit;
         }
         default: {
            Companion companion = TextEditorActivity.companion;
            view.getClass();
            TextEditorActivity activity = this.activity;
            if (activity.hasUnsavedChanges() && !activity.saving) {
               activity.saving = true;
               activity.updateSaveButton();
               String title = activity.getBinding7().titleInput.getText().toString();
               String text = activity.getBinding7().textInput.getText().toString();
               String initial = (String) activity.initialText.getValue();
               EditSource source = activity.originalState;
               CoroutineLauncher.launch(SharedScopeProvider.resolveSharedScope(activity), null, null, new ContinuationTask(initial, source, activity, title, text, null), 3);
            }
            return unit;
         }
      }
   }
}
