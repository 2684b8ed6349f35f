/*
 * A Function1 callback whose behaviour is chosen by typeId. Value 0 opens a word picker dialog for
 * the clip. Value 1 launches a coroutine in the activity's lifecycle scope with the received text.
 * Any other value opens a plugin run dialog with entry CLIP_DETAIL. The two-argument constructor
 * always sets typeId to 1.
 */
package unnamed;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwnerKt;

import android.os.Bundle;
import android.view.View;

import app.welrizo.v1.ui.clips.ClipDetailActivity;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ClipDetailClickHandler2 implements Function1 {
   public final byte typeId;
   public final ClipDetailActivity activity;
   public final String clipId;

   public ClipDetailClickHandler2(String clipId, ClipDetailActivity activity, byte typeId) {
      this.typeId = typeId;
      this.clipId = clipId;
      this.activity = activity;
   }

   public ClipDetailClickHandler2(ClipDetailActivity activity, String clipId) {
      this.typeId = 1;
      this.activity = activity;
      this.clipId = clipId;
   }

   @Override
   public final Object invoke(Object arg) {
      byte type = this.typeId;
      BindingHost host = this.activity;
      String id = this.clipId;
      Unit unit = Unit.INSTANCE;

      // The argument type depends on the branch: a View for case 0 and for the default case, and a
      // String for case 1. Passing any other type throws ClassCastException at the cast.
      switch (type) {
         case 0: {
            View view = (View)arg;
            TypedAdapter companion = ClipDetailActivity.companion;
            // Dereferences the argument, so a null View throws NullPointerException before any
            // dialog work.
            view.getClass();
            // A null clipId skips the dialog but still returns Unit, so the click does nothing
            // visible.
            if (id != null) {
               WordPickerDialog picker = new WordPickerDialog();
               Bundle args = new Bundle();
               args.putString("clip_id", id);
               picker.setArguments(args);
               picker.show(host.getSupportFragmentManager(), "word_picker");
            }

            return unit;
         }
         case 1: {
            String text = (String)arg;
            TypedAdapter companion = ClipDetailActivity.companion;
            text.getClass();
            ClipDetailActivity target = this.activity;
            // Runs in the activity's lifecycleScope, so the coroutine is cancelled when the
            // activity is destroyed. It receives the clip id, the text and the activity.
            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(target), null, null, new ClipActionCoroutine2(this.clipId, text, target, null, (byte)14), 3);
            return unit;
         }
         default: {
            View view = (View)arg;
            TypedAdapter companion = ClipDetailActivity.companion;
            view.getClass();
            if (id != null) {
               FragmentManager manager = host.getSupportFragmentManager();
               PluginRunDialog dialog = new PluginRunDialog();
               // Both values travel in the fragment arguments, and the dialog is shown under the
               // tag plugin_run.
               dialog.setArguments(BundleKt.bundleOf(new Pair("clip_id", id), new Pair("entry", "CLIP_DETAIL")));
               dialog.show(manager, "plugin_run");
            }

            return unit;
         }
      }
   }
}
