/*
 * Serializes a String-to-Boolean map as a 4-byte entry count followed by each key and value in
 * iteration order, with keys handled by FfiConverterString and values by FfiConverterBoolean.
 * allocationSize_I7RO_PI walks the entries the same way write does; read rebuilds the map in wire
 * order, and lift, lower and the RustBuffer methods defer to the FfiConverterRustBuffer defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.ArrayList;
import java.util.Map;

import unnamed.Formats;

public final class FfiConverterMapStringBoolean implements FfiConverterRustBuffer {
   public static final FfiConverterMapStringBoolean INSTANCE = new FfiConverterMapStringBoolean();

   private FfiConverterMapStringBoolean() {
   }

   // Sum of all entry sizes plus the 4-byte entry count.
   public long allocationSize_I7RO_PI(Map<String, Boolean> value) {
      ArrayList sizes = new ArrayList<>(value.size());

      for (Map.Entry<String, Boolean> e : value.entrySet()) {
         String key = e.getKey();
         // Unboxing means a null value throws NullPointerException here and in write.
         boolean value_ = e.getValue().booleanValue();
         long keySize = FfiConverterString.INSTANCE.allocationSize_I7RO_PI(key);
         // For {"on": true} the entry contributes 1 byte plus the string converter's size for
         // "on".
         Formats.addLong(FfiConverterBoolean.INSTANCE.allocationSize(value_) + keySize, sizes);
      }

      return CollectionsKt.sumOfLong(sizes) + 4L;
   }

   public void write(Map<String, Boolean> value, ByteBuffer buf) {
      buf.putInt(value.size());

      for (Map.Entry<String, Boolean> v : value.entrySet()) {
         String key = v.getKey();
         boolean value_ = v.getValue().booleanValue();
         FfiConverterString.INSTANCE.write(key, buf);
         FfiConverterBoolean.INSTANCE.write(value_, buf);
      }

   }

   @Override
   public Map<String, Boolean> read(ByteBuffer buf) {
      int len = buf.getInt();
      // The count read from the wire sizes the map; a negative count makes the constructor throw
      // IllegalArgumentException.
      LinkedHashMap<String, Boolean> builder = new LinkedHashMap<>(len);

      for (int i = 0; i < len; ++i) {
         String key = FfiConverterString.INSTANCE.read(buf);
         Boolean item = FfiConverterBoolean.INSTANCE.read(buf);
         // LinkedHashMap keeps wire order; a repeated key keeps its last value, leaving the map
         // smaller than the count.
         builder.put(key, item);
      }

      return builder;
   }

   @Override
   public RustBuffer.ByValue lower(Object value) {
      // Raw cast only; a non-Map argument fails with ClassCastException before any lowering.
      return this.lower((Map)value);
   }

   public RustBuffer.ByValue lower(Map<String, Boolean> value) {
      return FfiConverterRustBuffer.super.lower(value);
   }

   public RustBuffer.ByValue lowerIntoRustBuffer(Map<String, Boolean> value) {
      return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
   }

   @Override
   public Map<String, Boolean> lift(RustBuffer.ByValue value) {
      return (Map)FfiConverterRustBuffer.super.lift(value);
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      this.write((Map)value, buf);
   }

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      return this.allocationSize_I7RO_PI((Map)value);
   }

   @Override
   public Object lift(Object value) {
      return this.lift((RustBuffer.ByValue)value);
   }

   @Override
   public Map<String, Boolean> liftFromRustBuffer(RustBuffer.ByValue value) {
      return (Map)FfiConverterRustBuffer.super.liftFromRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return this.lowerIntoRustBuffer((Map)value);
   }
}
