/*
 * An immutable entry-set view whose membership test asks the backing ValueMap and whose size is
 * the stored length. Iteration and array copying are built from the base class's createIterator,
 * and the list view wraps this set in MapEntrySet2.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

/**
 * Entry set view backed by a {@link ValueMap}.
 */
public final class ImmutableMapEntrySet2 extends ImmutableSetBase
{

  public final transient ValueMap map;
  public final transient Object[] entries;
  /**
   * size reports this count, not entries.length.
   */
  public final transient int length;

  public ImmutableMapEntrySet2(ValueMap map, Object[] entries, int length)
  {
    this.map = map;
    this.entries = entries;
    this.length = length;
  }

  @Override
  public final int copyIntoArray(Object[] dst)
  {
    return createIterator().copyIntoArray(dst);
  }

  @Override
  public final boolean contains(Object target)
  {
    if( target instanceof Map.Entry ) {
      Map.Entry entry = (Map.Entry)target;
      Object key = entry.getKey();
      Object value = entry.getValue();
      // An entry matches only if its value is non-null and equals the map's value for its key, so
      // entries with null values never match.
      if( value != null && value.equals(map.get(key)) ) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean isPartial()
  {
    return true;
  }

  @Override
  public final IteratorBase asSet()
  {
    return createIterator().listIterator(0);
  }

  @Override
  public final Iterator iterator()
  {
    return asSet();
  }

  @Override
  public final AbstractSetView createAsList()
  {
    return new MapEntrySet2(this);
  }

  @Override
  public final int size()
  {
    return length;
  }
}
