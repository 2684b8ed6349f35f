/*
 * Setting whose value is a double: parseValue turns stored text into a Double, applyValue keeps it
 * in a volatile field so other threads see the latest value, and currentValue returns it boxed.
 */
package unnamed;

public final class DoubleSetting extends AbstractSetting {
   public volatile double value;

   public DoubleSetting(String id, SettingsRegistry definition) {
      super(id, definition);
   }

   @Override
   public final void applyValue(Object value) {
      this.value = (Double)value;
   }

   @Override
   public final Object parseValue(String value) {
      // Text that is not a number makes Double.parseDouble throw NumberFormatException, and null
      // text throws NullPointerException.
      return Double.parseDouble(value);
   }

   @Override
   public final Object currentValue() {
      return this.value;
   }

   @Override
   public final Object castValue(Object value) {
      return (Double)value;
   }
}
