/*
 * Converts lists of IpEndpoint to and from a byte layout of a four-byte element count followed by
 * each endpoint in list order, each encoded by FfiConverterTypeIpEndpoint. allocationSize_I7RO_PI
 * predicts the output length, write produces the layout and read parses it, all in the same order.
 * Because the interface is implemented raw, Object-typed overloads cast their arguments and
 * forward to the typed methods.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeIpEndpoint implements FfiConverterRustBuffer {
  /**
   * The class holds no fields, and its private constructor makes this the only instance.
   */
  public static final FfiConverterSequenceTypeIpEndpoint INSTANCE = new FfiConverterSequenceTypeIpEndpoint();

  private FfiConverterSequenceTypeIpEndpoint() {
  }

  // Four bytes for the element count plus the size of every element.
  public long allocationSize_I7RO_PI(List<IpEndpoint> value) {
    // Per-element sizes are summed and 4 is added for the count. For example, endpoints of 9, 9
    // and 21 bytes give 39 + 4 = 43; an empty list gives 4.
    ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

    for (IpEndpoint it : value) {
      Formats.addLong(FfiConverterTypeIpEndpoint.INSTANCE.allocationSize_I7RO_PI(it), sizes);
    }

    return CollectionsKt.sumOfLong(sizes) + 4L;
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    // Forwards from the raw interface; a non-List argument throws ClassCastException.
    return this.allocationSize_I7RO_PI((List) value);
  }

  @Override
  public Object lift(Object buf) {
    // Any argument other than a RustBuffer.ByValue throws ClassCastException here.
    return this.lift((RustBuffer.ByValue) buf);
  }

  @Override
  public List<IpEndpoint> lift(RustBuffer.ByValue buf) {
    return (List) FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public List<IpEndpoint> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(Object value) {
    return this.lower((List) value);
  }

  public RustBuffer.ByValue lower(List<IpEndpoint> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return this.lowerIntoRustBuffer((List) value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<IpEndpoint> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<IpEndpoint> read(ByteBuffer buf) {
    // Consumes four bytes for the count. A negative count throws IllegalArgumentException in the
    // ArrayList constructor, and fewer than four remaining bytes throws BufferUnderflowException.
    int len = buf.getInt();
    List<IpEndpoint> xs = new ArrayList(len);

    for (int i = 0; i < len; ++i) {
      // Sequential reads from the shared position keep the order in which the endpoints were
      // written.
      xs.add(FfiConverterTypeIpEndpoint.INSTANCE.read(buf));
    }

    return xs;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    // The value is cast to a List before anything is written, so a wrong type writes nothing.
    this.write((List) value, buf);
  }

  // Writes the element count, then each element.
  public void write(List<IpEndpoint> value, ByteBuffer buf) {
    Iterator iterator = Formats.writeSizeAndIterate(value, buf);

    while (iterator.hasNext()) {
      // The iterator is raw, hence the cast.
      IpEndpoint it = (IpEndpoint) iterator.next();
      FfiConverterTypeIpEndpoint.INSTANCE.write(it, buf);
    }

  }
}
