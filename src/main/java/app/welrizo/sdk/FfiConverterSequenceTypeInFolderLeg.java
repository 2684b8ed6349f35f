/*
 * Converts lists of InFolderLeg to and from a byte layout of a four-byte count followed by every
 * element in order, each one handled by FfiConverterTypeInFolderLeg. The size computation, write
 * and read all traverse the list in the same order. write accepts any list of InFolderLeg
 * subtypes, and read returns a new ArrayList. The lower and lift methods forward to the interface
 * defaults unchanged.
 */
package app.welrizo.sdk;

import kotlin.collections.CollectionsKt;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils2;
import unnamed.Formats;

public final class FfiConverterSequenceTypeInFolderLeg implements FfiConverterRustBuffer<List<? extends InFolderLeg>> {
  /**
   * The private constructor keeps this stateless instance the only one.
   */
  public static final FfiConverterSequenceTypeInFolderLeg INSTANCE = new FfiConverterSequenceTypeInFolderLeg();

  private FfiConverterSequenceTypeInFolderLeg() {
  }

  // Four bytes for the element count plus the size of every element.
  @Override
  public long allocationSize_I7RO_PI(List<? extends InFolderLeg> value) {
    // For example, two legs of 16 and 20 bytes total 36, and adding 4 for the count gives 40; an
    // empty list yields 4.
    ArrayList<Long> sizes = new ArrayList<>(CollectionUtils2.collectionSizeOrDefault(value, 10));

    for (InFolderLeg it : value) {
      Formats.addLong(FfiConverterTypeInFolderLeg.INSTANCE.allocationSize_I7RO_PI(it), sizes);
    }

    return CollectionsKt.sumOfLong(sizes) + 4L;
  }

  @Override
  public List<InFolderLeg> lift(RustBuffer.ByValue buf) {
    return (List) FfiConverterRustBuffer.super.lift(buf);
  }

  @Override
  public List<InFolderLeg> liftFromRustBuffer(RustBuffer.ByValue rbuf) {
    return (List) FfiConverterRustBuffer.super.liftFromRustBuffer(rbuf);
  }

  @Override
  public RustBuffer.ByValue lower(List<? extends InFolderLeg> value) {
    return FfiConverterRustBuffer.super.lower(value);
  }

  @Override
  public RustBuffer.ByValue lowerIntoRustBuffer(List<? extends InFolderLeg> value) {
    return FfiConverterRustBuffer.super.lowerIntoRustBuffer(value);
  }

  @Override
  public List<InFolderLeg> read(ByteBuffer buf) {
    // A negative count throws IllegalArgumentException from the ArrayList constructor; a buffer
    // too short for four bytes throws BufferUnderflowException.
    int len = buf.getInt();
    ArrayList<InFolderLeg> xs = new ArrayList<>(len);

    for (int i = 0; i < len; ++i) {
      // Elements are decoded sequentially from the shared position, so the resulting order matches
      // the order of write.
      xs.add(FfiConverterTypeInFolderLeg.INSTANCE.read(buf));
    }

    return xs;
  }

  // Writes the element count, then each element.
  @Override
  public void write(List<? extends InFolderLeg> value, ByteBuffer buf) {
    Iterator iterator = Formats.writeSizeAndIterate(value, buf);

    while (iterator.hasNext()) {
      // The iterator is raw, so each element needs a cast.
      InFolderLeg it = (InFolderLeg) iterator.next();
      FfiConverterTypeInFolderLeg.INSTANCE.write(it, buf);
    }

  }
}
