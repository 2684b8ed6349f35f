/*
 * Converts lists of IntegrityIssue to and from a byte layout of a four-byte element count followed
 * by each element in list order, with FfiConverterTypeIntegrityIssue handling every element.
 * allocationSize_I7RO_PI gives the expected byte length, write produces the layout and read parses
 * it back, so all three must keep the same count width and order. Because the interface is
 * implemented raw, Object-typed overloads cast their arguments and forward to the typed methods.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeIntegrityIssue implements FfiConverterRustBuffer {
  /**
   * The private constructor and lack of fields make this the one shared instance.
   */
  public static final FfiConverterSequenceTypeIntegrityIssue INSTANCE = new FfiConverterSequenceTypeIntegrityIssue();

  private FfiConverterSequenceTypeIntegrityIssue() {
  }

  // Four bytes for the element count plus the size of every element.
  public long allocationSize_I7RO_PI(List<IntegrityIssue> value) {
    // The per-element sizes are summed, then 4 is added for the count. For example, issues of 30
    // and 14 bytes give 44 + 4 = 48; an empty list gives 4.
    ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

    for (IntegrityIssue it : value) {
      Formats.addLong(FfiConverterTypeIntegrityIssue.INSTANCE.allocationSize_I7RO_PI(it), sizes);
    }

    return CollectionsKt.sumOfLong(sizes) + 4L;
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    // Forwards from the raw interface; a non-List argument throws ClassCastException here.
    return this.allocationSize_I7RO_PI((List) value);
  }

  @Override
  public Object lift(Object buf) {
    // This cast fails with ClassCastException unless the argument is a RustBuffer.ByValue.
    return this.lift((RustBuffer.ByValue) buf);
  }

  @Override
  public List<IntegrityIssue> lift(RustBuffer.ByValue buf) {
    return (List) FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public List<IntegrityIssue> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(Object value) {
    return this.lower((List) value);
  }

  public RustBuffer.ByValue lower(List<IntegrityIssue> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return this.lowerIntoRustBuffer((List) value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<IntegrityIssue> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<IntegrityIssue> read(ByteBuffer buf) {
    // Reading the count moves the buffer on by four bytes. A negative value throws
    // IllegalArgumentException in the ArrayList constructor, and too few remaining bytes throws
    // BufferUnderflowException.
    int len = buf.getInt();
    List<IntegrityIssue> xs = new ArrayList(len);

    for (int i = 0; i < len; ++i) {
      // Each element consumes its own bytes before the next starts, which preserves the written
      // order.
      xs.add(FfiConverterTypeIntegrityIssue.INSTANCE.read(buf));
    }

    return xs;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    // A value that is not a List throws ClassCastException before anything is written.
    this.write((List) value, buf);
  }

  // Writes the element count, then each element.
  public void write(List<IntegrityIssue> value, ByteBuffer buf) {
    Iterator iterator = Formats.writeSizeAndIterate(value, buf);

    while (iterator.hasNext()) {
      // The raw iterator forces this cast.
      IntegrityIssue it = (IntegrityIssue) iterator.next();
      FfiConverterTypeIntegrityIssue.INSTANCE.write(it, buf);
    }

  }
}
