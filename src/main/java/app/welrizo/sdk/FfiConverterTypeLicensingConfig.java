/*
 * Encodes LicensingConfig as a boolean debug flag followed by a string email, and decodes it in
 * the same order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicensingConfig implements FfiConverterRustBuffer<LicensingConfig> {
  public static final FfiConverterTypeLicensingConfig INSTANCE = new FfiConverterTypeLicensingConfig();

  private FfiConverterTypeLicensingConfig() {
  };

  @Override
  public long allocationSize(LicensingConfig value) {
    return 0L + FfiConverterBoolean.INSTANCE.allocationSize(value.getDebug())
        + FfiConverterString.INSTANCE.allocationSize(value.getEmail());
  }

  @Override
  public LicensingConfig read(ByteBuffer buffer) {
    // The boolean is read first because write puts it first. Reading the string first would treat
    // the flag's bytes as the start of the string encoding.
    return new LicensingConfig(
        FfiConverterBoolean.INSTANCE.read(buffer),
        FfiConverterString.INSTANCE.read(buffer));
  }

  @Override
  public void write(LicensingConfig value, ByteBuffer buf) {
    FfiConverterBoolean.INSTANCE.write(value.getDebug(), buf);
    FfiConverterString.INSTANCE.write(value.getEmail(), buf);
  }
}
