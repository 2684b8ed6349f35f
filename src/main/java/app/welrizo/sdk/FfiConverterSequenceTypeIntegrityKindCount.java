/*
 * Converts lists of IntegrityKindCount to and from a byte layout of a four-byte element count
 * followed by each element in list order, each element delegated to
 * FfiConverterTypeIntegrityKindCount. allocationSize_I7RO_PI reports the byte length that write
 * will produce, and read consumes exactly that layout in the same order. Since the interface is
 * implemented raw, the Object-typed overloads cast and forward to the typed methods, and lowering
 * and lifting go through the interface defaults.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeIntegrityKindCount implements FfiConverterRustBuffer {
  /**
   * A single stateless instance; the private constructor prevents others.
   */
  public static final FfiConverterSequenceTypeIntegrityKindCount INSTANCE = new FfiConverterSequenceTypeIntegrityKindCount();

  private FfiConverterSequenceTypeIntegrityKindCount() {
  }

  // Four bytes for the element count plus the size of every element.
  public long allocationSize_I7RO_PI(List<IntegrityKindCount> value) {
    // Per-element sizes are gathered and summed, then the count's 4 bytes are added. For example,
    // entries of 6 bytes each in a list of three give 18 + 4 = 22; an empty list gives 4.
    ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

    for (IntegrityKindCount it : value) {
      Formats.addLong(FfiConverterTypeIntegrityKindCount.INSTANCE.allocationSize_I7RO_PI(it), sizes);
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
  public List<IntegrityKindCount> lift(RustBuffer.ByValue buf) {
    return (List) FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public List<IntegrityKindCount> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(Object value) {
    // Casts before delegating, so a value of the wrong type fails here rather than during
    // encoding.
    return this.lower((List) value);
  }

  public RustBuffer.ByValue lower(List<IntegrityKindCount> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return this.lowerIntoRustBuffer((List) value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<IntegrityKindCount> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<IntegrityKindCount> read(ByteBuffer buf) {
    // A negative count throws IllegalArgumentException from the ArrayList constructor; a zero
    // count returns an empty list after reading only four bytes.
    int len = buf.getInt();
    List<IntegrityKindCount> xs = new ArrayList(len);

    for (int i = 0; i < len; ++i) {
      // Reads proceed sequentially from the shared buffer position, so the element order matches
      // write.
      xs.add(FfiConverterTypeIntegrityKindCount.INSTANCE.read(buf));
    }

    return xs;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    // The argument must be a List, or a ClassCastException is thrown before any byte is written.
    this.write((List) value, buf);
  }

  // Writes the element count, then each element.
  public void write(List<IntegrityKindCount> value, ByteBuffer buf) {
    Iterator iterator = Formats.writeSizeAndIterate(value, buf);

    while (iterator.hasNext()) {
      // The cast is needed because the iterator is raw.
      IntegrityKindCount it = (IntegrityKindCount) iterator.next();
      FfiConverterTypeIntegrityKindCount.INSTANCE.write(it, buf);
    }

  }
}
