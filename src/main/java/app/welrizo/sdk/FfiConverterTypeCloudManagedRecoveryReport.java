/*
 * Encodes CloudManagedRecoveryReport as five unsigned 64-bit counters (eligible, attempted,
 * uploaded, deferred and failed), in that order. Every field goes through FfiConverterULong, so
 * the size is the sum of five ULong sizes, and read pulls five values by position before building
 * the record.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudManagedRecoveryReport
  implements FfiConverterRustBuffer<CloudManagedRecoveryReport> {

  public static final FfiConverterTypeCloudManagedRecoveryReport INSTANCE = new FfiConverterTypeCloudManagedRecoveryReport();

  private FfiConverterTypeCloudManagedRecoveryReport() {}

  @Override
  public long allocationSize_I7RO_PI(final CloudManagedRecoveryReport value) {
    return (
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getEligible_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getAttempted_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getUploaded_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getDeferred_s_VKNKU()) +
      FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(value.getFailed_s_VKNKU())
    );
  }

  @Override
  public CloudManagedRecoveryReport read(final ByteBuffer buf) {
    // Java evaluates the arguments left to right, which keeps each value read from the buffer
    // matched to the right constructor parameter.
    return new CloudManagedRecoveryReport(
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
      null
    );
  }

  @Override
  public void write(final CloudManagedRecoveryReport value, final ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getEligible_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getAttempted_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getUploaded_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getDeferred_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write_4PLdz1A(value.getFailed_s_VKNKU(), buf);
  }
}
