/*
 * Converts Java strings to UTF-8 bytes for the native side in two forms. lower and lift move a
 * whole string as the raw bytes of a RustBuffer with no length prefix. write and read embed it in
 * a larger buffer as an int byte count followed by the bytes. Encoding goes through toUtf8, and
 * lift frees the RustBuffer it consumes.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

public final class FfiConverterString implements FfiConverter<String, RustBuffer.ByValue> {
   public static final FfiConverterString INSTANCE = new FfiConverterString();

   private FfiConverterString() {
   }

   public final ByteBuffer toUtf8(String value) {
      try {
         CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
         // Malformed input such as an unpaired surrogate makes encode throw a checked
         // CharacterCodingException, which rethrow passes on unchecked.
         encoder.onMalformedInput(CodingErrorAction.REPORT);
         return encoder.encode(CharBuffer.wrap(value));
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public long allocationSize_I7RO_PI(String value) {
      // Worst case of 3 bytes per UTF-16 unit plus 4 bytes for the length prefix
      long maxBytes = (long)value.length() * (long)3;
      return (long)4 + maxBytes;
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(String value) {
      return FfiConverter.super.lowerIntoRustBuffer(value);
   }

   @Override
   public String liftFromRustBuffer(RustBuffer.ByValue rbuf) {
      return FfiConverter.super.liftFromRustBuffer(rbuf);
   }

   @Override
   public RustBuffer.ByValue lower(String value) {
      ByteBuffer utf8Buffer = this.toUtf8(value);
      // The allocation is the exact encoded byte count, because encode leaves the buffer's limit
      // at the end of the bytes.
      RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$app(utf8Buffer.limit());
      ByteBuffer target = rbuf.asByteBuffer();
      target.put(utf8Buffer);
      return rbuf;
   }

   @Override
   public String lift(RustBuffer.ByValue value) {
      String result;
      try {
         byte[] byteArr = new byte[(int)value.len];
         ByteBuffer source = value.asByteBuffer();
         source.get(byteArr);
         result = new String(byteArr, Charsets.UTF_8);
      } finally {
         // Freeing in finally releases the native buffer even if copying or decoding throws.
         RustBuffer.Companion.free$app(value);
      }

      return result;
   }

   @Override
   public String read(ByteBuffer buf) {
      int len = buf.getInt();
      byte[] byteArr = new byte[len];
      buf.get(byteArr);
      return new String(byteArr, Charsets.UTF_8);
   }

   @Override
   public void write(String value, ByteBuffer buf) {
      ByteBuffer utf8Buffer = this.toUtf8(value);
      // The prefix is the UTF-8 byte count, not the string length, so read takes back exactly
      // these bytes.
      buf.putInt(utf8Buffer.limit());
      buf.put(utf8Buffer);
   }

   // Rethrows a checked exception unchanged without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
