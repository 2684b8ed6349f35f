/*
 * Runs one of two actions when a watched view attaches to a window, chosen by the constructor.
 * Kind 0 makes sure a fragment holder is attached, then starts a transition on the parent of its
 * args view. Kind 1 inserts a child view at index 0 of a group. Fields payload and host hold
 * different types for each kind and are cast back inside the callbacks.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
   public final byte kind;
   public final Object payload;
   public final Object host;

   public AttachStateListener(TransitionHolder transition, FragmentHolder fragment) {
      this.kind = 0;
      this.payload = transition;
      this.host = fragment;
   }

   public AttachStateListener(ViewGroup group, ChildView child) {
      this.kind = 1;
      this.host = group;
      this.payload = child;
   }

   private final void attachHelper(View view) {
   }

   @Override
   public final void onViewAttachedToWindow(View v) {
      byte kind = this.kind;
      Object payload = this.payload;
      Object host = this.host;
      // For kind 0 the host is the fragment holder and the payload is the transition holder. For
      // kind 1 the host is the group and the payload is the child.
      switch (kind) {
         case 0:
            FragmentHolder fragment = (FragmentHolder)host;
            ArgsProvider args = fragment.args;
            fragment.ensureAttached();
            TransitionHelper.beginTransition((ViewGroup)args.view.getParent(), ((TransitionHolder)payload).transition).start();
            break;
         default:
            ((ViewGroup)host).addView((ChildView)payload, 0);
            // Unregistering here means the child is inserted once, on the first attach or detach
            // event, whichever comes first.
            v.removeOnAttachStateChangeListener(this);
      }
   }

   @Override
   public final void onViewDetachedFromWindow(View v) {
      switch (this.kind) {
         case 0:
            break;
         default:
            ((ViewGroup)this.host).addView((ChildView)this.payload, 0);
            v.removeOnAttachStateChangeListener(this);
      }
   }
}
