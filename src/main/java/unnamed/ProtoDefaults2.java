package unnamed;

/**
 * Shared default built from a string key type and a message value type.
 */
public abstract class ProtoDefaults2 {

  public static final ComponentBundle DEFAULT_FIELD_INFO;


  static {
      FieldType type = FieldType.STRING;
      FieldType type2 = FieldType.MESSAGE;
      // Built once at class load and shared by every user of this default.
      DEFAULT_FIELD_INFO = new ComponentBundle(type, "", type2, FieldInfoFactory.create());
  }
}
