package unnamed;

/**
 * Kinds of SortComparator that no code constructs, kept line for line from the first commit. Not compiled
 * (listed in build/excluded-sources.txt).
 */
final class SortComparatorUncalledKinds {

    // Kind 0 of compare
    int compareKind0() {
        switch (this.kind) {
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
        }
    }

    // Kind 1 of compare
    int compareKind1() {
        switch (this.kind) {
            case 1: {
                return ComparisonHelper.compareValues(((OrderedEntry)first).order, ((OrderedEntry)second).order);
            }
        }
    }

    // Kind 2 of compare
    int compareKind2() {
        switch (this.kind) {
            case 2: {
                return ComparisonHelper.compareValues(((OrderedRecord)first).order, ((OrderedRecord)second).order);
            }
        }
    }

    // Kind 4 of compare
    int compareKind4() {
        switch (this.kind) {
            case 4: {
                return ((Scope)first).U().compareTo(((Scope)second).U());
            }
        }
    }

    // Kind 9 of compare
    int compareKind9() {
        switch (this.kind) {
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
        }
    }

    // The default kind of compare (any kind not listed)
    int compareKindDefault() {
        switch (this.kind) {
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
