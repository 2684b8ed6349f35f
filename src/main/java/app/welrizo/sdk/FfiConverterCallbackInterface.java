/*
 * Passes callback objects across the boundary as 8-byte handles kept in a handle map owned by each
 * converter instance. Lowering or writing an object inserts it and yields its handle; lifting or
 * reading looks a handle up, and drop$app removes it, so a handle must be lowered before it can be
 * lifted.
 */
package app.welrizo.sdk;

import java.nio.ByteBuffer;

public abstract class FfiConverterCallbackInterface<CallbackInterface> implements FfiConverter {
   private final UniffiHandleMap<CallbackInterface> handleMap = new UniffiHandleMap<>();

   @Override
   public long allocationSize_I7RO_PI(Object value) {
      // Matches the single putLong in write.
      return 8L;
   }

   @Override
   public Long lower(Object value) {
      // Each call inserts the value anew; in this class only drop$app removes entries.
      return this.handleMap.insert((CallbackInterface)value);
   }

   public CallbackInterface lift(long handle) {
      return this.handleMap.get(handle);
   }

   @Override
   public CallbackInterface read(ByteBuffer buf) {
      return this.lift(buf.getLong());
   }

   @Override
   public void write(Object value, ByteBuffer buf) {
      buf.putLong(this.lower((CallbackInterface)value).longValue());
   }

   public final void drop$app(long handle) {
      this.handleMap.remove(handle);
   }

   public final UniffiHandleMap<CallbackInterface> getHandleMap$app() {
      return this.handleMap;
   }

   @Override
   public Object lift(Object value) {
      return this.lift(((Number)value).longValue());
   }

   @Override
   public CallbackInterface liftFromRustBuffer(RustBuffer.ByValue value) {
      return (CallbackInterface)FfiConverter.super.liftFromRustBuffer(value);
   }

   @Override
   public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
      return FfiConverter.super.lowerIntoRustBuffer((CallbackInterface)value);
   }
}
