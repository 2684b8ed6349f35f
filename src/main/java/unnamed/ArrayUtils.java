/*
 * Static helpers over arrays: search, deep comparison, range copies, null filtering, list and set
 * building, byte joining, and minimum or single-element lookup. The methods share no state;
 * copyBytes, copyObjectsWithDefaults and joinBytes read flag bits from an int mask to pick
 * defaults. Discarded getClass() calls on arguments act as null checks, throwing
 * NullPointerException before any work.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.collections.MapsKt;
import kotlin.UByteArray;
import kotlin.ULongArray;
import kotlin.UShortArray;

public abstract class ArrayUtils extends BaseArrayUtils {
    /**
     * Fills indexes i through i2 - 1 with obj; Arrays.fill throws when i > i2 or the range leaves
     * the array.
     */
    public static final void fillRange(Object[] array, Object obj, int i, int i2) {
        array.getClass();
        Arrays.fill(array, i, i2, obj);
    }

    /**
     * Returns a fixed-size list backed by objArr, so set() writes through to the array while add
     * and remove throw UnsupportedOperationException.
     */
    public static List asFixedList(Object[] objArr) {
        objArr.getClass();
        List asList = Arrays.asList(objArr);
        asList.getClass();
        return asList;
    }

    /**
     * Linear search that matches null only against null elements and anything else with
     * obj.equals; e.g. "b" in {"a", "b"} stops at index 1 and returns true, while an empty array
     * returns false.
     */
    public static boolean containsElement(Object obj, Object[] objArr) {
        objArr.getClass();
        int index = -1;
        if (obj == null) {
            for (int i = 0; i < objArr.length; i++) {
                if (objArr[i] == null) {
                    index = i;
                    break;
                }
            }
        } else {
            for (int i = 0; i < objArr.length; i++) {
                if (obj.equals(objArr[i])) {
                    index = i;
                    break;
                }
            }
        }
        if (index >= 0) {
            return true;
        }
        return false;
    }

    public static boolean containsInt(int[] iArr, int i) {
        iArr.getClass();
        int length = iArr.length;
        int i2 = 0;
        // The loop leaves i2 at the first matching index, or sets it to -1 once every element has
        // been checked; e.g. 7 in {3, 7} ends with i2 = 1.
        while (true) {
            if (i2 >= length) {
                i2 = -1;
                break;
            } else if (i == iArr[i2]) {
                break;
            } else {
                i2++;
            }
        }
        if (i2 >= 0) {
            return true;
        }
        return false;
    }

    /**
     * Compares element by element, recursing into nested Object arrays and comparing primitive and
     * unsigned arrays by content; both arrays must be non-null unless they are the same reference,
     * since length is read right after the identity test.
     */
    public static boolean deepEquals(Object[] objArr, Object[] objArr2) {
        boolean z;
        if (objArr == objArr2) {
            return true;
        }
        if (objArr.length != objArr2.length) {
            return false;
        }
        int length = objArr.length;
        for (int i = 0; i < length; i++) {
            Object obj = objArr[i];
            Object obj2 = objArr2[i];
            // Identical references, including two nulls, match at once; when exactly one is null
            // the type checks are skipped and z stays false, so the method returns false.
            if (obj == obj2) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                if (obj != null && obj2 != null) {
                    if (obj instanceof Object[] && obj2 instanceof Object[]) {
                        z = deepEquals((Object[]) obj, (Object[]) obj2);
                    } else if (obj instanceof byte[] && obj2 instanceof byte[]) {
                        z = Arrays.equals((byte[]) obj, (byte[]) obj2);
                    } else if (obj instanceof short[] && obj2 instanceof short[]) {
                        z = Arrays.equals((short[]) obj, (short[]) obj2);
                    } else if (obj instanceof int[] && obj2 instanceof int[]) {
                        z = Arrays.equals((int[]) obj, (int[]) obj2);
                    } else if (obj instanceof long[] && obj2 instanceof long[]) {
                        z = Arrays.equals((long[]) obj, (long[]) obj2);
                    } else if (obj instanceof float[] && obj2 instanceof float[]) {
                        z = Arrays.equals((float[]) obj, (float[]) obj2);
                    } else if (obj instanceof double[] && obj2 instanceof double[]) {
                        z = Arrays.equals((double[]) obj, (double[]) obj2);
                    } else if (obj instanceof char[] && obj2 instanceof char[]) {
                        z = Arrays.equals((char[]) obj, (char[]) obj2);
                    } else if (obj instanceof boolean[] && obj2 instanceof boolean[]) {
                        z = Arrays.equals((boolean[]) obj, (boolean[]) obj2);
                    } else if (obj instanceof UByteArray && obj2 instanceof UByteArray) {
                        // Unsigned arrays and CollectionBase values are copied into ArrayLists and
                        // compared with List.equals, element by element in order.
                        z = new ArrayList((UByteArray) obj).equals(new ArrayList((UByteArray) obj2));
                    } else if (obj instanceof UShortArray && obj2 instanceof UShortArray) {
                        z = new ArrayList((UShortArray) obj).equals(new ArrayList((UShortArray) obj2));
                    } else if (obj instanceof CollectionBase && obj2 instanceof CollectionBase) {
                        z = new ArrayList((Collection) obj).equals(new ArrayList((Collection) obj2));
                    } else if (obj instanceof ULongArray && obj2 instanceof ULongArray) {
                        z = new ArrayList((ULongArray) obj).equals(new ArrayList((ULongArray) obj2));
                    } else {
                        // Other pairs, including arrays of different element types, fall back to
                        // equals, which for two distinct arrays is identity and gives false.
                        z = obj.equals(obj2);
                    }
                }
            }
            if (!z) {
                return false;
            }
        }
        return true;
    }

    /**
     * Copies i2 bytes from the start of bArr into bArr2 at index i; when bit 8 of i3 is set, i2
     * becomes bArr.length, e.g. a 5-byte source copies all 5.
     */
    public static void copyBytes(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
        if ((i3 & 8) != 0) {
            i2 = bArr.length;
        }
        bArr.getClass();
        System.arraycopy(bArr, 0, bArr2, i, i2);
    }

    /**
     * Copies source elements i2 through i3 - 1 into iArr2 from index i; e.g. i2 = 2 and i3 = 5
     * copy three ints, and i3 < i2 makes arraycopy throw.
     */
    public static void copyInts(int i, int i2, int i3, int[] iArr, int[] iArr2) {
        iArr.getClass();
        iArr2.getClass();
        System.arraycopy(iArr, i2, iArr2, i, i3 - i2);
    }

    public static void copyObjects(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        objArr.getClass();
        objArr2.getClass();
        System.arraycopy(objArr, i2, objArr2, i, i3 - i2);
    }

    /**
     * Resolves defaults from mask i3, then copies into objArr2 from index 0: bit 4 makes the start
     * 0 and bit 8 the end objArr.length, so i3 = 12 copies the whole source.
     */
    public static void copyObjectsWithDefaults(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
        int i4;
        int i5;
        if ((i3 & 4) != 0) {
            i4 = 0;
        } else {
            i4 = i;
        }
        if ((i3 & 8) != 0) {
            i5 = objArr.length;
        } else {
            i5 = i2;
        }
        copyObjects(0, i4, i5, objArr, objArr2);
    }

    /**
     * Keeps non-null elements in their original order in a new ArrayList; an empty or all-null
     * array gives an empty list.
     */
    public static ArrayList filterNotNull(Object[] objArr) {
        ArrayList arrayList = new ArrayList();
        for (Object obj : objArr) {
            if (obj != null) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Returns EmptyList for no arguments, a singleton list for one, and otherwise a fixed-size
     * list over a copy, so later writes to objArr do not reach the result.
     */
    @SafeVarargs
    public static <T> List<T> listOfValues(T... objArr) {
        int length = objArr.length;
        if (length != 0) {
            if (length != 1) {
                Object[] copyOf = Arrays.copyOf(objArr, objArr.length);
                List asList = Arrays.asList(copyOf);
                asList.getClass();
                return asList;
            }
            return CollectionUtilsKt.singletonList(objArr[0]);
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Small inputs give EmptySet or a one-element set; larger ones go into a LinkedHashSet
     * presized by MapsKt.mapCapacity that keeps first-seen order and drops duplicates, e.g. {a, b,
     * a} gives [a, b].
     */
    public static Set setOfValues(Object[] objArr) {
        int length = objArr.length;
        if (length != 0) {
            if (length != 1) {
                LinkedHashSet linkedHashSet = new LinkedHashSet(MapsKt.mapCapacity(objArr.length));
                addAllTo(objArr, linkedHashSet);
                return linkedHashSet;
            }
            return SetUtils2.setOf(objArr[0]);
        }
        return EmptySet.INSTANCE;
    }

    // Mask bits: 2 drops the "[" prefix, 4 drops the "]" postfix, 0x20 drops the transform.
    public static String joinBytes(byte[] bArr, String separator, Function1 transform, int mask) {
        String prefix = (mask & 2) != 0 ? "" : "[";
        String postfix = (mask & 4) != 0 ? "" : "]";
        if ((mask & 0x20) != 0) {
            transform = null;
        }
        bArr.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) prefix);
        int count = 0;
        // count marks the first element so the separator goes only between items; e.g. {1, 2} with
        // ", ", no transform and mask 0 gives "[1, 2]".
        for (byte b : bArr) {
            count++;
            if (count > 1) {
                sb.append((CharSequence) separator);
            }
            if (transform != null) {
                sb.append((CharSequence) transform.invoke(Byte.valueOf(b)));
            } else {
                sb.append((CharSequence) String.valueOf(b));
            }
        }
        sb.append((CharSequence) postfix);
        return sb.toString();
    }

    /**
     * Returns null for an empty array; otherwise keeps the smallest value seen while scanning
     * indexes 1 to n, e.g. {4, 1, 3} yields 1, and a one-element array skips the loop because n is
     * 0.
     */
    public static Integer minOf(int[] iArr) {
        if (iArr.length == 0) {
            return null;
        }
        int next = iArr[0];
        int n = iArr.length - 1;
        int i = 1;
        if (1 <= n) {
            while (true) {
                int i2 = iArr[i];
                if (next > i2) {
                    next = i2;
                }
                if (i == n) {
                    break;
                } else {
                    i++;
                }
            }
        }
        return Integer.valueOf(next);
    }

    /**
     * Returns the only element; an empty or longer array is handed to Failures.fail or
     * WindowHelper.throwIllegalArgument, and the trailing char 0 is returned only if those calls
     * return normally.
     */
    public static char single(char[] cArr) {
        switch (cArr.length) {
            case 0:
                Failures.fail("Array is empty.");
                break;
            case 1:
                return cArr[0];
            default:
                WindowHelper.throwIllegalArgument("Array has more than one element.");
                break;
        }
        return (char) 0;
    }

    public static final void addAllTo(Object[] objArr, HashSet hashSet) {
        objArr.getClass();
        for (Object obj : objArr) {
            hashSet.add(obj);
        }
    }
}
