/*
 * Converts DigestAuth values to and from their RustBuffer byte layout: username, then password,
 * then the nested DigestParams. The size sum, write and read must all visit the three fields in
 * that same order, because the buffer holds no field names and read just consumes bytes in
 * sequence. The lower and lift methods only defer to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public final class FfiConverterTypeDigestAuth implements FfiConverterRustBuffer<DigestAuth> {
   /**
    * The single shared instance, kept unique by the private constructor. The class holds no other
    * fields, so callers can share it freely.
    */
   public static final FfiConverterTypeDigestAuth INSTANCE = new FfiConverterTypeDigestAuth();

    private FfiConverterTypeDigestAuth() {
    }

   @Override
   public RustBuffer.ByValue lower(DigestAuth value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(DigestAuth value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public long allocationSize_I7RO_PI(DigestAuth value) {
      DigestAuth _value;

      long _retval = 0L;
              _value = value;
              // The total is the sum of each field's own converter size, so it equals the bytes
              // write emits. value must be non-null, since its getters are called directly.
              _retval += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(_value.getUsername());
              _retval += FfiConverterString.INSTANCE.allocationSize_I7RO_PI(_value.getPassword());
              _retval += FfiConverterTypeDigestParams.INSTANCE.allocationSize_I7RO_PI(_value.getParams());
              return _retval;
   }

   @Override
   public DigestAuth lift(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public DigestAuth liftFromRustBuffer(RustBuffer.ByValue value) {
      return FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public DigestAuth read(ByteBuffer buf) {
      String username;
      String password;
      DigestParams params;
              username = FfiConverterString.INSTANCE.read(buf);
              password = FfiConverterString.INSTANCE.read(buf);
              // params goes last, after both strings have consumed their bytes.
              params = FfiConverterTypeDigestParams.INSTANCE.read(buf);
              return new DigestAuth(username, password, params);
   }

   @Override
   public void write(DigestAuth value, ByteBuffer buf) {
      DigestAuth _value;
              _value = value;
              FfiConverterString.INSTANCE.write(_value.getUsername(), buf);
              FfiConverterString.INSTANCE.write(_value.getPassword(), buf);
              FfiConverterTypeDigestParams.INSTANCE.write(_value.getParams(), buf);
   }
}
