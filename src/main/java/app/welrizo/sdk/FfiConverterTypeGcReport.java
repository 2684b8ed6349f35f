/*
 * Converts a GcReport to and from a byte buffer as four unsigned 64-bit counters, then a sequence
 * of strings, then a boolean, written and read in that order.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeGcReport
    implements FfiConverterRustBuffer<GcReport> {
  public static final FfiConverterTypeGcReport INSTANCE = new FfiConverterTypeGcReport();

  private FfiConverterTypeGcReport() {
  }

  @Override
  public long allocationSize(GcReport value) {
    // The total is the four counters' sizes plus the size of the string sequence, which grows with
    // its contents, plus the boolean.
    return (((((((FfiConverterULong.INSTANCE.allocationSize(value.getReclaimedBytes_s_VKNKU()) + FfiConverterULong.INSTANCE.allocationSize(value.getReclaimedCount_s_VKNKU())) + FfiConverterULong.INSTANCE.allocationSize(value.getSkippedInGrace_s_VKNKU())) + FfiConverterULong.INSTANCE.allocationSize(value.getDanglingRows_s_VKNKU())) + FfiConverterSequenceString.INSTANCE.allocationSize(value.getDanglingSamples())) + FfiConverterBoolean.INSTANCE.allocationSize(value.getDryRun()))));
  }

  @Override
  public void write(GcReport value, ByteBuffer buf) {
    FfiConverterULong.INSTANCE.write(value.getReclaimedBytes_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getReclaimedCount_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getSkippedInGrace_s_VKNKU(), buf);
    FfiConverterULong.INSTANCE.write(value.getDanglingRows_s_VKNKU(), buf);
    FfiConverterSequenceString.INSTANCE.write(value.getDanglingSamples(), buf);
    FfiConverterBoolean.INSTANCE.write(value.getDryRun(), buf);
  }

  @Override
  public GcReport read(ByteBuffer buf) {
    // Constructor arguments are evaluated left to right, so the four readLong calls fill the
    // counters in the order write emitted them; the final null is supplied here rather than read
    // from the buffer.
    return new GcReport(FfiConverterULong.INSTANCE.readLong(buf), FfiConverterULong.INSTANCE.readLong(buf), FfiConverterULong.INSTANCE.readLong(buf), FfiConverterULong.INSTANCE.readLong(buf), FfiConverterSequenceString.INSTANCE.read(buf), FfiConverterBoolean.INSTANCE.read(buf), null);
  }
}
