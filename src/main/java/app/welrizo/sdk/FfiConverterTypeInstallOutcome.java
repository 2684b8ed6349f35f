/*
 * Writes InstallOutcome as four fields in a fixed order, id, name, loaded and approval, and reads
 * them back in that same order into a new instance.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeInstallOutcome implements FfiConverterRustBuffer<InstallOutcome> {
  public static final FfiConverterTypeInstallOutcome INSTANCE = new FfiConverterTypeInstallOutcome();

  private FfiConverterTypeInstallOutcome() {}

  @Override
  public long allocationSize_I7RO_PI(InstallOutcome value) {
    // The size is the sum over the fields; the boolean is sized by FfiConverterBoolean's
    // allocationSize_I7RO_PI_2 and the approval by FfiConverterTypeApproval.
    return FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getId())
      + FfiConverterString.INSTANCE.allocationSize_I7RO_PI(value.getName())
      + FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getLoaded())
      + FfiConverterTypeApproval.INSTANCE.allocationSize_I7RO_PI(value.getApproval());
  }

  @Override
  public void write(InstallOutcome value, ByteBuffer buf) {
    // This write order must match the size terms above and the reads below, since nothing in the
    // bytes marks where one field ends.
    FfiConverterString.INSTANCE.write(value.getId(), buf);
    FfiConverterString.INSTANCE.write(value.getName(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getLoaded(), buf);
    FfiConverterTypeApproval.INSTANCE.write(value.getApproval(), buf);
  }

  @Override
  public InstallOutcome read(ByteBuffer buf) {
    // Arguments are read left to right, so id is consumed before name.
    return new InstallOutcome(
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf),
      FfiConverterTypeApproval.INSTANCE.read(buf)
    );
  }
}
