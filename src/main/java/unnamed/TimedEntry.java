/*
 * Pairs a key with the time since boot at creation, from SystemClock.elapsedRealtime, which
 * wall-clock changes do not affect.
 */
package unnamed;

import android.os.SystemClock;

public final class TimedEntry {
   public final String key;
   public final long timestampMillis;

   public TimedEntry(ClientService animeApiService, String animeApiClient) {
      this.key = animeApiClient;
      ((AppHelper) animeApiService.getAppHelper()).getClass();
      this.timestampMillis = SystemClock.elapsedRealtime();
   }
}
