/*
 * Encodes the TransferCompletion variants as a 4-byte tag, 1 for Sent through 5 for Cancelled,
 * with only Skipped followed by its skip reason. allocationSize_I7RO_PI and write detect the
 * variant with instanceof chains, while read switches on the tag. The tag numbers in write and in
 * read's switch must stay paired. Sent, Downloaded, Imported and Cancelled decode to shared
 * INSTANCE objects, while Skipped is built fresh around the decoded reason.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

import unnamed.Failures;
import unnamed.Unreachable;

public final class FfiConverterTypeTransferCompletion implements FfiConverterRustBuffer<TransferCompletion> {
   public static final FfiConverterTypeTransferCompletion INSTANCE = new FfiConverterTypeTransferCompletion();

   private FfiConverterTypeTransferCompletion() {
   }

   @Override
   public long allocationSize_I7RO_PI(TransferCompletion value) {
      if (value instanceof TransferCompletion.Sent) {
         return 4L;
      } else if (value instanceof TransferCompletion.Downloaded) {
         return 4L;
      } else if (value instanceof TransferCompletion.Imported) {
         return 4L;
      } else if (value instanceof TransferCompletion.Skipped) {
         // A Skipped value adds its reason's encoded size to the 4-byte tag.
         long reasonSize = FfiConverterTypeTransferSkipReason.INSTANCE.allocationSize_I7RO_PI(((TransferCompletion.Skipped) value).getReason());
         return 4L + reasonSize;
      } else if (value instanceof TransferCompletion.Cancelled) {
         return 4L;
      } else {
         // Any other value, including null since instanceof is false for it, falls here; 0 is
         // returned only if Unreachable.raise returns.
         Unreachable.raise();
         return 0L;
      }
   }

   @Override
   public TransferCompletion lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TransferCompletion liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TransferCompletion value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TransferCompletion value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TransferCompletion read(ByteBuffer buf) {
      // The tag is read first and decides whether any further bytes belong to this value.
      int tag = buf.getInt();

      TransferCompletion completion;
      switch (tag) {
         case 1:
            completion = TransferCompletion.Sent.INSTANCE;
            break;
         case 2:
            completion = TransferCompletion.Downloaded.INSTANCE;
            break;
         case 3:
            completion = TransferCompletion.Imported.INSTANCE;
            break;
         case 4:
            // Tag 4 is the only case that reads more data: the reason follows the tag directly.
            completion = new TransferCompletion.Skipped(FfiConverterTypeTransferSkipReason.INSTANCE.read(buf));
            break;
         case 5:
            completion = TransferCompletion.Cancelled.INSTANCE;
            break;
         // Tags outside 1 to 5, such as 0 or 6, land here; null is returned only if Failures.raise
         // returns.
         default:
            String message = "invalid enum value, something is very wrong!!";
            Failures.raise(message);
            return null;
      }

      return completion;
   }

   @Override
   public void write(TransferCompletion value, ByteBuffer buf) {
      if (value instanceof TransferCompletion.Sent) {
         buf.putInt(1);
      } else if (value instanceof TransferCompletion.Downloaded) {
         buf.putInt(2);
      } else if (value instanceof TransferCompletion.Imported) {
         buf.putInt(3);
      } else if (value instanceof TransferCompletion.Skipped) {
         buf.putInt(4);
         FfiConverterTypeTransferSkipReason.INSTANCE.write(((TransferCompletion.Skipped) value).getReason(), buf);
      } else if (value instanceof TransferCompletion.Cancelled) {
         buf.putInt(5);
      } else {
         Unreachable.raise();
      }
   }
}
