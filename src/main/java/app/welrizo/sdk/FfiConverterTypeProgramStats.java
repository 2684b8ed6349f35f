/*
 * Serializes a ProgramStats record to and from a ByteBuffer as a fixed sequence of fields: eight
 * unsigned-long counters, with one optional unsigned long in fourth position. read,
 * allocationSize_I7RO_PI and write must walk the fields in the same order, because nothing in the
 * bytes marks where a field starts. Each read advances the buffer position for the next one. The
 * private constructor leaves the shared INSTANCE as the only object.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeProgramStats implements FfiConverterRustBuffer<ProgramStats> {
  public static final FfiConverterTypeProgramStats INSTANCE = new FfiConverterTypeProgramStats();

  private FfiConverterTypeProgramStats() {}

  @Override
  public ProgramStats read(ByteBuffer buf) {
    // Arguments are consumed from the buffer in constructor order, so swapping two lines here
    // without swapping them in write would hand each field its neighbour's value. The last
    // argument is passed as null and occupies no bytes.
    return new ProgramStats(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterOptionalULong.INSTANCE.read(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public long allocationSize_I7RO_PI(ProgramStats value) {
    // Sums the byte size of each field as its own converter reports it, in the same order write
    // emits them, so a buffer of this size holds the whole record. The optional field is sized by
    // its own converter rather than as a fixed width.
    return (
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getRegistered_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getLoaded_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getLoadedBytes_s_VKNKU()) +
      FfiConverterOptionalULong.INSTANCE.allocationSize_I7RO_PI(value.getBudget_6VbMDqA()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCacheLoads_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getCompiledLoads_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFailedLoads_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getBudgetEvictions_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getTrimEvictions_s_VKNKU())
    );
  }

  @Override
  public void write(ProgramStats value, ByteBuffer buf) {
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getRegistered_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLoaded_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getLoadedBytes_s_VKNKU(), buf);
        FfiConverterOptionalULong.INSTANCE.write(value.getBudget_6VbMDqA(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCacheLoads_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getCompiledLoads_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFailedLoads_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getBudgetEvictions_s_VKNKU(), buf);
        FfiConverterULong.INSTANCE.write_4PLdz1A(value.getTrimEvictions_s_VKNKU(), buf);
  }
}
