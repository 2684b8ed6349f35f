/*
 * Table from ModeKind ordinals to switch case numbers: ordinal 2 maps to 1, ordinal 3 maps to 2,
 * and every other ordinal stays 0.
 */
package unnamed;

public abstract class ModeKindSwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$ModeKind;

   static {
      int[] mapping = new int[ModeKind.values().length];
      try {
         mapping[2] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[3] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$ModeKind = mapping;
   }
}
