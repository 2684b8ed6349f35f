/*
 * Two static helpers. indexOf looks for obj among the entries of module that share a given hash.
 * It takes a start index from tq1.a, checks that slot, then walks the run of equal hashes forward
 * and then backward. openStream opens the share's image source and keeps it in a list with an
 * optional wrapper.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

public abstract class ChainedStreams implements StreamOpener {

  /**
   * An empty module returns -1 at once, so callers must treat any negative result as not found.
   */
  public static final int indexOf(np module, Object obj, int hash) {
    int size = module.Z;
    if (size == 0) {
      return -1;
    }
    int index;
    try {
      index = tq1.a(size, hash, module.X);
    } catch (IndexOutOfBoundsException e) {
      Unreachable.fail();
      return 0;
    }
    // A negative start index is passed back unchanged; otherwise a match at that slot ends the
    // search.
    if (index < 0 || Intrinsics.areEqual(obj, module.Y[index])) {
      return index;
    }
    int left = index + 1;
    int right = size;
    while (left < right && module.X[left] == hash) {
      if (Intrinsics.areEqual(obj, module.Y[left])) {
        return left;
      }
      left++;
    }
    int left2 = index - 1;
    while (left2 >= 0 && module.X[left2] == hash) {
      if (Intrinsics.areEqual(obj, module.Y[left2])) {
        return left2;
      }
      left2--;
    }
    // Example: hashes 3,5,5,5,9, hash 5, start 2 and no match. The forward walk stops at 4, so the
    // result is ~4, which is -5.
    return ~left;
  }

  public static final InputStream openStream(PendingShare pendingShare) {
    SourceInputStream source = pendingShare.source.open(pendingShare.imageUri);
    ArrayList arrayList = new ArrayList();
    arrayList.add(source);
    ArrayList list = pendingShare.items;
    if (!list.isEmpty()) {
      int i = WrappedInputStream.STATE;
      ArrayList arrayList2 = new ArrayList();
      Iterator it = list.iterator();
      if (it.hasNext()) {
        throw IteratorFailures.fromNext(it);
      }
      WrappedInputStream wrapped;
      if (!arrayList2.isEmpty()) {
        wrapped = new WrappedInputStream(source, arrayList2);
      } else {
        wrapped = null;
      }
      if (wrapped != null) {
        arrayList.add(wrapped);
      }
    }
    Iterator destinations = pendingShare.destination.iterator();
    if (!destinations.hasNext()) {
      // Reversing puts the last added stream first, so when the wrapper was added it is returned
      // instead of the raw source.
      Collections.reverse(arrayList);
      return (InputStream) arrayList.get(0);
    }
    if (destinations.next() == null) {
      InputStream stream = (InputStream) StreamLists.select(arrayList);
      throw null;
    }
    WindowHelper.throwClassCast();
    return null;
  }
}
