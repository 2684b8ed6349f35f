/*
 * Serializes a VacuumReport as two ULong values, before bytes then after bytes, with a size equal
 * to the sum of both encoded sizes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeVacuumReport implements FfiConverterRustBuffer<VacuumReport> {
  public static final FfiConverterTypeVacuumReport INSTANCE = new FfiConverterTypeVacuumReport();

  private FfiConverterTypeVacuumReport() {}

  @Override
  public long allocationSize_I7RO_PI(VacuumReport value) {
    return (
        FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBeforeBytes_s_VKNKU())
      + FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(
        value.getAfterBytes_s_VKNKU()
      )
    );
  }

  @Override
  public VacuumReport read(ByteBuffer buf) {
    // Both fields use the same converter, so only their order tells them apart. Changing the order
    // in read or write alone would exchange before and after without any error.
    return new VacuumReport(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public void write(VacuumReport value, ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBeforeBytes_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAfterBytes_s_VKNKU(), buf);
  }
}
