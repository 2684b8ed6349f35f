/*
 * Manages a growable array in two modes that share the elements, size and shared fields. In the
 * first mode, add fills an ASN1Encodable array, which is read back through get and toArray. In
 * type 3 mode, append fills a plain Object array, which build turns into an immutable Guava list.
 * Handing out the backing array or building a list sets shared, and the next write then copies the
 * array first. applySlideLayout is a standalone helper that sizes a window overlay.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.welrizo.v1.bean.enums.AnimationDirection;

import com.google.common.collect.ImmutableList;

import org.bouncycastle.asn1.ASN1Encodable;

import java.util.Arrays;

public final class ByteArrayList {
    /**
     * Returned for empty results so no new zero-length array is made. add never writes into it,
     * because a zero-capacity array is always replaced first.
     */
    public static final ASN1Encodable[] EMPTY_ARRAY = new ASN1Encodable[0];
    /**
     * Holds an ASN1Encodable[] or, for type 3, an Object[]. Each accessor casts it to the type of
     * its own mode.
     */
    public Object elements;
    // set once the backing array has been handed out, so the next write copies it first
    public boolean shared;
    public int size;

    public ByteArrayList(int i) {
        initCapacity(i);
    }

    public ByteArrayList(byte type) {
        initForType(type);
    }

    public static ASN1Encodable[] copyOrEmpty(ASN1Encodable[] items) {
        // Returns the shared empty array for empty input and a copy otherwise, so the caller's
        // array is not kept.
        return items.length < 1 ? EMPTY_ARRAY : items.clone();
    }

    public static void applySlideLayout(View targetView, WindowManager.LayoutParams overlayParams, int widthPx, int screenWidthPx, AnimationDirection direction, BinaryFunction updateWindow) {
        int x;
        // Anchors to the right edge only for RIGHT_TO_LEFT and only if the width fits. For
        // example, screen 1080 and width 300 give x = 780, while width 1200 would give -120 and so
        // falls back to 0.
        if (direction != AnimationDirection.RIGHT_TO_LEFT || (x = screenWidthPx - widthPx) < 0) {
            x = 0;
        }
        int widthNow = overlayParams.width;
        int xNow = overlayParams.x;
        // Calls updateWindow with the width and x only when either differs from the current
        // overlay params, skipping redundant window updates.
        if (widthNow != widthPx || xNow != x) {
            updateWindow.invoke(Integer.valueOf(widthPx), x);
        }
        ViewGroup.LayoutParams viewParams = targetView.getLayoutParams();
        ConstraintLayout.LayoutParams anchored = viewParams instanceof ConstraintLayout.LayoutParams ? (ConstraintLayout.LayoutParams) viewParams : null;
        // Views that are not inside a ConstraintLayout keep their params unchanged.
        if (anchored == null) {
            return;
        }
        // Constrains start and end to the parent with width 0 (match constraint), so the view
        // fills the resized window.
        anchored.startToStart = 0;
        anchored.endToEnd = 0;
        anchored.width = 0;
        targetView.setLayoutParams(viewParams);
    }

    public final void add(ASN1Encodable item) {
        if (item != null) {
            ASN1Encodable[] elementsCurrent = (ASN1Encodable[]) this.elements;
            int capacity = elementsCurrent.length;
            int sizeNew = this.size + 1;
            // Copies the array when it is full and also when it is shared, so an array handed out
            // by toArray is never written into. Full: capacity 10 and size 10 give sizeNew 11, and
            // the new array has 11 + 5 = 16 slots. Shared with room: length 10 and size 3 give
            // max(10, 6) = 10.
            if (sizeNew > capacity | this.shared) {
                ASN1Encodable[] elementsNew = new ASN1Encodable[Math.max(elementsCurrent.length, (sizeNew >> 1) + sizeNew)];
                System.arraycopy((ASN1Encodable[]) this.elements, 0, elementsNew, 0, this.size);
                this.elements = elementsNew;
                this.shared = false;
                elementsCurrent = elementsNew;
            }
            elementsCurrent[this.size] = item;
            this.size = sizeNew;
            return;
        }
        // A null item is rejected and never stored.
        ThrowHelper.throwNullPointer("'element' cannot be null");
    }

    public final void clear() {
        this.shared = false;
        this.size = -1;
        ValueAnimator animator = (ValueAnimator) this.elements;
        if (animator != null) {
            animator.cancel();
        }
        this.elements = null;
    }

    public final ASN1Encodable get(int index) {
        // Checks only against size, so spare slots past size cannot be read. A negative index
        // fails on the array access instead.
        if (index >= this.size) {
            throw new ArrayIndexOutOfBoundsException("" + index + " >= " + this.size);
        }
        ASN1Encodable[] results = (ASN1Encodable[]) this.elements;
        return results[index];
    }

    public final ASN1Encodable[] toArray() {
        int sizeNow = this.size;
        if (sizeNow == 0) {
            return EMPTY_ARRAY;
        }
        ASN1Encodable[] elementsNow = (ASN1Encodable[]) this.elements;
        // An exactly full array is returned without copying and marked shared, so the next add
        // copies before writing. Otherwise a trimmed copy is returned.
        if (elementsNow.length == sizeNow) {
            this.shared = true;
            return elementsNow;
        }
        ASN1Encodable[] dest = new ASN1Encodable[sizeNow];
        System.arraycopy(elementsNow, 0, dest, 0, sizeNow);
        return dest;
    }

    public final void append(Object obj) {
        // Fails fast on null, before the array or size changes.
        obj.getClass();
        ensureCapacity(this.size + 1);
        Object[] results = (Object[]) this.elements;
        int i = this.size;
        this.size = i + 1;
        results[i] = obj;
    }

    public final void ensureCapacity(int capacity) {
        Object[] results = (Object[]) this.elements;
        int i = results.length;
        if (i < capacity) {
            // Grows by half plus one, and if that is still too small jumps to the next power of
            // two at or above capacity. For example, length 4 and capacity 20 give 4 + 2 + 1 = 7 <
            // 20, so highestOneBit(19) << 1 = 32.
            int newCapacity = i + (i >> 1) + 1;
            if (newCapacity < capacity) {
                newCapacity = Integer.highestOneBit(capacity - 1) << 1;
            }
            // A size that overflowed to a negative value is clamped to Integer.MAX_VALUE.
            if (newCapacity < 0) {
                newCapacity = Integer.MAX_VALUE;
            }
            this.elements = Arrays.copyOf(results, newCapacity);
            this.shared = false;
            return;
        }
        // When there is enough room but the shared flag is set, the array is cloned before append
        // writes to it.
        if (this.shared) {
            this.elements = results.clone();
            this.shared = false;
        }
    }

    public final ImmutableList build() {
        this.shared = true;
        Object[] elementsNow = (Object[]) this.elements;
        int sizeNow = this.size;
        if (sizeNow == 0) {
            return ImmutableList.of();
        }
        return ImmutableList.copyOf(Arrays.copyOf(elementsNow, sizeNow));
    }

    public ByteArrayList() {}

    private void initCapacity(int initialCapacity) {
        // A negative capacity is rejected through the helper. Zero reuses the shared empty array.
        if (initialCapacity < 0) {
            WindowHelper.throwIllegalArgument("'initialCapacity' must not be negative");
            throw null;
        }
        this.elements = initialCapacity == 0 ? EMPTY_ARRAY : new ASN1Encodable[initialCapacity];
        this.size = 0;
        this.shared = false;
    }

    private void initForType(byte type) {
        switch (type) {
            case 3:
                // Type 3 selects the Object mode used by append and build, starting with four
                // slots. Every other type gets an ASN1Encodable array of ten.
                this.elements = new Object[4];
                this.size = 0;
                return;
            default:
                initCapacity(10);
                return;
        }
    }
}
