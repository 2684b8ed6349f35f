/*
 * Encodes CloudPrunePlan as a list of id strings followed by the confirm flag, using the
 * string-sequence and boolean converters. allocationSize adds the two sizes, write emits the ids
 * and then confirm, and read takes them back in that same order to build the plan.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeCloudPrunePlan
  implements FfiConverterRustBuffer<CloudPrunePlan> {

  public static final FfiConverterTypeCloudPrunePlan INSTANCE = new FfiConverterTypeCloudPrunePlan();

  private FfiConverterTypeCloudPrunePlan() {}

  @Override
  public long allocationSize_I7RO_PI(final CloudPrunePlan value) {
    return (
      FfiConverterSequenceString.INSTANCE.allocationSize_I7RO_PI(value.getIds()) +
      FfiConverterBoolean.INSTANCE.allocationSize_I7RO_PI_2(value.getConfirm())
    );
  }

  @Override
  public CloudPrunePlan read(final ByteBuffer buf) {
    return new CloudPrunePlan(
      FfiConverterSequenceString.INSTANCE.read(buf),
      FfiConverterBoolean.INSTANCE.read(buf)
    );
  }

  @Override
  public void write(final CloudPrunePlan value, final ByteBuffer buf) {
    FfiConverterSequenceString.INSTANCE.write(value.getIds(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getConfirm(), buf);
  }
}
