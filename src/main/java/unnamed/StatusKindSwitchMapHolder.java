/*
 * Table from StatusKind ordinals to switch case numbers. Ordinals 1 to 4 map to themselves and
 * ordinal 0 maps to 5, so each ordinal from 0 to 4 gets a non-zero case.
 */
package unnamed;

public abstract class StatusKindSwitchMapHolder {
   public static final int[] $SwitchMap$unnamed$StatusKind;

   static {
      int[] mapping = new int[StatusKind.values().length];
      try {
         mapping[1] = 1;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[2] = 2;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[3] = 3;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[4] = 4;
      } catch (NoSuchFieldError ignored) {
      }
      try {
         mapping[0] = 5;
      } catch (NoSuchFieldError ignored) {
      }
      $SwitchMap$unnamed$StatusKind = mapping;
   }
}
