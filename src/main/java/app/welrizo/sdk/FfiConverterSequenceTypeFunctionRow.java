/*
 * Converts lists of FunctionRow to and from a flat byte layout: a four-byte element count, then
 * each element in list order, with every element encoded by FfiConverterTypeFunctionRow.
 * allocationSize_I7RO_PI predicts the byte length, write produces the layout and read consumes it.
 * These three must agree on the count width and on element order. The Object-typed overloads take
 * the raw interface's arguments and cast them to the typed versions.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeFunctionRow implements FfiConverterRustBuffer {
  /**
   * The constructor is private and the class holds no fields, so this one instance serves every
   * caller.
   */
  public static final FfiConverterSequenceTypeFunctionRow INSTANCE = new FfiConverterSequenceTypeFunctionRow();
  
  private FfiConverterSequenceTypeFunctionRow() {
    
  }

  // Four bytes for the element count plus the size of every element.
  public long allocationSize_I7RO_PI(List<FunctionRow> value) {
    // Per-element sizes are collected first and summed afterwards. For example, rows of 12 and 9
    // bytes sum to 21, plus 4 for the count gives 25; an empty list returns 4.
    ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

    for (FunctionRow it : value) {
      Formats.addLong(FfiConverterTypeFunctionRow.INSTANCE.allocationSize_I7RO_PI(it), sizes);
    }

    return CollectionsKt.sumOfLong(sizes) + 4L;
  }

  @Override
  public long allocationSize_I7RO_PI(Object value) {
    // This bridges from the raw interface; an argument that is not a List throws
    // ClassCastException here.
    return this.allocationSize_I7RO_PI((List)value);
  }

  @Override
  public Object lift(Object buf) {
    return this.lift((RustBuffer.ByValue)buf);
  }

  @Override
  public List<FunctionRow> lift(RustBuffer.ByValue buf) {
    return (List)FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public List<FunctionRow> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return (List)FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(Object value) {
    return this.lower((List)value);
  }

  public RustBuffer.ByValue lower(List<FunctionRow> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(Object value) {
    return this.lowerIntoRustBuffer((List)value);
  }

  public RustBuffer.ByValue lowerIntoRustBuffer(List<FunctionRow> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<FunctionRow> read(ByteBuffer buf) {
    // getInt reads the count at the buffer's position and moves it on by four. A negative count
    // makes the ArrayList constructor throw IllegalArgumentException, and a short buffer throws
    // BufferUnderflowException.
    int len = buf.getInt();
    List<FunctionRow> xs = new ArrayList(len);

    for(int i = 0; i < len; ++i) {
      // Each element read advances the same buffer, so elements come back in the order they were
      // written.
      xs.add(FfiConverterTypeFunctionRow.INSTANCE.read(buf));
    }

    return xs;
  }

  @Override
  public void write(Object value, ByteBuffer buf) {
    this.write((List)value, buf);
  }

  // Writes the element count, then each element.
  public void write(List<FunctionRow> value, ByteBuffer buf) {
    Iterator iterator = Formats.writeSizeAndIterate(value, buf);

    while(iterator.hasNext()) {
      // The cast is needed because the returned iterator is raw; a non-FunctionRow element would
      // throw ClassCastException.
      FunctionRow it = (FunctionRow)iterator.next();
      FfiConverterTypeFunctionRow.INSTANCE.write(it, buf);
    }

  }
}
