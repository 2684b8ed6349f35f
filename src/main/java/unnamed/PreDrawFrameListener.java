/*
 * One-shot pre-draw listener. On the first pre-draw it removes itself, then schedules the callback
 * to run once the frame is done. On Android Q and later this uses a frame-commit callback; on
 * earlier versions it uses the Choreographer's next frame.
 */
package unnamed;

import android.os.Build;
import android.view.Choreographer;
import android.view.View;
import android.view.ViewTreeObserver;

public final class PreDrawFrameListener implements ViewTreeObserver.OnPreDrawListener {
   public final View view;
   public final Action callback;

   public PreDrawFrameListener(View view, Action callback) {
      this.view = view;
      this.callback = callback;
   }

   @Override
   public final boolean onPreDraw() {
      View view = this.view;
      // Removing itself first makes the callback run only once, even if many pre-draw passes
      // follow.
      view.getViewTreeObserver().removeOnPreDrawListener(this);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
         view.getViewTreeObserver().registerFrameCommitCallback(new PageTaskRunnable(this.callback, (byte)26));
      } else {
         Choreographer.getInstance().postFrameCallback(new FrameCallbackAdapter(new PageTaskRunnable(this.callback, (byte)26), 1));
      }

      // Returning true lets the current draw go ahead.
      return true;
   }
}
