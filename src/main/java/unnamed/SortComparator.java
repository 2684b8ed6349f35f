package unnamed;

import android.view.View;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class SortComparator implements Comparator {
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
            case 0: {
                Iterator iterator = ((ClipGroup)first).entries.iterator();
                if(iterator.hasNext()) {
                    ModeEntry entry = (ModeEntry)iterator.next();
                    List modes = StreamGraph.excludedModes;
                    Integer firstRank = modes.indexOf(new ModeValue(entry.mode));
                    while(iterator.hasNext()) {
                        ModeEntry nextEntry = (ModeEntry)iterator.next();
                        List nextModes = StreamGraph.excludedModes;
                        Integer nextRank = nextModes.indexOf(new ModeValue(nextEntry.mode));
                        if(firstRank.compareTo(nextRank) < 0) {
                            firstRank = nextRank;
                        }
                    }
                    Iterator secondIterator = ((ClipGroup)second).entries.iterator();
                    if(secondIterator.hasNext()) {
                        ModeEntry secondEntry = (ModeEntry)secondIterator.next();
                        List secondModes = StreamGraph.excludedModes;
                        Integer secondRank = secondModes.indexOf(new ModeValue(secondEntry.mode));
                        while(secondIterator.hasNext()) {
                            ModeEntry nextEntry = (ModeEntry)secondIterator.next();
                            List nextModes = StreamGraph.excludedModes;
                            Integer nextRank = nextModes.indexOf(new ModeValue(nextEntry.mode));
                            if(secondRank.compareTo(nextRank) < 0) {
                                secondRank = nextRank;
                            }
                        }
                        return ComparisonHelper.compareValues(firstRank, secondRank);
                    }
                }
                WindowHelper.failNoElement();
                return 0;
            }
            case 1: {
                return ComparisonHelper.compareValues(((OrderedEntry)first).order, ((OrderedEntry)second).order);
            }
            case 2: {
                return ComparisonHelper.compareValues(((OrderedRecord)first).order, ((OrderedRecord)second).order);
            }
            case 3: {
                View firstView = (View)first;
                View secondView = (View)second;
                return firstView.getTop() - secondView.getTop();
            }
            case 4: {
                return ((Scope)first).U().compareTo(((Scope)second).U());
            }
            case 5: {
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
                    if(firstType == 0 || secondType == 0) {
                        throw null;
                    }
                    result = firstType - secondType;
                }
                return result;
            }
            case 6: {
                return ((String)(((Map.Entry)first)).getKey()).compareTo(((String)(((Map.Entry)second)).getKey()));
            }
            case 7: {
                return ((Integer)(((Map.Entry)first)).getValue()).compareTo((Integer)(((Map.Entry)second)).getValue());
            }
            case 8: {
                return Long.compare(((long)(((Long)first))), ((long)(((Long)second))));
            }
            case 9: {
                TransitionItem firstItem = (TransitionItem)first;
                TransitionItem secondItem = (TransitionItem)second;
                ArgumentChecks2.checkNotNull(firstItem);
                ArgumentChecks2.checkNotNull(secondItem);
                int firstPrimary = firstItem.getPrimaryType();
                int secondPrimary = secondItem.getPrimaryType();
                if(firstPrimary != secondPrimary) {
                    return firstPrimary < secondPrimary ? -1 : 1;
                }

                int firstSecondary = firstItem.getSecondaryType();
                int secondSecondary = secondItem.getSecondaryType();
                if(firstSecondary != secondSecondary) {
                    return firstSecondary < secondSecondary ? -1 : 1;
                }

                return 0;
            }
            default: {
                ScoredItem firstItem = (ScoredItem)first;
                ScoredItem secondItem = (ScoredItem)second;
                ArgumentChecks2.checkNotNull(firstItem);
                ArgumentChecks2.checkNotNull(secondItem);
                result = Integer.valueOf(secondItem.getScore()).compareTo(Integer.valueOf(firstItem.getScore()));
                return (result != 0 ? 1 : 0) == 0 ? Integer.valueOf(firstItem.getType()).compareTo(Integer.valueOf(secondItem.getType())) : result;
            }
        }
    }
}
