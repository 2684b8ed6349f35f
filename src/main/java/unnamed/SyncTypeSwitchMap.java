/*
 * Maps SyncType ordinals to switch case numbers: NEARBY to 1, CLOUD to 2, anything else to 0. Each
 * store is guarded, so a missing constant just leaves its slot at 0.
 */
package unnamed;

import app.welrizo.sdk.SyncType;

public abstract class SyncTypeSwitchMap {
   public static final int[] $SwitchMap$app$welrizo$sdk$SyncType;

   static {
      int[] map = new int[SyncType.values().length];
      try {
         map[SyncType.NEARBY.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         map[SyncType.CLOUD.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$app$welrizo$sdk$SyncType = map;
   }
}
