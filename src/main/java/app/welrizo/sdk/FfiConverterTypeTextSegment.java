/*
 * Serializes a TextSegment as its segment type followed by two strings, the value and then the
 * description. The type goes to FfiConverterTypeTextSegmentType, which encodes it as a fixed
 * 4-byte int, and the strings go to the shared string converter. Size, read and write all follow
 * this order. The RustBuffer-level methods call the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTextSegment implements FfiConverterRustBuffer<TextSegment> {
   public static final FfiConverterTypeTextSegment INSTANCE = new FfiConverterTypeTextSegment();

   private FfiConverterTypeTextSegment() {
   }

   @Override
   public long allocationSize_I7RO_PI(TextSegment value) {
      // The type comes first because write emits it first; it is a fixed 4 bytes, so the total is
      // 4 plus both string sizes.
      long sizeForType = FfiConverterTypeTextSegmentType.INSTANCE.allocationSize_I7RO_PI(value.getType());
      FfiConverterString strings = FfiConverterString.INSTANCE;
      long size = sizeForType + strings.allocationSize_I7RO_PI(value.getValue());
      size += strings.allocationSize_I7RO_PI(value.getDescription());
      return size;
   }

   @Override
   public TextSegment lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TextSegment liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TextSegment value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TextSegment value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TextSegment read(ByteBuffer buf) {
      TextSegmentType type = FfiConverterTypeTextSegmentType.INSTANCE.read(buf);
      FfiConverterString strings = FfiConverterString.INSTANCE;
      String segmentValue = strings.read(buf);
      // The description is read inside the constructor call, after segmentValue, which matches
      // write's order.
      return new TextSegment(type, segmentValue, strings.read(buf));
   }

   @Override
   public void write(TextSegment value, ByteBuffer buf) {
      FfiConverterTypeTextSegmentType.INSTANCE.write(value.getType(), buf);
      FfiConverterString strings = FfiConverterString.INSTANCE;
      strings.write(value.getValue(), buf);
      strings.write(value.getDescription(), buf);
   }
}
