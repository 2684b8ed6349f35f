/*
 * A Comparator whose ordering is picked by the kind byte fixed at construction. Each live kind
 * casts its arguments to the types it expects, so arguments of other types fail with a
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortComparator implements Comparator {
    /**
     * Kind 8: a shared instance that orders boxed Long values numerically.
     */
    public static final SortComparator LONG_COMPARATOR;
    public final byte kind;

    static {
        LONG_COMPARATOR = new SortComparator(((byte)8));
    }

    public SortComparator(byte kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object first, Object second) {
        int result;
        switch(this.kind) {
            case 0:
            case 1:
            case 2: {
                // Kinds 0, 1 and 2 (no code builds them) are in SortComparatorUncalledKinds.
                Unreachable.fail();
                return 0;
            }
            case 3: {
                View firstView = (View)first;
                View secondView = (View)second;
                // Orders views by top edge, so higher views come first: tops 10 and 40 give -30.
                return firstView.getTop() - secondView.getTop();
            }
            case 4: {
                // Kind 4 (no code builds it) is in SortComparatorUncalledKinds.
                Unreachable.fail();
                return 0;
            }
            case 5: {
                // Values are first classified by type code. Matching codes compare naturally:
                // ordinal 0 as Boolean, 1 as String, 2 as Long and 3 as Double. Any other ordinal
                // throws.
                int firstType = SchemaBuilder.valueTypeOf(first);
                int secondType = SchemaBuilder.valueTypeOf(second);
                if(firstType == secondType) {
                    int ordinal = Logger2.ordinalOf(firstType);
                    if(ordinal == 0) {
                        result = ((Boolean)first).compareTo(((Boolean)second));
                    }
                    else if(ordinal == 1) {
                        result = ((String)first).compareTo(((String)second));
                    }
                    else if(ordinal == 2) {
                        result = ((Long)first).compareTo(((Long)second));
                    }
                    else if(ordinal == 3) {
                        result = ((Double)first).compareTo(((Double)second));
                    }
                    else {
                        throw null;
                    }
                }
                else {
                    // A type code of 0 on either side throws; otherwise the lower code sorts
                    // first, so codes 2 and 4 give -2.
                    if(firstType == 0 || secondType == 0) {
                        throw null;
                    }
                    result = firstType - secondType;
                }
                return result;
            }
            case 6: {
                // Orders map entries by their String keys in natural order.
                return ((String)(((Map.Entry)first)).getKey()).compareTo(((String)(((Map.Entry)second)).getKey()));
            }
            case 7: {
                // Orders map entries by their Integer values, ascending.
                return ((Integer)(((Map.Entry)first)).getValue()).compareTo((Integer)(((Map.Entry)second)).getValue());
            }
            case 8: {
                // Long.compare avoids the overflow that subtracting two longs could cause.
                return Long.compare(((long)(((Long)first))), ((long)(((Long)second))));
            }
            case 9:
            default: {
                // Kind 9 and the others (no code builds them) are in SortComparatorUncalledKinds.
                Unreachable.fail();
                return 0;
            }
        }
    }
}
