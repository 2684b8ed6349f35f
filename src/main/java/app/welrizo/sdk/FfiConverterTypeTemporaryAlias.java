/*
 * Converts a TemporaryAlias to and from a flat byte layout: alias string, owner string, then the
 * two values from getExpiresAtMs_s_VKNKU and getBytes_s_VKNKU, both going through the ULong
 * converter. The size, read and write methods visit these four fields in the same order, each
 * handing off to the shared string and ULong converters. The layout stays consistent only while
 * all three agree. The RustBuffer-level methods hand off to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeTemporaryAlias implements FfiConverterRustBuffer<TemporaryAlias> {
   public static final FfiConverterTypeTemporaryAlias INSTANCE = new FfiConverterTypeTemporaryAlias();

   private FfiConverterTypeTemporaryAlias() {
   }

   @Override
   public long allocationSize_I7RO_PI(TemporaryAlias value) {
      // The total is the sum of each field's encoded size, so it must cover exactly what write
      // emits, field for field.
      FfiConverterString strings = FfiConverterString.INSTANCE;
      long size = strings.allocationSize_I7RO_PI(value.getAlias());
      size = size + strings.allocationSize_I7RO_PI(value.getOwner());
      FfiConverterULong ulongs = FfiConverterULong.INSTANCE;
      size = size + ulongs.allocationSize_PUiSbYQ(value.getExpiresAtMs_s_VKNKU()) + ulongs.allocationSize_PUiSbYQ(value.getBytes_s_VKNKU());
      return size;
   }

   @Override
   public TemporaryAlias lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public TemporaryAlias liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(TemporaryAlias value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(TemporaryAlias value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public TemporaryAlias read(ByteBuffer buf) {
      FfiConverterString strings = FfiConverterString.INSTANCE;
      String alias = strings.read(buf);
      String owner = strings.read(buf);
      FfiConverterULong ulongs = FfiConverterULong.INSTANCE;
      long expiresAtMs = ulongs.read_I7RO_PI(buf);
      // The fourth field is read here, after expiresAtMs, because Java evaluates constructor
      // arguments left to right; that keeps the read order equal to write's order.
      return new TemporaryAlias(alias, owner, expiresAtMs, ulongs.read_I7RO_PI(buf), null);
   }

   @Override
   public void write(TemporaryAlias value, ByteBuffer buf) {
      FfiConverterString strings = FfiConverterString.INSTANCE;
      strings.write(value.getAlias(), buf);
      strings.write(value.getOwner(), buf);
      FfiConverterULong ulongs = FfiConverterULong.INSTANCE;
      ulongs.write_4PLdz1A(value.getExpiresAtMs_s_VKNKU(), buf);
      ulongs.write_4PLdz1A(value.getBytes_s_VKNKU(), buf);
   }
}
