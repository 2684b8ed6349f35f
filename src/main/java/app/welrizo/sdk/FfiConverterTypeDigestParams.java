/*
 * Encodes DigestParams as six optional strings in a fixed order: realm, nonce, qop, nc, cnonce,
 * opaque. Each one goes through FfiConverterOptionalString. The size sum, read and write all list
 * the fields in this order. Swapping two lines in one method but not the others would shift every
 * later field, so for example a nonce would be read into the realm slot. Adding a field means
 * changing all three methods and the constructor call together.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDigestParams implements FfiConverterRustBuffer<DigestParams> {
   /**
    * The single shared instance, kept unique by the private constructor.
    */
   public static final FfiConverterTypeDigestParams INSTANCE = new FfiConverterTypeDigestParams();

    private FfiConverterTypeDigestParams() {
    }

   @Override
   public RustBuffer.ByValue lower(DigestParams value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DigestParams value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DigestParams value) {
      DigestParams _value;

      long _retval = 0L;
              _value = value;
              // Each of the six optional fields adds its own converter-reported size. The method
              // adds no overhead of its own.
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getRealm());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getNonce());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getQop());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getNc());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getCnonce());
              _retval += FfiConverterOptionalString.INSTANCE.allocationSize_I7RO_PI(_value.getOpaque());
              return _retval;
   }

   @Override
   public DigestParams lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public DigestParams liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public DigestParams read(ByteBuffer buf) {
      String opaque;
      String cnonce;
      String nc;
      String qop;
      String nonce;
      String realm;
              // The order of these read calls sets the wire order, starting with realm. The
              // reverse order of the declarations above has no effect on it.
              realm = FfiConverterOptionalString.INSTANCE.read(buf);
              nonce = FfiConverterOptionalString.INSTANCE.read(buf);
              qop = FfiConverterOptionalString.INSTANCE.read(buf);
              nc = FfiConverterOptionalString.INSTANCE.read(buf);
              cnonce = FfiConverterOptionalString.INSTANCE.read(buf);
              opaque = FfiConverterOptionalString.INSTANCE.read(buf);
              // The constructor takes the six values by position, in the same order they were
              // read.
              return new DigestParams(realm, nonce, qop, nc, cnonce, opaque);
   }

   @Override
   public void write(DigestParams value, ByteBuffer buf) {
      DigestParams _value;
              _value = value;
              // This write order must match the read order exactly, field for field.
              FfiConverterOptionalString.INSTANCE.write(_value.getRealm(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getNonce(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getQop(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getNc(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getCnonce(), buf);
              FfiConverterOptionalString.INSTANCE.write(_value.getOpaque(), buf);
   }
}
