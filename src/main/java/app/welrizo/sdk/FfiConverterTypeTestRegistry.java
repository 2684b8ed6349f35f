/*
 * Encodes a TestRegistry as a URL string, a key-id string and a public-key byte array, in that
 * order, and decodes it back. allocationSize_I7RO_PI, read and write walk the same three fields
 * through the shared string and byte-array converters. Reordering any one of them would make reads
 * pick up the wrong bytes. The RustBuffer-level methods defer to the FfiConverterRustBuffer
 * defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTestRegistry implements FfiConverterRustBuffer<TestRegistry> {
   public static final FfiConverterTypeTestRegistry INSTANCE = new FfiConverterTypeTestRegistry();

   private FfiConverterTypeTestRegistry() {
   }

   @Override
   public long allocationSize_I7RO_PI(TestRegistry value) {
      // Sums each field's encoded size in the same order that write emits them.
      FfiConverterString strings = FfiConverterString.INSTANCE;
      long size = strings.allocationSize_I7RO_PI(value.getUrl());
      size = size + strings.allocationSize_I7RO_PI(value.getKeyId());
      size = size + FfiConverterByteArray.INSTANCE.allocationSize_I7RO_PI(value.getPublicKey());
      return size;
   }

   @Override
   public TestRegistry lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TestRegistry liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TestRegistry value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TestRegistry value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TestRegistry read(ByteBuffer buf) {
      FfiConverterString strings = FfiConverterString.INSTANCE;
      String url = strings.read(buf);
      String keyId = strings.read(buf);
      // The byte array is last in the layout, so it is read only after both strings have been
      // consumed from the buffer.
      byte[] publicKey = FfiConverterByteArray.INSTANCE.read(buf);
      return new TestRegistry(url, keyId, publicKey);
   }

   @Override
   public void write(TestRegistry value, ByteBuffer buf) {
      FfiConverterString strings = FfiConverterString.INSTANCE;
      strings.write(value.getUrl(), buf);
      strings.write(value.getKeyId(), buf);
      FfiConverterByteArray.INSTANCE.write(value.getPublicKey(), buf);
   }
}
