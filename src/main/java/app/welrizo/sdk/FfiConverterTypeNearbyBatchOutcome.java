/*
 * Converts the two NearbyBatchOutcome variants to a 4-byte int tag followed by their fields. Tag 1
 * carries the list of per-send outcomes for FannedOut, and tag 2 carries two unsigned longs for
 * DeferredBySize, actual bytes first and limit bytes second. read, the size method and write must
 * agree on these tags and field orders.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeNearbyBatchOutcome implements FfiConverterRustBuffer<NearbyBatchOutcome> {
  public static final FfiConverterTypeNearbyBatchOutcome INSTANCE = new FfiConverterTypeNearbyBatchOutcome();

  private FfiConverterTypeNearbyBatchOutcome() {
  }

  @Override
  public NearbyBatchOutcome read(ByteBuffer buf) {
    switch (buf.getInt()) {
      case 1: return new NearbyBatchOutcome.FannedOut(FfiConverterSequenceTypeNearbySendOutcome.INSTANCE.read(buf));
      // the trailing null is the constructor marker for the unsigned parameters
      case 2: return new NearbyBatchOutcome.DeferredBySize(
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf),
        FfiConverterULong.INSTANCE.read_I7RO_PI(buf), null);
      // Any other tag, such as 0 or 3, is handed to Failures.fail.
      default:
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(NearbyBatchOutcome value) {
    return switch (value) {
      case NearbyBatchOutcome.FannedOut v -> {
        var size = 4L;
        yield size + FfiConverterSequenceTypeNearbySendOutcome.INSTANCE.allocationSize_I7RO_PI(v.getOutcomes());
      }
      case NearbyBatchOutcome.DeferredBySize v -> {
        var size = 4L;
        // Each unsigned long is sized by FfiConverterULong, so DeferredBySize takes 4 bytes for
        // the tag plus the sizes of both values.
        size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(v.getActualBytes_s_VKNKU());
        size += FfiConverterULong.INSTANCE.allocationSize_PUiSbYQ(v.getLimitBytes_s_VKNKU());
        yield size;
      }
      default -> {
        Unreachable.raise();
        yield 0L;
      }
    };
  }

  @Override
  public void write(NearbyBatchOutcome value, ByteBuffer buf) {
    if (value instanceof NearbyBatchOutcome.FannedOut v) {
      buf.putInt(1);
      FfiConverterSequenceTypeNearbySendOutcome.INSTANCE.write(v.getOutcomes(), buf);
      return;
    }
    if (value instanceof NearbyBatchOutcome.DeferredBySize v) {
      buf.putInt(2);
      // The actual size is written before the limit, which matches the order of the two reads in
      // the tag-2 case.
      FfiConverterULong.INSTANCE.write_4PLdz1A(v.getActualBytes_s_VKNKU(), buf);
      FfiConverterULong.INSTANCE.write_4PLdz1A(v.getLimitBytes_s_VKNKU(), buf);
      return;
    }
    Unreachable.raise();
  }
}
