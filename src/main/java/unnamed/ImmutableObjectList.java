/*
 * Fixed-size list over the first length slots of a backing array, which may be longer than length.
 * get checks the index against length and throws NullPointerException for a null slot. copyInto
 * writes length elements to the start of dst and returns that count, and internalArray hands out
 * the backing array itself, not a copy.
 */
package unnamed;

import java.util.Objects;

public final class ImmutableObjectList extends AbstractImmutableList {
  public static final ImmutableObjectList EMPTY = new ImmutableObjectList(0, new Object[0]);
  public final transient Object[] elements;
  public final transient int length;

  public ImmutableObjectList(int length, Object[] elements) {
    super((byte) 0);
    this.elements = elements;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final int copyInto(Object[] dst) {
    System.arraycopy(elements, 0, dst, 0, length);
    return length;
  }

  @Override
  public final int internalSize() {
    return length;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final Object get(int index) {
    IndexChecks.checkElementIndex(index, length);
    Object element = elements[index];
    Objects.requireNonNull(element);
    return element;
  }
}
