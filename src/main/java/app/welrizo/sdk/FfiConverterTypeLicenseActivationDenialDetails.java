/*
 * Serializes LicenseActivationDenialDetails by handing each of its four fields to that field's own
 * converter, in one fixed order: the denial subcode, the effective status, the sequence of reasons
 * and the capabilities. No field is encoded directly here, so the byte layout is just the four
 * nested encodings placed back to back.
 */
package app.welrizo.sdk;

import androidx.annotation.NonNull;

import java.nio.ByteBuffer;

public final class FfiConverterTypeLicenseActivationDenialDetails implements FfiConverterRustBuffer<LicenseActivationDenialDetails> {
  public static final FfiConverterTypeLicenseActivationDenialDetails INSTANCE = new FfiConverterTypeLicenseActivationDenialDetails();

  private FfiConverterTypeLicenseActivationDenialDetails() {}

  @Override
  public long allocationSize(@NonNull LicenseActivationDenialDetails value) {
    // The total is the sum of the four nested converters' sizes for this value. Adding or removing
    // a field means changing this sum together with read and write.
    return FfiConverterTypeLicenseActivationDenialSubcode.INSTANCE.allocationSize(value.getSubcode()) + FfiConverterTypeLicenseStatus.INSTANCE.allocationSize(value.getEffectiveStatus()) + FfiConverterSequenceTypeLicenseReason.INSTANCE.allocationSize(value.getReasons()) + FfiConverterTypeLicenseCapabilities.INSTANCE.allocationSize(value.getCapabilities());
  }

  @Override
  public LicenseActivationDenialDetails read(@NonNull ByteBuffer buf) {
    // Each nested read advances the shared buffer, so the argument order here must match the write
    // order below.
    return new LicenseActivationDenialDetails(
      FfiConverterTypeLicenseActivationDenialSubcode.INSTANCE.read(buf),
      FfiConverterTypeLicenseStatus.INSTANCE.read(buf),
      FfiConverterSequenceTypeLicenseReason.INSTANCE.read(buf),
      FfiConverterTypeLicenseCapabilities.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(@NonNull LicenseActivationDenialDetails value, @NonNull ByteBuffer buf) {
    FfiConverterTypeLicenseActivationDenialSubcode.INSTANCE.write(value.getSubcode(), buf);
    FfiConverterTypeLicenseStatus.INSTANCE.write(value.getEffectiveStatus(), buf);
    FfiConverterSequenceTypeLicenseReason.INSTANCE.write(value.getReasons(), buf);
    FfiConverterTypeLicenseCapabilities.INSTANCE.write(value.getCapabilities(), buf);
  }
}
