/*
 * Supplies a saved-state Bundle in one of two modes. Kind 0 calls save on a binding host and
 * returns a new Bundle. Kind 1 registers itself with its owner as the
 * "androidx.savedstate.Restarter" provider and saves its set of class names under
 * "classes_to_restore".
 */
package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public final class StateSaver implements SavedStateProvider {
   public final byte kind;
   public final Object state;

   public StateSaver(BindingHost binder) {
      this.kind = (byte)0;
      this.state = binder;
   }

   public StateSaver(TaggedHolder owner) {
      this.kind = (byte)1;
      // A LinkedHashSet keeps names in insertion order and drops duplicates, so each class appears
      // once in the saved list.
      this.state = new LinkedHashSet();
      owner.registerStateProvider("androidx.savedstate.Restarter", this);
   }

   @Override
   public final Bundle saveState() {
      byte kind = this.kind;
      Object state = this.state;
      switch (kind) {
         case 0: {
            Bundle bundle = new Bundle();
            ((BindingHost)state).save();
            return bundle;
         }
         default: {
            Bundle bundle = BundleFactory.create(Arrays.copyOf(new ValuePair[0], 0));
            List<String> current = CollectionUtils.toList((LinkedHashSet)state);
            // putStringArrayList needs an ArrayList, so any other list type is copied into one.
            ArrayList<String> list = current instanceof ArrayList ? (ArrayList<String>)current : new ArrayList<String>(current);
            bundle.putStringArrayList("classes_to_restore", list);
            return bundle;
         }
      }
   }
}
