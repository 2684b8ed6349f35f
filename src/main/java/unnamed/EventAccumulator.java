/*
 * Accumulates per-feature event data for one named source and turns it into an EventSummary
 * message. A feature id taken from each record's payload indexes four stores: a BitSet of boolean
 * values, a BitSet of features flagged by an enabled field, a map of the largest nanos value in
 * microseconds, and a map of microsecond timestamp lists. An accumulator either starts empty or is
 * seeded from an earlier summary's parts, and fromScratch records which. recordEvent mutates the
 * stores and buildSummary reads them, sorting each timestamp list in place, so records added
 * afterwards land in already sorted lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

public final class EventAccumulator {
    /**
     * Bit n holds the latest Boolean value recorded for feature n; bits never written read as
     * false.
     */
    public final BitSet booleanValues;
    /**
     * Bit n is set once any record for feature n carries a non-null enabled field; nothing here
     * clears it.
     */
    public final BitSet booleanSet;
    public final boolean fromScratch;
    /**
     * Maps feature id to the largest nanos value seen so far, stored in microseconds.
     */
    public final ArrayIndexedList longValues;
    /**
     * Maps feature id to a List of microsecond timestamps.
     */
    public final ArrayIndexedList listValues;
    public final String name;
    /**
     * Its service is cast to gg8 to read the settings for this accumulator's name.
     */
    public final ServiceContainer owner;
    /**
     * Base summary copied into the EventSummary by buildSummary when non-null; only the seeding
     * constructor sets it.
     */
    public FeatureSummary summary;

    /**
     * Starts with empty stores, fromScratch true and no base summary.
     */
    public EventAccumulator(ServiceContainer serviceContainer, String str) {
        this.owner = serviceContainer;
        this.name = str;
        this.fromScratch = true;
        this.booleanValues = new BitSet();
        this.booleanSet = new BitSet();
        this.longValues = new ArrayIndexedList(0);
        this.listValues = new ArrayIndexedList(0);
    }

    /**
     * The BitSets and the long map are kept by reference, so later events also change the caller's
     * objects. The second map holds one Long per key, and each becomes a one-element timestamp
     * list, e.g. {3: 7} becomes {3: [7]}.
     */
    public EventAccumulator(ServiceContainer serviceContainer, String str, FeatureSummary featureSummary, BitSet bitSet, BitSet bitSet2, ArrayIndexedList arrayIndexedList, ArrayIndexedList arrayIndexedList2) {
        this.owner = serviceContainer;
        this.name = str;
        this.booleanValues = bitSet;
        this.booleanSet = bitSet2;
        this.longValues = arrayIndexedList;
        this.listValues = new ArrayIndexedList(0);
        for (Integer num : (Iterable<Integer>) (KeySetView) arrayIndexedList2.keySet()) {
            ArrayList arrayList = new ArrayList();
            arrayList.add((Long) arrayIndexedList2.get(num));
            this.listValues.put(num, arrayList);
        }
        this.fromScratch = false;
        this.summary = featureSummary;
    }

    /**
     * Each of the record's four optional fields (enabled, value, nanos, timestampNanos) is applied
     * only when non-null, so one record can touch any subset of the stores.
     */
    public final void recordEvent(EventRecord eventRecord) {
        int featureId;
        // Kind 0 carries a SwitchPayload and every other kind a NodePayload; a payload of the
        // other class makes the cast throw.
        switch (eventRecord.kind) {
            case 0:
                featureId = ((SwitchPayload) eventRecord.payload).getFeatureId();
                break;
            default:
                featureId = ((NodePayload) eventRecord.payload).getFeatureId();
                break;
        }
        if (eventRecord.enabled != null) {
            this.booleanSet.set(featureId, true);
        }
        Boolean value = eventRecord.value;
        if (value != null) {
            this.booleanValues.set(featureId, value.booleanValue());
        }
        if (eventRecord.nanos != null) {
            Integer key = featureId;
            ArrayIndexedList arrayIndexedList = this.longValues;
            Long l = (Long) arrayIndexedList.get(key);
            // Integer division to microseconds, then only a larger value replaces the stored one:
            // with 2500 stored, a later 1_999 ns becomes 1 and is ignored.
            long longValue = eventRecord.nanos.longValue() / 1000;
            if (l == null || longValue > l.longValue()) {
                arrayIndexedList.put(key, Long.valueOf(longValue));
            }
        }
        if (eventRecord.timestampNanos != null) {
            Integer key2 = featureId;
            ArrayIndexedList arrayIndexedList2 = this.listValues;
            List list = (List) arrayIndexedList2.get(key2);
            if (list == null) {
                list = new ArrayList();
                arrayIndexedList2.put(key2, list);
            }
            // Only records of kind 0 keep the timestamps collected so far
            boolean clearFirst = true;
            switch (eventRecord.kind) {
                case 0:
                    clearFirst = false;
                    break;
                default:
                    break;
            }
            // For kinds other than 0 the list is emptied first, so it ends holding only this
            // record's timestamp, e.g. [5, 9] becomes [12].
            if (clearFirst) {
                list.clear();
            }
            Telemetry.touch();
            gg8 measurement = (gg8) this.owner.service;
            // With the dedup setting on for this name, a kind 0 payload whose shouldReset is true
            // also empties the list before the add.
            if (measurement.settings.isEnabled(this.name, MeasurementKeys.DEDUP_SETTING)) {
                boolean z2 = false;
                switch (eventRecord.kind) {
                    case 0:
                        z2 = ((SwitchPayload) eventRecord.payload).shouldReset();
                        break;
                    default:
                        break;
                }
                if (z2) {
                    list.clear();
                }
            }
            Telemetry.touch();
            boolean dedup = measurement.settings.isEnabled(this.name, MeasurementKeys.DEDUP_SETTING);
            Long timestampNanos = eventRecord.timestampNanos;
            // With dedup on, a timestamp already present after truncation is dropped: 5_000 ns and
            // 5_999 ns both become 5, so the list gets one 5; with dedup off it gets two.
            if (dedup) {
                Long valueOf = Long.valueOf(timestampNanos.longValue() / 1000);
                if (!list.contains(valueOf)) {
                    list.add(valueOf);
                    return;
                }
                return;
            }
            list.add(Long.valueOf(timestampNanos.longValue() / 1000));
        }
    }

    /**
     * Builds an EventSummary tagged with id i from the current stores; the accumulator stays
     * usable afterwards.
     */
    public final EventSummary buildSummary(int i) {
        GeneratedBuilder newBuilder = EventSummary.newBuilder();
        newBuilder.clear();
        ((EventSummary) newBuilder.message).setId(i);
        newBuilder.clear();
        ((EventSummary) newBuilder.message).setFromScratch(this.fromScratch);
        FeatureSummary featureSummary = this.summary;
        if (featureSummary != null) {
            newBuilder.clear();
            ((EventSummary) newBuilder.message).setBaseSummary(featureSummary);
        }
        GeneratedBuilder newBuilder2 = FeatureSummary.newBuilder();
        // Each BitSet is converted by BitSetLists.toList and stored as given.
        ArrayList list = BitSetLists.toList(this.booleanValues);
        newBuilder2.clear();
        ((FeatureSummary) newBuilder2.message).setBooleanValues(list);
        ArrayList list2 = BitSetLists.toList(this.booleanSet);
        newBuilder2.clear();
        ((FeatureSummary) newBuilder2.message).setBooleanSet(list2);
        ArrayIndexedList arrayIndexedList = this.longValues;
        ArrayList arrayList2 = new ArrayList(arrayIndexedList.size);
        for (Integer num : (Iterable<Integer>) (KeySetView) arrayIndexedList.keySet()) {
            int intValue = num.intValue();
            Long l = (Long) arrayIndexedList.get(num);
            // Keys whose stored value is null produce no LongEntry.
            if (l != null) {
                GeneratedBuilder newBuilder3 = LongEntry.newBuilder();
                newBuilder3.clear();
                ((LongEntry) newBuilder3.message).setKey(intValue);
                long longValue = l.longValue();
                newBuilder3.clear();
                ((LongEntry) newBuilder3.message).setValue(longValue);
                arrayList2.add((LongEntry) newBuilder3.build());
            }
        }
        newBuilder2.clear();
        ((FeatureSummary) newBuilder2.message).setLongValues(arrayList2);
        ArrayIndexedList arrayIndexedList2 = this.listValues;
        List listEntries;
        if (arrayIndexedList2 == null) {
            listEntries = Collections.EMPTY_LIST;
        } else {
            ArrayList arrayList3 = new ArrayList(arrayIndexedList2.size);
            for (Integer num2 : (Iterable<Integer>) (KeySetView) arrayIndexedList2.keySet()) {
                GeneratedBuilder newBuilder4 = ListEntry.newBuilder();
                int intValue2 = num2.intValue();
                newBuilder4.clear();
                ((ListEntry) newBuilder4.message).setKey(intValue2);
                List list3 = (List) arrayIndexedList2.get(num2);
                // A key whose list is null still yields a ListEntry carrying only its key.
                if (list3 != null) {
                    // Sorts the stored list itself, so timestamps are ascending both in the
                    // message and in the accumulator afterwards.
                    Collections.sort(list3);
                    newBuilder4.clear();
                    ((ListEntry) newBuilder4.message).setValues(list3);
                }
                arrayList3.add((ListEntry) newBuilder4.build());
            }
            listEntries = arrayList3;
        }
        newBuilder2.clear();
        ((FeatureSummary) newBuilder2.message).setListValues(listEntries);
        newBuilder.clear();
        ((EventSummary) newBuilder.message).setSummary((FeatureSummary) newBuilder2.build());
        return (EventSummary) newBuilder.build();
    }
}
