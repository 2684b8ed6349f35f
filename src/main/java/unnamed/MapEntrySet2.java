/*
 * Presents the flat key/value array of an ImmutableMapEntrySet2 as an indexed list of immutable
 * map entries, with one entry per pair and size equal to its length.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Objects;

public final class MapEntrySet2 extends AbstractSetView {
    
    public final ImmutableMapEntrySet2 source;
    
    public MapEntrySet2(
        ImmutableMapEntrySet2 aSource) {
        source = aSource;
    }
    
    @Override
    public final boolean g() {
        return true;
    }
    
    @Override
    public final Object get(
        int index) {
        ImmutableMapEntrySet2 map = source;
        af9.e(
            index,
            map.length);
        Object[] entries = map.entries;
        // Keys and values alternate in entries, so entry i uses slots 2i and 2i+1; for example,
        // index 3 reads entries[6] and entries[7], and a null key or value throws
        // NullPointerException.
        index <<= 1;
        Object entryKey = entries[index];
        Objects.requireNonNull(entryKey);
        Object entryValue = entries[index + 1];
        Objects.requireNonNull(entryValue);
        return new AbstractMap.SimpleImmutableEntry<>(
            entryKey, entryValue);
    }
    
    @Override
    public final int size() {
        return source.length;
    }
}
