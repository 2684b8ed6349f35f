/*
 * Maps TextSegmentType enum constants to and from a 4-byte int holding the ordinal plus one.
 * Because the number depends on a constant's position and not its name, write and read stay
 * inverses only while the enum's constant order stays fixed. allocationSize_I7RO_PI reports the 4
 * bytes that putInt writes.
 */
package app.welrizo.sdk;

import unnamed.Failures;
import java.nio.ByteBuffer;


public final class FfiConverterTypeTextSegmentType implements FfiConverterRustBuffer<TextSegmentType> {
   public static final FfiConverterTypeTextSegmentType INSTANCE = new FfiConverterTypeTextSegmentType();

   private FfiConverterTypeTextSegmentType() {
   }

   @Override
   public long allocationSize_I7RO_PI(TextSegmentType value) {
      return 4L;
   }

   @Override
   public TextSegmentType lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TextSegmentType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TextSegmentType value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TextSegmentType value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TextSegmentType read(ByteBuffer buf) {
      TextSegmentType type;
      try {
         // Enum values are encoded as 1-based ordinals.
         type = TextSegmentType.values()[buf.getInt() - 1];
      } catch (IndexOutOfBoundsException e) {
         // A zero, negative or too-large value makes the index fail; e.g. 0 gives index -1. Null
         // is returned only if Failures.fail returns.
         String message = "invalid enum value, something is very wrong!!";
         Failures.fail(message, e);
         return null;
      }

      return type;
   }

   @Override
   public void write(TextSegmentType value, ByteBuffer buf) {
      // Adding one maps the first constant to 1, the second to 2, and so on; read subtracts one
      // again, so an encoded 1 returns values()[0].
      buf.putInt(value.ordinal() + 1);
   }
}
