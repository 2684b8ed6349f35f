/*
 * Converts the MaintenanceOutcome variants Gc, Retention and Vacuum to a 4-byte int tag of 1, 2 or
 * 3, followed by the variant's report encoded by that report's own converter. read picks the
 * variant from the tag, allocationSize_I7RO_PI adds 4 bytes to the report's size, and write emits
 * the tag and then the report. The three methods must use the same tag numbers.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeMaintenanceOutcome implements FfiConverterRustBuffer<MaintenanceOutcome> {
  public static final FfiConverterTypeMaintenanceOutcome INSTANCE = new FfiConverterTypeMaintenanceOutcome();

  private FfiConverterTypeMaintenanceOutcome() {
  }

  @Override
  public MaintenanceOutcome read(ByteBuffer buf) {
    // The tag is read first, which leaves the buffer positioned at the report body that the chosen
    // case expects.
    switch (buf.getInt()) {
      case 1: return new MaintenanceOutcome.Gc(FfiConverterTypeGcReport.INSTANCE.read(buf));
      case 2: return new MaintenanceOutcome.Retention(FfiConverterTypeRetentionReport.INSTANCE.read(buf));
      case 3: return new MaintenanceOutcome.Vacuum(FfiConverterTypeVacuumReport.INSTANCE.read(buf));
      // A tag outside 1 to 3 goes to Failures.fail, and the null return is reached only if that
      // call returns.
      default:
        Failures.fail("invalid enum value, something is very wrong!!");
        return null;
    }
  }

  @Override
  public long allocationSize_I7RO_PI(MaintenanceOutcome value) {
    return switch (value) {
      case MaintenanceOutcome.Gc v -> {
        var size = 4L;
        yield size + FfiConverterTypeGcReport.INSTANCE.allocationSize_I7RO_PI(v.getInner());
      }
      case MaintenanceOutcome.Retention v -> {
        var size = 4L;
        yield size + FfiConverterTypeRetentionReport.INSTANCE.allocationSize_I7RO_PI(v.getInner());
      }
      case MaintenanceOutcome.Vacuum v -> {
        var size = 4L;
        yield size + FfiConverterTypeVacuumReport.INSTANCE.allocationSize_I7RO_PI(v.getInner());
      }
      default -> {
        Unreachable.raise();
        yield 0L;
      }
    };
  }

  @Override
  public void write(MaintenanceOutcome value, ByteBuffer buf) {
    if (value instanceof MaintenanceOutcome.Gc v) {
      buf.putInt(1);
      FfiConverterTypeGcReport.INSTANCE.write(v.getInner(), buf);
      return;
    }
    if (value instanceof MaintenanceOutcome.Retention v) {
      buf.putInt(2);
      FfiConverterTypeRetentionReport.INSTANCE.write(v.getInner(), buf);
      return;
    }
    if (value instanceof MaintenanceOutcome.Vacuum v) {
      buf.putInt(3);
      FfiConverterTypeVacuumReport.INSTANCE.write(v.getInner(), buf);
      return;
    }
    Unreachable.raise();
  }
}
