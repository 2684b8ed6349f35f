/*
 * Encodes a ProviderCheck into a ByteBuffer and decodes it back, field by field: two booleans, a
 * list of strings, an optional unsigned long and four optional strings, interleaved in a fixed
 * order. read, allocationSize_I7RO_PI and write each list the fields in that same order. The bytes
 * carry no field tags, so any change to one method must be made in the other two.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProviderCheck implements FfiConverterRustBuffer<ProviderCheck> {
  public static final FfiConverterTypeProviderCheck INSTANCE = new FfiConverterTypeProviderCheck();

  private FfiConverterTypeProviderCheck() {}

  @Override
  public ProviderCheck read(ByteBuffer buf) {
    // The buffer position moves forward with each nested read, so the arguments must stay in this
    // order. The ninth argument is passed as null and takes no bytes.
    return new ProviderCheck(
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      FfiConverterOptionalString.INSTANCE.read(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ProviderCheck value) {
    // Adds up the size of each field, including the variable-length string list and the optional
    // strings, so the buffer can be sized before write runs.
    return (
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getPassed()) +
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getModels()) +
      FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getMillis_6VbMDqA()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getCode()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getMessage()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getKnown()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getHint()) +
      FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(value.getField())
    );
  }

  @Override
  public void write(ProviderCheck value, ByteBuffer buf) {
        FfiConverterBoolean.INSTANCE.write(value.getPassed(), buf);
        FfiConverterSequenceString.INSTANCE.write(value.getModels(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getMillis_6VbMDqA(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getCode(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getMessage(), buf);
        FfiConverterBoolean.INSTANCE.write(value.getKnown(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getHint(), buf);
        FfiConverterOptionalString.INSTANCE.write(value.getField(), buf);
  }
}
