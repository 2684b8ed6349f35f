/*
 * LinkedHashMap that can be frozen through its mutable flag, which the no-argument constructor
 * sets to true. clear, put, putAll and remove check the flag and call Errors.unsupported once it
 * is false. put and putAll also reject null keys and values by calling getClass on them. equals
 * and hashCode treat byte arrays by content, so two maps holding arrays with equal contents
 * compare and hash alike. EMPTY is a shared instance frozen as the class loads.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class FrozenLinkedHashMap extends LinkedHashMap {
    public static final FrozenLinkedHashMap EMPTY = new FrozenLinkedHashMap();
    public boolean mutable;

    static {
        EMPTY.mutable = false;
    }

    public FrozenLinkedHashMap() {
        this.mutable = true;
    }

    public void checkMutable() {
        if (!this.mutable) {
            Errors.unsupported();
        }
    }

    @Override
    public void clear() {
        this.checkMutable();
        super.clear();
    }

    @Override
    public Set entrySet() {
        // An empty map hands out the immutable empty set, so nothing can be added through that
        // view.
        if(this.isEmpty()) {
            return Collections.EMPTY_SET;
        } else {
            return super.entrySet();
        }

    }

    @Override
    public boolean equals(Object obj) {
        if(obj instanceof Map) {
            Map other = (Map)obj;
            if(this == other) {
                return true;
            } else if(this.size() != other.size()) {
                return false;
            } else {
                Iterator iterator = this.entrySet().iterator();

                while(iterator.hasNext()) {
                    Map.Entry entry = (Map.Entry)iterator.next();
                    if(!other.containsKey(entry.getKey())) {
                        return false;
                    }

                    Object value = entry.getValue();
                    Object otherValue = other.get(entry.getKey());
                    // byte arrays are compared by content
                    if(value instanceof byte[] && otherValue instanceof byte[]) {
                        if(!Arrays.equals((byte[])value, (byte[])otherValue)) {
                            return false;
                        }
                    } else if(!value.equals(otherValue)) {
                        return false;
                    }
                }

                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // As in the Map contract, the result is the sum over all entries of key hash XOR value
        // hash, so entry order does not change it.
        int result = 0;
        for (Map.Entry entry : (Set<Map.Entry>) this.entrySet()) {
            Object key = entry.getKey();
            int valueHash = 1;
            int keyHash;
            // byte arrays hash by content, matching equals
            if (key instanceof byte[]) {
                byte[] bytes = (byte[]) key;
                int length = bytes.length;
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                // The content hash starts at the length and, for each byte, multiplies by 31 and
                // adds the byte. For example, bytes {1, 2} give 2*31+1 = 63, then 63*31+2 = 1955,
                // and a result of 0 becomes 1.
                keyHash = length;
                for (int i = 0; i < length; i++) {
                    keyHash = keyHash * 31 + bytes[i];
                }
                if (keyHash == 0) {
                    keyHash = 1;
                }
            } else {
                keyHash = key.hashCode();
            }
            Object value = entry.getValue();
            if (value instanceof byte[]) {
                byte[] bytes = (byte[]) value;
                int length = bytes.length;
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                int hash = length;
                for (int i = 0; i < length; i++) {
                    hash = hash * 31 + bytes[i];
                }
                // Values use the same fold, and valueHash stays 1 when the fold would give 0.
                if (hash != 0) {
                    valueHash = hash;
                }
            } else {
                valueHash = value.hashCode();
            }
            result += keyHash ^ valueHash;
        }
        return result;
    }

    @Override
    public Object put(Object key, Object value) {
        this.checkMutable();
        Charset charset = java.nio.charset.StandardCharsets.UTF_8;
        // getClass throws NullPointerException on a null key or value before anything is stored.
        key.getClass();
        value.getClass();
        return super.put(key, value);
    }

    @Override
    public void putAll(Map map) {
        this.checkMutable();
        // Every key and value is checked before super.putAll runs, so a null anywhere leaves the
        // map untouched.
        Iterator iterator = map.keySet().iterator();

        while(iterator.hasNext()) {
            Object key = iterator.next();
            Charset charset = java.nio.charset.StandardCharsets.UTF_8;
            key.getClass();
            map.get(key).getClass();
        }

        super.putAll(map);
    }

    @Override
    public Object remove(Object key) {
        this.checkMutable();
        return super.remove(key);
    }

    /**
     * This constructor does not set mutable, so the flag keeps its default of false and the copy
     * is frozen at once.
     */
    public FrozenLinkedHashMap(Map map) {
        super(map);
    }
}
