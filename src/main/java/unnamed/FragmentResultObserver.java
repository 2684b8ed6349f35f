/*
 * Lifecycle observer that hands the stored fragment result under the key collection_marker_emoji
 * to its listener when the owner reaches ON_START, then deletes it so it is delivered once. On
 * ON_DESTROY it unregisters itself and drops the key from the manager's pending map, so it stops
 * receiving events once the owner is gone.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Map;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.Lifecycle;

public final class FragmentResultObserver implements LifecycleStateObserver {
   public final FragmentManagerHolder fragmentManager;
   public final ItemMatcher listener;
   public final LifecycleRegistry lifecycle;

   public FragmentResultObserver(final FragmentManagerHolder fragmentManager, final ItemMatcher listener, final LifecycleRegistry lifecycle) {
      this.fragmentManager = fragmentManager;
      this.listener = listener;
      this.lifecycle = lifecycle;
   }

   @Override
   public final void onStateChanged(final LifecycleOwner lifecycleOwner, final Lifecycle.Event lifecycleEvent) {
      final FragmentManagerBase manager = this.fragmentManager;
      final Map results = manager.results;
      if (lifecycleEvent == Lifecycle.Event.ON_START) {
         final Bundle bundle = (Bundle) results.get("collection_marker_emoji");
         if (bundle != null) {
            this.listener.onFragmentResult(bundle, "collection_marker_emoji");
            results.remove("collection_marker_emoji");
            // Level 2 is Log.VERBOSE, so the message appears only when verbose logging is enabled
            // for the manager.
            if (FragmentManagerBase.isLoggable(2)) {
               Log.v("FragmentManager", "Clearing fragment result with key collection_marker_emoji");
            }
         }
      }

      if (lifecycleEvent == Lifecycle.Event.ON_DESTROY) {
         this.lifecycle.removeObserver(this);
         manager.pending.remove("collection_marker_emoji");
      }
   }
}
