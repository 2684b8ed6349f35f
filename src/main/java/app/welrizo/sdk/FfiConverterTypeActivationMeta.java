/*
 * Encodes an ActivationMeta as five optional strings in a fixed order: ip, user agent, country,
 * app version, SDK version. Each goes through FfiConverterOptionalString, so any of them may be
 * absent. read rebuilds the record from five reads in the same order, and the lifting and lowering
 * methods defer to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeActivationMeta implements FfiConverterRustBuffer<ActivationMeta> {
   public static final FfiConverterTypeActivationMeta INSTANCE = new FfiConverterTypeActivationMeta();

   private FfiConverterTypeActivationMeta() {
   }

   @Override
   public long allocationSize_I7RO_PI(ActivationMeta value) {
      FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
      long ipSize = converter.allocationSize_I7RO_PI(value.getIp());
      // size is reused for each later field and added into total, so the result is the sum of all
      // five field sizes with nothing extra for the record.
      long size = converter.allocationSize_I7RO_PI(value.getUserAgent());
      long total = ipSize + size;
      size = converter.allocationSize_I7RO_PI(value.getCountry());
      total += size;
      size = converter.allocationSize_I7RO_PI(value.getAppVersion());
      total += size;
      size = converter.allocationSize_I7RO_PI(value.getSdkVersion());
      total += size;
      return total;
   }

   @Override
   public void write(ActivationMeta value, ByteBuffer buf) {
      FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
      converter.write(value.getIp(), buf);
      converter.write(value.getUserAgent(), buf);
      converter.write(value.getCountry(), buf);
      converter.write(value.getAppVersion(), buf);
      converter.write(value.getSdkVersion(), buf);
   }

   @Override
   public ActivationMeta read(ByteBuffer buf) {
      FfiConverterOptionalString converter = FfiConverterOptionalString.INSTANCE;
      // The five reads run left to right, matching the order write uses; reordering either side
      // shifts every later field.
      return new ActivationMeta(converter.read(buf), converter.read(buf), converter.read(buf), converter.read(buf), converter.read(buf));
   }

   @Override
   public RustBuffer.ByValue lower(ActivationMeta value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(ActivationMeta value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public ActivationMeta lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public ActivationMeta liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }
}
