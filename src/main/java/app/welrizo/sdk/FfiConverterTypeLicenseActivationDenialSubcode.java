/*
 * Maps each LicenseActivationDenialSubcode constant to a 4-byte int code equal to its ordinal plus
 * one, and back again; a buffer holding 3 is read as values()[2], the third constant.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import androidx.annotation.NonNull;

import java.nio.ByteBuffer;


public final class FfiConverterTypeLicenseActivationDenialSubcode implements FfiConverterRustBuffer<LicenseActivationDenialSubcode> {
  public static final FfiConverterTypeLicenseActivationDenialSubcode INSTANCE = new FfiConverterTypeLicenseActivationDenialSubcode();

  private FfiConverterTypeLicenseActivationDenialSubcode() {}

  @Override
  public LicenseActivationDenialSubcode read(@NonNull ByteBuffer buf) {
    try {
      // An out-of-range code is passed to Failures.fail together with the index exception; if that
      // call returns, read yields null instead of a constant.
      return LicenseActivationDenialSubcode.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }

  @Override
  public long allocationSize(@NonNull LicenseActivationDenialSubcode value) {
    return 4L;
  }

  @Override
  public void write(@NonNull LicenseActivationDenialSubcode value, @NonNull ByteBuffer buf) {
    // This plus one must stay paired with the minus one in read.
    buf.putInt(value.ordinal() + 1);
  }
}
