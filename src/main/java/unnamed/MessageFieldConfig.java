/*
 * Holds one shared FieldSizeCalculator, built at class load from the STRING key type, the MESSAGE
 * value type and a new FieldType2 default.
 */
package unnamed;

public abstract class MessageFieldConfig {

   public static final FieldSizeCalculator DEFAULT_CONFIG;

   static {
      StringFieldInfo keyType = FieldType4.STRING;
      MessageFieldInfo valueType = FieldType4.MESSAGE;
      FieldType2 defaultValue = FieldType2.create();
      DEFAULT_CONFIG = new FieldSizeCalculator(keyType, valueType, defaultValue);
   }
}
