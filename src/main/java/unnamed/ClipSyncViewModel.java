/*
 * Keeps screen state and one-off events in LiveValue holders and hands sync work to a
 * MultiServiceHolder bound to the view model scope. launchSync increments the helper's
 * AtomicInteger and starts a SuspendActionTask tagged with the new generation. updateClips takes a
 * generation and a list of rows, builds a key-to-app map from rows that have an icon app, and
 * dispatches that map with the generation.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import android.content.Context;

import app.welrizo.clipboard.ClipApp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public final class ClipSyncViewModel extends EmptyDm6Subclass {
   public final MultiServiceHolder helper;
   public final LiveValue events;
   public final LiveValue eventsView;
   public boolean pendingFlag;
   public final LiveValue state;
   public final LiveValue stateView;

   public ClipSyncViewModel() {
      // state and stateView refer to the same holder, and events and eventsView do too.
      LiveValue initialState = new LiveValue(new DataManagerOverviewState(null, 0L, 0L, null, 0, 127));
      this.state = initialState;
      this.stateView = initialState;
      LiveValue eventValue = new LiveValue();
      this.events = eventValue;
      this.eventsView = eventValue;
      this.helper = new MultiServiceHolder(ViewModelKt.getViewModelScope(this));
   }

   public final void updateClips(int generation, List rows) {
      ArrayList pairs = new ArrayList<>();

      // Rows whose iconApp is null are dropped, so only rows with an app reach the map.
      for (BucketRow row : (List<BucketRow>) rows) {
         ClipApp app = row.iconApp;
         Pair2 pair;
         if (app != null) {
            pair = new Pair2(row.key, app);
         } else {
            pair = null;
         }

         if (pair != null) {
            pairs.add(pair);
         }
      }

      Map appsByKey = MapUtils.toMap(pairs);
      // An empty map skips dispatch, so no callback runs when no row has an app.
      if (!appsByKey.isEmpty()) {
         ActionLambda callback = new ActionLambda(this, (byte)9);
         this.helper.dispatchEvents(generation, appsByKey, callback);
      }

   }

   public final void launchSync(Context context, DataDimension dimension) {
      dimension.getClass();
      // Treats helper.extra as an AtomicInteger. Each launch takes the next value, for example 4
      // and then 5, so later launches carry higher generations.
      AtomicInteger counter = (AtomicInteger)this.helper.extra;
      int generation = counter.incrementAndGet();
      CoroutineLauncher.launch(ViewModelKt.getViewModelScope(this), null, null, new SuspendActionTask(this, dimension, context, generation, null, (byte)1), 3);
   }
}
