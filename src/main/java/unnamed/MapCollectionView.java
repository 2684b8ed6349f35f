/*
 * A set view over a BackingMap, showing its entries for kind 0 and its keys for any other kind.
 * When getMap() returns a delegate map, contains, iterator and remove forward to that map's
 * entrySet or keySet. Otherwise they work on the arrays the BackingMap exposes: keys, values,
 * links and table. clear and size go straight to the backing map, so the view keeps no state
 * beyond the backing reference and kind.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class MapCollectionView
  extends AbstractSet
{
  // 0 = view over the entries, any other value = view over the keys
  public final byte kind;
  public final BackingMap backing;
  
  public MapCollectionView(BackingMap backing, byte kind)
  {
    this.kind = kind;
    this.backing = backing;
  }
  
  @Override
  public final void clear()
  {
    this.backing.clear();
  }
  
  @Override
  public final boolean contains(Object o)
  {
    BackingMap map = this.backing;
    switch (this.kind) {
    case 0:
      {
        Map delegate = map.getMap();
        if (delegate != null) {
          return delegate.entrySet().contains(o);
        }
        if (o instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry)o;
          // -1 means the key is absent. Any other result indexes the parallel values array.
          int index = map.indexOf(entry.getKey());
          if (index != -1)
          {
            Object[] values = map.values;
            Objects.requireNonNull(values);
            // A matching key is not enough: the value stored at that index must also be equal. For
            // example, (k, 2) is not contained when k maps to 1.
            if (ObjectsUtil.equal(values[index], entry.getValue())) {
              return true;
            }
          }
        }
        return false;
      }
    default:
      // The key view answers by the backing map's containsKey alone.
      return map.containsKey(o);
    }
  }
  
  @Override
  public final Iterator iterator()
  {
    BackingMap map = this.backing;
    switch (this.kind) {
    case 0:
      {
        Map delegate = map.getMap();
        // Without a delegate, an ArrayElementView over the backing map serves iteration. It is
        // given code 1 here for entries and code 0 below for keys.
        return delegate != null ? delegate.entrySet().iterator() : new ArrayElementView(map, (byte) 1);
      }
    default:
      {
        Map delegate = map.getMap();
        return delegate != null ? delegate.keySet().iterator() : new ArrayElementView(map, (byte) 0);
      }
    }
  }
  
  @Override
  public final boolean remove(Object o)
  {
    BackingMap map = this.backing;
    switch (this.kind) {
    case 0:
      {
        Map delegate = map.getMap();
        if (delegate != null) {
          return delegate.entrySet().remove(o);
        }
        if (o instanceof Map.Entry) {
          Map.Entry entry = (Map.Entry)o;
          // Entry removal on the arrays is tried only when isFull() is false; otherwise it returns
          // false.
          if (!map.isFull())
          {
            int mask = map.getHashMask();
            Object key = entry.getKey();
            Object value = entry.getValue();
            Object table = map.table;
            Objects.requireNonNull(table);
            int[] links = map.links;
            Objects.requireNonNull(links);
            Object[] keys = map.keys;
            Objects.requireNonNull(keys);
            Object[] values = map.values;
            Objects.requireNonNull(values);
            // findEntry matches key and value together, so an entry whose value differs leaves the
            // map unchanged.
            int index = CompactHashing.findEntry(key, value, mask, table, links, keys, values);
            if (index != -1)
            {
              map.removeEntry(index, mask);
              map.size--;
              map.modCount += 32;
              return true;
            }
          }
        }
        return false;
      }
    default:
      {
        Map delegate = map.getMap();
        if (delegate != null) {
          return delegate.keySet().remove(o);
        }
        // Comparing against the ABSENT sentinel rather than null means that removing a key mapped
        // to null still reports true.
        return map.removeKey(o) != BackingMap.ABSENT;
      }
    }
  }
  
  @Override
  public final int size()
  {
    return this.backing.size();
  }
}
