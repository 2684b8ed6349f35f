/*
 * Converts IntegrityIssueKind constants to and from a 4-byte tag equal to the ordinal plus one.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeIntegrityIssueKind implements FfiConverterRustBuffer<IntegrityIssueKind> {
  public static final FfiConverterTypeIntegrityIssueKind INSTANCE = new FfiConverterTypeIntegrityIssueKind();

  private FfiConverterTypeIntegrityIssueKind() {}

  @Override
  public long allocationSize_I7RO_PI(IntegrityIssueKind value) {
    return 4L;
  }

  @Override
  public void write(IntegrityIssueKind value, ByteBuffer buf) {
    // A null value throws NullPointerException at ordinal() before anything is written to buf.
    buf.putInt(value.ordinal() + 1);
  }

  @Override
  public IntegrityIssueKind read(ByteBuffer buf) {
    try {
      // getInt advances the buffer by 4; any tag below 1 or above the constant count lands in the
      // catch and is passed to Failures.fail.
      return IntegrityIssueKind.values()[buf.getInt() - 1];
    } catch (IndexOutOfBoundsException e) {
      Failures.fail("invalid enum value, something is very wrong!!", e);
      return null;
    }
  }
}
