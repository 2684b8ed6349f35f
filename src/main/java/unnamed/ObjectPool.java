/*
 * A fixed-capacity stack of reusable objects: acquire pops the element released most recently, and
 * the two release methods push until the array is full.
 */
package unnamed;

import java.util.Objects;

public class ObjectPool {
    public final Object[] pool;
    public int size;

    /**
     * The default capacity is 256 slots.
     */
    public ObjectPool() {
        Object[] objArr = new Object[256];
        this.pool = objArr;
    }

    /**
     * A capacity of 0 or less goes to Logger2.throwIllegalArgument, followed by throw null.
     */
    public ObjectPool(int maxSize) {
        if (maxSize <= 0) {
            Logger2.throwIllegalArgument("The max pool size must be > 0");
            throw null;
        }
        this.pool = new Object[maxSize];
    }

    public Object acquire() {
        if (this.size <= 0) {
            return null;
        }
        int i = this.size - 1;
        Object obj = this.pool[i];
        // Clears the slot so the pool no longer refers to the object it hands out; an empty pool
        // returns null above.
        this.pool[i] = null;
        this.size--;
        return obj;
    }

    public final void release(Object element) {
        // When the pool is full, the element is dropped with no signal.
        if (this.size < this.pool.length) {
            this.pool[this.size] = element;
            this.size++;
        }
    }

    public boolean tryRelease(Object element) {
        Objects.requireNonNull(element);
        // Duplicates are found by identity across the filled slots, so this check grows linearly
        // with size.
        for (int i = 0; i < this.size; i++) {
            if (this.pool[i] == element) {
                Logger2.throwIllegalState("Already in the pool!");
                return false;
            }
        }
        if (this.size >= this.pool.length) {
            return false;
        }
        this.pool[this.size] = element;
        this.size++;
        return true;
    }
}
