/*
 * Converts lists of IpService to and from a byte layout of a four-byte element count followed by
 * each service in list order, with FfiConverterTypeIpService handling every element. The size
 * computation, write and read share the same order, so a change in one must be mirrored in the
 * others. The raw interface is bridged by Object-typed overloads that cast and forward to the
 * typed methods.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeIpService implements FfiConverterRustBuffer {
  /**
   * The private constructor makes this stateless instance the only one.
   */
  public static final FfiConverterSequenceTypeIpService INSTANCE = new FfiConverterSequenceTypeIpService();

  private FfiConverterSequenceTypeIpService() {
  }

  // Four bytes for the element count plus the size of every element.
  public long allocationSize_I7RO_PI(List<IpService> value) {
    // The result is the sum of the element sizes plus 4 for the count. For example, two services
    // of 11 and 25 bytes give 36 + 4 = 40; an empty list gives 4.
    ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

    for (IpService it : value) {
      Formats.addLong(FfiConverterTypeIpService.INSTANCE.allocationSize_I7RO_PI(it), sizes);
    }

    return CollectionsKt.sumOfLong(sizes) + 4L;
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    // Bridge from the raw interface; a non-List argument throws ClassCastException.
    return this.allocationSize_I7RO_PI((List) value);
  }

  @Override
  public Object lift(Object buf) {
    return this.lift((RustBuffer.ByValue) buf);
  }

  @Override
  public List<IpService> lift(RustBuffer.ByValue buf) {
    return (List) FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public List<IpService> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(Object value) {
    // Casting first means a value of the wrong type fails before any buffer is produced.
    return this.lower((List) value);
  }

  public RustBuffer.ByValue lower(List<IpService> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return this.lowerIntoRustBuffer((List) value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<IpService> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<IpService> read(ByteBuffer buf) {
    // Reading the count advances the buffer by four bytes. A negative count throws
    // IllegalArgumentException in the ArrayList constructor, and a zero count yields an empty
    // list.
    int len = buf.getInt();
    List<IpService> xs = new ArrayList(len);

    for (int i = 0; i < len; ++i) {
      // Each service is decoded from where the previous one ended, which keeps the written order.
      xs.add(FfiConverterTypeIpService.INSTANCE.read(buf));
    }

    return xs;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    // A non-List value throws ClassCastException before any byte is written.
    this.write((List) value, buf);
  }

  // Writes the element count, then each element.
  public void write(List<IpService> value, ByteBuffer buf) {
    Iterator iterator = Formats.writeSizeAndIterate(value, buf);

    while (iterator.hasNext()) {
      // The raw iterator forces this cast.
      IpService it = (IpService) iterator.next();
      FfiConverterTypeIpService.INSTANCE.write(it, buf);
    }

  }
}
