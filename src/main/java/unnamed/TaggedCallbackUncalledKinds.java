package unnamed;

/**
 * Kinds of TaggedCallback that no code constructs, kept line for line from the first commit. Not
 * compiled (listed in build/excluded-sources.txt).
 */
final class TaggedCallbackUncalledKinds {

    // Kind 23 of onMenuItemClick
    boolean kind23(Object obj, Object obj2) {
        switch (23) {
            case 23:
                PluginRunPanel pluginRunPanel = (PluginRunPanel) obj2;
                List list = (List) obj;
                int i = PluginRunPanel.spanCount;
                // The menu item id is used directly as the list index. Items must be numbered
                // 0..n-1 in list order.
                ClipAction clipAction = (ClipAction) list.get(menuItem.getItemId());
                ClipState clipState = pluginRunPanel.clipState;
                // The action runs with a null clip unless the current state is a FilterClipState.
                FilterClipState filterClipState = clipState instanceof FilterClipState ? (FilterClipState) clipState : null;
                pluginRunPanel.runAction(clipAction, filterClipState != null ? filterClipState.clip : clip);
                return true;
        }
        return false;
    }

    // apply (kind 26, built only from EventContextLookup, which nothing builds; EventQueryCoordinator exists nowhere)
    void applyKind26() {
        /* lines 166-231 */
    public final Object apply(Object obj) {
        EventQueryCoordinator eventQueryCoordinator = (EventQueryCoordinator) this.p0;
        TransportContext transformKey = (TransportContext) this.p1;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        EventStoreConfig config = eventQueryCoordinator.config;
        ArrayList queryEvents = eventQueryCoordinator.queryEvents(sQLiteDatabase, transformKey, config.loadBatchSize);
        // The primary priority is queried first with the full batch size. Every other priority
        // only fills the capacity that is left, so the combined list never exceeds loadBatchSize.
        for (Priority priority : Priority.values()) {
            if (priority != transformKey.getPriority()) {
                // This is the remaining capacity. For example, with loadBatchSize 200 and 150
                // primary events, the next priority may add at most 50. Once the batch is full,
                // the loop stops and later priorities are not queried.
                int size = config.loadBatchSize - queryEvents.size();
                if (size <= 0) {
                    break;
                }
                queryEvents.addAll(eventQueryCoordinator.queryEvents(sQLiteDatabase, transformKey.withPriority(priority), size));
            }
        }
        HashMap hashMap = new HashMap();
        // All metadata rows for the batch are fetched in one query with an IN list of event ids,
        // for example "event_id IN (4,7,9)", rather than one query per event.
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i2 = 0; i2 < queryEvents.size(); i2++) {
            sb.append(((PersistedEvent) queryEvents.get(i2)).eventId);
            if (i2 < queryEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String[] strArr = {"event_id", "name", "value"};
        Cursor cursor = sQLiteDatabase.query("event_metadata", strArr, sb.toString(), null, null, null, null);
        try {
            while (cursor.moveToNext()) {
                long j2 = cursor.getLong(0);
                // Metadata is grouped per event id. Several name/value rows for the same event end
                // up in one set.
                Set set = (Set) hashMap.get(Long.valueOf(j2));
                if (set == null) {
                    set = new HashSet();
                    hashMap.put(Long.valueOf(j2), set);
                }
                set.add(new MetadataEntry(cursor.getString(1), cursor.getString(2)));
            }
        } finally {
            cursor.close();
        }
        // Each event is replaced in place, so the original batch order is kept. Events with no
        // metadata rows are left unchanged.
        ListIterator listIterator = queryEvents.listIterator();
        while (listIterator.hasNext()) {
            PersistedEvent persistedEvent = (PersistedEvent) listIterator.next();
            long j3 = persistedEvent.eventId;
            if (hashMap.containsKey(Long.valueOf(j3))) {
                EventInternal.Builder eventBuilder = persistedEvent.event.toBuilder();
                for (MetadataEntry metadataEntry : (Set<MetadataEntry>) hashMap.get(Long.valueOf(j3))) {
                    eventBuilder.addMetadata(metadataEntry.name, metadataEntry.value);
                }
                TransportContext transportContext = persistedEvent.transportContext;
                EventInternal build = eventBuilder.build();
                listIterator.set(new PersistedEvent(j3, transportContext, build));
            }
        }
        return queryEvents;
    }

    }

    // updateOutputFormat (no caller builds its ClipHolder/ImageSource kind; OutputFormatHolder, ClipHolder, PreviewScale exist nowhere)
    void updateOutputFormatKind() {
        /* lines 449-469 */
    public final void updateOutputFormat(OutputFormatHolder outputFormatHolder) {
        PreviewScale previewScale;
        ClipHolder clipHolder = (ClipHolder) this.p0;
        // YUV is used only when the source supports it and the holder requested it. Every other
        // combination falls back to DEFAULT.
        if (((ImageSource) this.p1).capabilities.supportsYuvRange() && outputFormatHolder.yuvRequested) {
            previewScale = PreviewScale.YUV;
        } else {
            previewScale = PreviewScale.DEFAULT;
        }
        Settings settings = clipHolder.settings;
        // Both checks must pass before the scale is touched.
        Config.assertState(settings.surfaceState, true);
        Config.assertPresent(settings.outputState);
        // Reconfiguration runs only when the scale actually changes, so repeated identical updates
        // do nothing.
        if (settings.previewScale != previewScale) {
            settings.previewScale = previewScale;
            settings.reconfigure(settings.pendingConfig);
        }
    }

    }

    // then(Object), the SuccessContinuation role (WorkHolder exists nowhere; no caller builds it)
    void thenWorkHolderKind() {
        /* lines 601-611 */
    @Override
    public final Task then(Object obj) {
        WorkHolder workHolder = (WorkHolder) this.p0;
        AwaitingTaskHolder awaitingTaskHolder = (AwaitingTaskHolder) this.p1;
        synchronized (workHolder) {
            // The completed task is stored under the holder's lock. A separate completed task with
            // the same value is returned.
            workHolder.pendingTask = Tasks.forResult(awaitingTaskHolder);
        }
        return Tasks.forResult(awaitingTaskHolder);
    }

    }

    // Kind 4 of onItemLongClick (no caller builds kind 4; ClipHistoryAdapter's long-click kind)
    void kind4() {
        /* lines 478-490 */
            case 4:
                ItemHolder baseViewHolder = (BaseViewHolder) obj2;
                ClipHistoryAdapter clipHistoryAdapter = (ClipHistoryAdapter) obj;
                int bindingAdapterPosition = baseViewHolder.getBindingAdapterPosition();
                // -1 means the holder has no adapter position. Such a long press, or one with no
                // listener set, returns false and is not consumed.
                if (bindingAdapterPosition != -1) {
                    BinaryFunction onItemLongClick = clipHistoryAdapter.onItemLongClick;
                    if (onItemLongClick != null) {
                        z = (Boolean) onItemLongClick.invoke(view, bindingAdapterPosition);
                    }
                }
                return z;

    }

    // Kind 20 of delegateEvent (no code constructs kind 20)
    public final void delegateEventKind20(Object sinkEntry) {
        byte $tag = this.$tag;
        Object obj = this.p1;
        Object obj2 = this.p0;
        switch ($tag) {
            case 20:
                DelegateHolder delegateHolder = (DelegateHolder) obj2;
                ((Sink) obj).delegateEvent(delegateHolder);
                return;
        }
    }
}
