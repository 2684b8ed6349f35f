package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

// Cache of DelegateHolder3 entries keyed by SelectionItem.
public final class KeyedEntryCache {
    public final LinkedHashMap entries;

    public KeyedEntryCache(byte kind) {
        // Kind 1 gives insertion order; every other kind gives access order.
        if(kind != 1) {
            // Access-ordered, so a lookup also refreshes recency.
            this.entries = new LinkedHashMap(0, 0.75f, true);
        } else {
            this.entries = new LinkedHashMap();
        }
    }

    public final DelegateHolder3 removeEntry(SelectionItem itemKey) {
        itemKey.getClass();
        return (DelegateHolder3)this.entries.remove(itemKey);
    }

    // Drops every entry whose key belongs to [group] and returns the removed entries.
    public final List removeEntriesFor(String group) {
        group.getClass();
        LinkedHashMap targets = new LinkedHashMap();
        // Matches are collected first and removed afterwards, because removing during entrySet
        // iteration would throw ConcurrentModificationException.
        for(Object entry: this.entries.entrySet()) {
            if(ViewDragCallback.areEqual(((SelectionItem)((Map.Entry)entry).getKey()).group, group)) {
                targets.put(((Map.Entry)entry).getKey(), ((Map.Entry)entry).getValue());
            }
        }

        Iterator iterator1 = targets.keySet().iterator();
        while(iterator1.hasNext()) {
            this.entries.remove(((SelectionItem)iterator1.next()));
        }

        // Keeps the cache's iteration order, and is empty when no key matches.
        return CollectionUtils.toList(targets.values());
    }

    // Returns the entry for [itemKey], creating and storing it when absent.
    public final DelegateHolder3 getOrCreate(SelectionItem itemKey) {
        // In access-order mode this lookup also moves the key to the end. A stored null value
        // counts as absent and is replaced.
        Object local = this.entries.get(itemKey);
        if(local == null) {
            local = new DelegateHolder3(itemKey);
            this.entries.put(itemKey, ((DelegateHolder3)local));
        }

        return (DelegateHolder3)local;
    }
}
