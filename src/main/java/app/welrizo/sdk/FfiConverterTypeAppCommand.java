/*
 * Encodes the AppCommand variants as a four-byte tag, 1 for OpenQuickInput through 5 for
 * CleanupHistory, followed by that variant's fields, and decodes them by switching on the tag.
 * allocationSize, write and read each repeat the same per-variant field list in the same order.
 * Adding a field or variant therefore means changing all three and keeping the tag numbers in step
 * between write and read. An AppCommand that matches none of the five variants reaches
 * Unreachable.noBranchMatched in allocationSize and write.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeAppCommand implements FfiConverterRustBuffer<AppCommand> {
  public static final FfiConverterTypeAppCommand INSTANCE = new FfiConverterTypeAppCommand();

  private FfiConverterTypeAppCommand() {}

  // Each variant is prefixed by a 4-byte tag
  @Override
  public long allocationSize(AppCommand value) {
        // Each branch is 4 for the tag plus the sizes of that variant's fields, in the order write
        // emits them.
        if (value instanceof AppCommand.OpenQuickInput input) {
            return 4 + FfiConverterTypeQuickInputMode.INSTANCE.allocationSize(input.getMode()) + FfiConverterOptionalString.INSTANCE.allocationSize(input.getFilter()) + FfiConverterOptionalTypeCollectionRef.INSTANCE.allocationSize(input.getCollection());
        } else if (value instanceof AppCommand.OpenClipHistory history) {
            return 4 + FfiConverterOptionalString.INSTANCE.allocationSize(history.getFilter()) + FfiConverterOptionalTypeCollectionRef.INSTANCE.allocationSize(history.getCollection());
        } else if (value instanceof AppCommand.CopyToClipboard clipboard) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(clipboard.getClipId()) + FfiConverterTypeClipboardFormat.INSTANCE.allocationSize(clipboard.getFormat());
        } else if (value instanceof AppCommand.QuickCopy copy) {
            return 4 + FfiConverterString.INSTANCE.allocationSize(copy.getClipId()) + FfiConverterTypeQuickCopyChannel.INSTANCE.allocationSize(copy.getChannel()) + FfiConverterString.INSTANCE.allocationSize(copy.getTo());
        } else if (value instanceof AppCommand.CleanupHistory cleanup) {
            // This sum covers the ten encoded CleanupHistory fields from mode to maxBytes, and
            // read rebuilds the value with a null final argument that takes no space here.
            return 4 + FfiConverterOptionalTypeCleanupMode.INSTANCE.allocationSize(cleanup.getMode()) + FfiConverterOptionalULong.INSTANCE.allocationSize(cleanup.getOlderThanDays_6VbMDqA()) + FfiConverterOptionalULong.INSTANCE.allocationSize(cleanup.getKeepLatest_6VbMDqA()) + FfiConverterSequenceString.INSTANCE.allocationSize(cleanup.getTypes()) + FfiConverterOptionalString.INSTANCE.allocationSize(cleanup.getSourceApp()) + FfiConverterBoolean.INSTANCE.allocationSize(cleanup.getSourceMissing()) + FfiConverterOptionalLong.INSTANCE.allocationSize(cleanup.getFromMs()) + FfiConverterOptionalLong.INSTANCE.allocationSize(cleanup.getBeforeMs()) + FfiConverterOptionalLong.INSTANCE.allocationSize(cleanup.getMinBytes()) + FfiConverterOptionalLong.INSTANCE.allocationSize(cleanup.getMaxBytes());
        } else {
                // This is reached only for an AppCommand subtype outside the five branches, and
                // the 0L after the call lets the method still return a long.
                Unreachable.noBranchMatched();
                return 0L;
        }
  }

  @Override
  public RustBuffer.ByValue lower(AppCommand value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(AppCommand value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public AppCommand lift(RustBuffer.ByValue value) {
    return FfiConverterRustBuffer.super.lift(value);
  }

  @Override
  public AppCommand liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
  }

    @Override
    public AppCommand read(ByteBuffer buf) {
        // The tag is consumed first, so each case starts at its variant's first field; for
        // example, tag 4 reads the clip id, the channel and then the to string in turn.
        switch (buf.getInt()) {
            case 1 -> {
                return new AppCommand.OpenQuickInput(
                        FfiConverterTypeQuickInputMode.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf),
                        FfiConverterOptionalTypeCollectionRef.INSTANCE.read(buf)
                );
            }
            case 2 -> {
                return new AppCommand.OpenClipHistory(
                        FfiConverterOptionalString.INSTANCE.read(buf),
                        FfiConverterOptionalTypeCollectionRef.INSTANCE.read(buf)
                );
            }
            case 3 -> {
                return new AppCommand.CopyToClipboard(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterTypeClipboardFormat.INSTANCE.read(buf)
                );
            }
            case 4 -> {
                return new AppCommand.QuickCopy(
                        FfiConverterString.INSTANCE.read(buf),
                        FfiConverterTypeQuickCopyChannel.INSTANCE.read(buf),
                        FfiConverterString.INSTANCE.read(buf)
                );
            }
            case 5 -> {
                // The ten fields are read in write's order, and null fills the last constructor
                // argument because that value is not in the buffer.
                return new AppCommand.CleanupHistory(
                        FfiConverterOptionalTypeCleanupMode.INSTANCE.read(buf),
                        FfiConverterOptionalULong.INSTANCE.read(buf),
                        FfiConverterOptionalULong.INSTANCE.read(buf),
                        FfiConverterSequenceString.INSTANCE.read(buf),
                        FfiConverterOptionalString.INSTANCE.read(buf),
                        FfiConverterBoolean.INSTANCE.read(buf),
                        FfiConverterOptionalLong.INSTANCE.read(buf),
                        FfiConverterOptionalLong.INSTANCE.read(buf),
                        FfiConverterOptionalLong.INSTANCE.read(buf),
                        FfiConverterOptionalLong.INSTANCE.read(buf),
                        null
                );
            }
            // Tags outside 1 to 5, including 0, reach this case, and null is returned after
            // Failures.error.
            default -> {
                Failures.error("invalid enum value, something is very wrong!!");
                return null;
            }
        }
    }

  @Override
  public void write(AppCommand value, ByteBuffer buf) {
        // Each branch puts its tag before the fields, and the tag numbers must match the cases in
        // read.
        if (value instanceof AppCommand.OpenQuickInput input) {
            buf.putInt(1);
        FfiConverterTypeQuickInputMode.INSTANCE.write(input.getMode(), buf);
        FfiConverterOptionalString.INSTANCE.write(input.getFilter(), buf);
        FfiConverterOptionalTypeCollectionRef.INSTANCE.write(input.getCollection(), buf);
        } else if (value instanceof AppCommand.OpenClipHistory history) {
            buf.putInt(2);
        FfiConverterOptionalString.INSTANCE.write(history.getFilter(), buf);
        FfiConverterOptionalTypeCollectionRef.INSTANCE.write(history.getCollection(), buf);
        } else if (value instanceof AppCommand.CopyToClipboard clipboard) {
            buf.putInt(3);
        FfiConverterString.INSTANCE.write(clipboard.getClipId(), buf);
        FfiConverterTypeClipboardFormat.INSTANCE.write(clipboard.getFormat(), buf);
        } else if (value instanceof AppCommand.QuickCopy copy) {
            // QuickCopy has a string on either side of the channel, so read must call
            // FfiConverterString, then the channel converter, then FfiConverterString again.
            buf.putInt(4);
        FfiConverterString.INSTANCE.write(copy.getClipId(), buf);
        FfiConverterTypeQuickCopyChannel.INSTANCE.write(copy.getChannel(), buf);
        FfiConverterString.INSTANCE.write(copy.getTo(), buf);
        } else if (value instanceof AppCommand.CleanupHistory cleanup) {
            buf.putInt(5);
        FfiConverterOptionalTypeCleanupMode.INSTANCE.write(cleanup.getMode(), buf);
        FfiConverterOptionalULong.INSTANCE.write(cleanup.getOlderThanDays_6VbMDqA(), buf);
        FfiConverterOptionalULong.INSTANCE.write(cleanup.getKeepLatest_6VbMDqA(), buf);
        FfiConverterSequenceString.INSTANCE.write(cleanup.getTypes(), buf);
        FfiConverterOptionalString.INSTANCE.write(cleanup.getSourceApp(), buf);
        FfiConverterBoolean.INSTANCE.write(cleanup.getSourceMissing(), buf);
        FfiConverterOptionalLong.INSTANCE.write(cleanup.getFromMs(), buf);
        FfiConverterOptionalLong.INSTANCE.write(cleanup.getBeforeMs(), buf);
        FfiConverterOptionalLong.INSTANCE.write(cleanup.getMinBytes(), buf);
        FfiConverterOptionalLong.INSTANCE.write(cleanup.getMaxBytes(), buf);
        } else {
            // No tag or fields are written for an unmatched subtype.
            Unreachable.noBranchMatched();
        }
  }
}
