/*
 * Builds a lookup table for switch statements over ClipFilterAction that maps each constant's
 * ordinal to a case number starting at 1. Each store sits in its own NoSuchFieldError guard, so a
 * missing constant only leaves its slot at 0.
 */
package unnamed;

import app.welrizo.sdk.ClipFilterAction;

public abstract class ClipFilterActionSwitchMap {
   /**
    * KEEP maps to 1, KEEP_LOCAL to 2 and DROP to 3; any other ordinal reads 0.
    */
   public static final int[] $SwitchMap$app$welrizo$sdk$ClipFilterAction;

   static {
      int[] actions = new int[ClipFilterAction.values().length];
      try {
         actions[ClipFilterAction.KEEP.ordinal()] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         actions[ClipFilterAction.KEEP_LOCAL.ordinal()] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         actions[ClipFilterAction.DROP.ordinal()] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$app$welrizo$sdk$ClipFilterAction = actions;
      int[] results = new int[CodeKind.values().length];
      try {
         results[0] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         results[1] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         results[2] = 3;
      } catch (NoSuchFieldError ignored) {
      }
   }
}
